/*
 * Binds one VXML property entry of a vxmlproperty wrapper: JAXB reads the entry's text into value
 * and its name attribute into name, which the getters return.
 */
package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;property name=".."&gt;value&lt;/property&gt; of &lt;vxmlproperty&gt;: one VXML property of the element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Property {

	@XmlValue
	protected String value;
	// Null when the entry has no name attribute.
	@XmlAttribute(name = "name")
	protected String name;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

}
