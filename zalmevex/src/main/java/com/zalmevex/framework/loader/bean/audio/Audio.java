package com.zalmevex.framework.loader.bean.audio;

import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Sessiondata;
import com.zalmevex.framework.loader.bean.voice.Vxmlproperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Audio element used for custom audio.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"audiogroups", "vxmlproperty", "sessiondata"})
@XmlRootElement(name = "audio")
public class Audio {

    // All three children are required and are written in the order audiogroups, vxmlproperty,
    // sessiondata, as propOrder sets. The required flag is not enforced when unmarshalling without
    // a schema, so each getter may return null.
    @XmlElement(required = true)
    protected Audiogroups audiogroups;
    @XmlElement(required = true)
    protected Vxmlproperty vxmlproperty;
    // A null child is left out when marshalling, which yields a document that a schema-validating
    // reader would reject.
    @XmlElement(required = true)
    protected Sessiondata sessiondata;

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
}
