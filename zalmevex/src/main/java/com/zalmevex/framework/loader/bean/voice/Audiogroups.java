package com.zalmevex.framework.loader.bean.voice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}audiogroup" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="bargein" type="{http://www.w3.org/2001/XMLSchema}string" default="Y" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "audiogroup" })
public class Audiogroups {

	protected List<Audiogroup> audiogroup;
	// Starts as "Y", the schema default, so it stays "Y" when the attribute is absent from the
	// document.
	@XmlAttribute
	protected String bargein = "Y";

	/**
	 * Gets the value of the audiogroup property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAudiogroup().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Audiogroup }
	 * 
	 * 
	 */
	public List<Audiogroup> getAudiogroup() {
		if (audiogroup == null) {
			audiogroup = new ArrayList<Audiogroup>();
		}
		return this.audiogroup;
	}

	/**
	 * Gets the value of the bargein property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBargein() {
		// Falls back to "Y" after setBargein(null), so callers never receive null even though the
		// field can hold it.
		if (bargein == null) {
			return "Y";
		} else {
			return bargein;
		}
	}

	/**
	 * Sets the value of the bargein property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBargein(String value) {
		this.bargein = value;
	}

	// Replaces the list reference with no copy. A later null is turned back into an empty list by
	// getAudiogroup.
	public void setAudiogroup(List<Audiogroup> audiogroup) {
		this.audiogroup = audiogroup;
	}

}
