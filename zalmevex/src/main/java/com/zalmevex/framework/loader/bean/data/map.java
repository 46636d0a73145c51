package com.zalmevex.framework.loader.bean.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;map name=".." scope=".."&gt;&lt;key name=".."&gt;v&lt;/key&gt;...&lt;/map&gt;: a map item of a data file, stored by its scope.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"key"})
public class map {

    // The element name comes from the field name "key".
    protected List<Key> key;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "scope")
    protected String scope;

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    /**
     * The live list of keys; empty, never null, when the map has no key element.
     */
    public List<Key> getKey() {
        if (key == null) {
            key = new ArrayList<Key>();
        }
        return this.key;
    }

}
