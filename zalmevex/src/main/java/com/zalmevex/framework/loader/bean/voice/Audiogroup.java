package com.zalmevex.framework.loader.bean.voice;

import java.util.ArrayList;
import java.util.Collections;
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
 *         &lt;element ref="{}audioitem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="initial_audio_group"/>
 *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}integer" default="1" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "audioitem" })
public class Audiogroup {

	// With no @XmlElement, the element name comes from the field name "audioitem", which matches
	// the schema reference.
	protected List<Audioitem> audioitem;
	// The field initializers carry the schema defaults, so a group without a name attribute keeps
	// "initial_audio_group" and one without count keeps 1.
	@XmlAttribute
	protected String name = "initial_audio_group";
	@XmlAttribute
	protected int count = 1;

	/**
	 * Gets the value of the audioitem property.
	 * 
	 * <p>
	 * This accessor method returns a read-only view of the list. Use
	 * {@link #setAudioitem(List)} to replace its contents.
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Audioitem }
	 * 
	 * 
	 */
	public List<Audioitem> getAudioitem() {
		if (audioitem == null) {
			audioitem = new ArrayList<Audioitem>();
		}
		// The wrapper rejects add and remove, so changes must go through setAudioitem. It still
		// reflects later changes made to the list underneath.
		return Collections.unmodifiableList(audioitem);
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the count property.
	 * 
	 * @return the count
	 * 
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Sets the value of the count property.
	 * 
	 * @param value
	 *            the count to set
	 * 
	 */
	public void setCount(int value) {
		this.count = value;
	}

	// Stores the given list as is, with no copy, so later edits by the caller show up here.
	// Passing null makes the next getAudioitem create a new empty list.
	public void setAudioitem(List<Audioitem> audioitem) {
		this.audioitem = audioitem;
	}

}
