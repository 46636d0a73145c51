/*
 * Binds one reserve entry of a reservefields wrapper: JAXB puts the entry's text into value and
 * its name attribute into name, read back through the two getters.
 */
package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;reserve name=".."&gt;value&lt;/reserve&gt; of &lt;reservefields&gt;; the name BargeIn sets the barge-in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Reserve {

	@XmlValue
	protected String value;
	// The name selects the reserve field, for example BargeIn; null when the attribute is absent.
	@XmlAttribute(name = "name")
	protected String name;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

}
