/*
 * Binds one int element of a data file through JAXB field access: the element text is read into
 * the primitive value, and the name and scope attributes into strings that the getters return
 * unchanged.
 */
package com.zalmevex.framework.loader.bean.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;int name=".." scope=".."&gt;42&lt;/int&gt;: an int item of a data file, stored by its scope.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"value"})
public class Int {

    @XmlValue
    protected int value;
    @XmlAttribute(name = "name")
    protected String name;
    // A missing scope attribute leaves this field null; the class itself checks no scope value.
    @XmlAttribute(name = "scope")
    protected String scope;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getScope() {
        return scope;
    }

}
