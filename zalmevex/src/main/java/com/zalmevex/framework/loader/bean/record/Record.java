package com.zalmevex.framework.loader.bean.record;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}settings"/>
 *         &lt;element ref="{}audiogroups"/>
 *         &lt;element ref="{}vxmlproperty" minOccurs="0"/>
 *         &lt;element ref="{}sessiondata"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "settings", "audiogroups", "vxmlproperty", "sessiondata" })
@XmlRootElement(name = "record")
public class Record {

	// Field access means JAXB reads and writes these fields directly and never calls the setters
	// below, so any logic added to a setter is skipped during unmarshalling.
	@XmlElement(required = true)
	protected Settings settings;
	@XmlElement(required = true)
	protected Audiogroups audiogroups;
	// Without @XmlElement this element is optional, matching minOccurs="0" in the schema; when it
	// is absent from the document the getter returns null.
	protected Vxmlproperty vxmlproperty;
	// propOrder above fixes the marshalled order settings, audiogroups, vxmlproperty, sessiondata;
	// renaming any of these four fields must be mirrored there or the JAXB context fails to build.
	@XmlElement(required = true)
	protected Sessiondata sessiondata;

	/**
	 * Gets the value of the settings property.
	 * 
	 * @return possible object is {@link Settings }
	 * 
	 */
	public Settings getSettings() {
		return settings;
	}

	/**
	 * Sets the value of the settings property.
	 * 
	 * @param value
	 *            allowed object is {@link Settings }
	 * 
	 */
	public void setSettings(Settings value) {
		this.settings = value;
	}

	/**
	 * Gets the value of the audiogroups property.
	 * 
	 * @return possible object is {@link Audiogroups }
	 * 
	 */
	public Audiogroups getAudiogroups() {
		return audiogroups;
	}

	/**
	 * Sets the value of the audiogroups property.
	 * 
	 * @param value
	 *            allowed object is {@link Audiogroups }
	 * 
	 */
	public void setAudiogroups(Audiogroups value) {
		this.audiogroups = value;
	}

	/**
	 * Gets the value of the vxmlproperty property.
	 * 
	 * @return possible object is {@link Vxmlproperty }
	 * 
	 */
	public Vxmlproperty getVxmlproperty() {
		return vxmlproperty;
	}

	/**
	 * Sets the value of the vxmlproperty property.
	 * 
	 * @param value
	 *            allowed object is {@link Vxmlproperty }
	 * 
	 */
	public void setVxmlproperty(Vxmlproperty value) {
		this.vxmlproperty = value;
	}

	/**
	 * Gets the value of the sessiondata property.
	 * 
	 * @return possible object is {@link Sessiondata }
	 * 
	 */
	public Sessiondata getSessiondata() {
		return sessiondata;
	}

	/**
	 * Sets the value of the sessiondata property.
	 * 
	 * @param value
	 *            allowed object is {@link Sessiondata }
	 * 
	 */
	public void setSessiondata(Sessiondata value) {
		this.sessiondata = value;
	}

}
