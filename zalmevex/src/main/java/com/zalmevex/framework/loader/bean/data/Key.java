package com.zalmevex.framework.loader.bean.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;key name=".."&gt;value&lt;/key&gt;: one entry of a &lt;map&gt;; a comma-separated value may become a list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"value"})
public class Key {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "name")
    protected String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
