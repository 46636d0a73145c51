package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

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
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="say-as" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="format" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" default="static" />
 *       &lt;attribute name="cmenu" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default-path" type="{http://www.w3.org/2001/XMLSchema}string" default="Y" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Audioitem {

	// @XmlValue maps the element's text content, so this class cannot also hold child elements.
	// propOrder lists only this field because attributes have no order.
	@XmlValue
	protected String value;
	// The Java name drops the hyphen; the XML attribute is still "say-as". A null value leaves the
	// attribute out on marshalling.
	@XmlAttribute(name = "say-as")
	protected String sayAs;
	@XmlAttribute(name = "cmenu")
	protected String cmenu;
	@XmlAttribute(name = "format")
	protected String format;

	/**
	 * @return the cmenu
	 */
	public String getCmenu() {
		return cmenu;
	}

	/**
	 * @param cmenu
	 *            the cmenu to set
	 */
	public void setCmenu(String cmenu) {
		this.cmenu = cmenu;
	}

	// Declared after the accessors but still mapped, because field access picks up every annotated
	// field wherever it sits. "static" is the schema default and is kept when the attribute is
	// absent.
	@XmlAttribute(name = "type")
	protected String type = "static";

	// Maps the hyphenated "default-path" attribute. "Y" is kept when the attribute is absent, and
	// setting null drops it from the output.
	@XmlAttribute(name = "default-path")
	protected String defaultpath = "Y";

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the sayAs property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSayAs() {
		return sayAs;
	}

	/**
	 * Sets the value of the sayAs property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSayAs(String value) {
		this.sayAs = value;
	}

	/**
	 * Gets the value of the format property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the value of the format property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormat(String value) {
		this.format = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	// The accessor names follow the field, not the attribute, so bean-based tools see the property
	// as "defaultpath".
	public String getDefaultpath() {
		return defaultpath;
	}

	public void setDefaultpath(String defaultpath) {
		this.defaultpath = defaultpath;
	}

}
