/*
 * Binds the XML schema type SISname to eight Java constants, each written in XML as its own name.
 */
package com.zalmevex.framework.loader.bean.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SISname")
@XmlEnum
public enum SISname {

    DATE,
    DATETIME,
    CURRENCY,
    NUMBER,
    TIME,
    DIGIT,
    FILE,
    TTS;

    public String value() {
        return name();
    }

    public static SISname fromValue(String v) {
        // valueOf is case-sensitive, so "date" throws IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
