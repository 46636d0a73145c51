package com.zalmevex.framework.loader.bean.elementsetting;

import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Not a root element, so it is only read as a child of another bound type. Its name comes from the
 * name attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"settings", "audiogroups"})
public class Element {


	// Optional; null when the element has no settings child.
	protected Settings settings;
	// Required only in the schema; this may be null when read without validation.
	@XmlElement(required = true)
	protected Audiogroups audiogroups;
	@XmlAttribute
	protected String name;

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
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

}
