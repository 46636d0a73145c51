package com.zalmevex.framework.loader.bean.menu;

import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Sessiondata;
import com.zalmevex.framework.loader.bean.voice.Vxmlproperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element menu. propOrder writes settings, audiogroups, vxmlproperty, sessiondata, which
 * differs from the field declaration order; propOrder decides the XML order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"settings", "audiogroups", "vxmlproperty", "sessiondata"})
@XmlRootElement(name = "menu")
public class Menu {

	// Required only in the schema. Without validation a missing settings or audiogroups leaves the
	// field null.
	@XmlElement(required = true)
	protected Settings settings;
	// Optional; null when absent and omitted from the output when null.
	protected Vxmlproperty vxmlproperty;
	protected Sessiondata sessiondata;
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
