package com.zalmevex.framework.loader.bean.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"setting"})
public class Settings {

    @XmlElement(required = true)
    protected List<Setting> setting;

    /**
     * Gets the value of the setting property.
     * 
     * <p>
     * This accessor method returns a read-only view of the list;
     * the list cannot be modified through it.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Setting }
     * 
     * 
     */
    public List<Setting> getSetting() {
        // Created on first access so callers never get null, even when no setting element was
        // read.
        if (setting == null) {
        	setting = new ArrayList<Setting>();
        }
        // Callers get a read-only view and cannot add entries. Under FIELD access JAXB fills the
        // field itself, so unmarshalling still populates it.
        return Collections.unmodifiableList(this.setting);
    }

}
