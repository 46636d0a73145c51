package com.zalmevex.framework.loader.bean.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;str name=".." scope=".."&gt;text&lt;/str&gt;: a String item of a data file, stored by its scope (app, glob, ...).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"value"})
public class str {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "scope")
    protected String scope;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getScope() {
        return scope;
    }

}
