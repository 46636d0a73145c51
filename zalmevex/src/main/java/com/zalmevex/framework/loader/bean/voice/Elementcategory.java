package com.zalmevex.framework.loader.bean.voice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{}level" maxOccurs="unbounded"/>
 *         &lt;element name="element_feature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "level", "elementFeature" })
public class Elementcategory {

	// Each "level" element is read as an Action, with the element name taken from the field.
	// propOrder writes all level elements before element_feature.
	protected List<Action> level;
	// The XML name "element_feature" is fixed by this annotation. Renaming the Java field still
	// requires updating propOrder, or the JAXB context fails to build.
	@XmlElement(name = "element_feature", required = true)
	protected String elementFeature;

	/**
	 * Gets the value of the level property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the level property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLevel().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Action }
	 * 
	 * 
	 */
	public List<Action> getLevel() {
		if (level == null) {
			level = new ArrayList<Action>();
		}
		// The live list is returned, so edits here change what is marshalled.
		return this.level;
	}

	/**
	 * Gets the value of the elementFeature property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getElementFeature() {
		return elementFeature;
	}

	/**
	 * Sets the value of the elementFeature property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setElementFeature(String value) {
		this.elementFeature = value;
	}

}
