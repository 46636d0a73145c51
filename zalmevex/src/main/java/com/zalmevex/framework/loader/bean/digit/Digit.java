package com.zalmevex.framework.loader.bean.digit;

import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Reservefields;
import com.zalmevex.framework.loader.bean.voice.Sessiondata;
import com.zalmevex.framework.loader.bean.voice.Vxmlproperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element digit writes its children in the order settings, reservefields, vxmlproperty,
 * sessiondata, audiogroups. settings and audiogroups are required; the other three are optional
 * and stay null when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"settings", "reservefields", "vxmlproperty", "sessiondata", "audiogroups"})
@XmlRootElement(name = "digit")
public class Digit {

    @XmlElement(required = true)
    protected Settings settings;
    // Optional children are left out of the output when null.
    protected Reservefields reservefields;
    protected Vxmlproperty vxmlproperty;
    protected Sessiondata sessiondata;
    // The required flag is schema-level only. Without schema validation a missing audiogroups
    // leaves this null, so callers should check it before use.
    @XmlElement(required = true)
    protected Audiogroups audiogroups;

    /**
     * Gets the value of the settings property.
     * 
     * @return
     *     possible object is
     *     {@link Settings }
     *     
     */
    public Settings getSettings() {
        // Settings exposes its entries as a read-only list, so they come from the XML rather than
        // from callers.
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value
     *     allowed object is
     *     {@link Settings }
     *     
     */
    public void setSettings(Settings value) {
        this.settings = value;
    }

    /**
     * Gets the value of the reservefields property.
     * 
     * @return
     *     possible object is
     *     {@link Reservefields }
     *     
     */
    public Reservefields getReservefields() {
        return reservefields;
    }

    /**
     * Sets the value of the reservefields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Reservefields }
     *     
     */
    public void setReservefields(Reservefields value) {
        this.reservefields = value;
    }

    /**
     * Gets the value of the vxmlproperty property.
     * 
     * @return
     *     possible object is
     *     {@link Vxmlproperty }
     *     
     */
    public Vxmlproperty getVxmlproperty() {
        return vxmlproperty;
    }

    /**
     * Sets the value of the vxmlproperty property.
     * 
     * @param value
     *     allowed object is
     *     {@link Vxmlproperty }
     *     
     */
    public void setVxmlproperty(Vxmlproperty value) {
        this.vxmlproperty = value;
    }

    /**
     * Gets the value of the sessiondata property.
     * 
     * @return
     *     possible object is
     *     {@link Sessiondata }
     *     
     */
    public Sessiondata getSessiondata() {
        return sessiondata;
    }

    /**
     * Sets the value of the sessiondata property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sessiondata }
     *     
     */
    public void setSessiondata(Sessiondata value) {
        this.sessiondata = value;
    }

    /**
     * Gets the value of the audiogroups property.
     * 
     * @return
     *     possible object is
     *     {@link Audiogroups }
     *     
     */
    public Audiogroups getAudiogroups() {
        return audiogroups;
    }

    /**
     * Sets the value of the audiogroups property.
     * 
     * @param value
     *     allowed object is
     *     {@link Audiogroups }
     *     
     */
    public void setAudiogroups(Audiogroups value) {
        this.audiogroups = value;
    }

}
