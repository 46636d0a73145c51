package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;action name=".."&gt;value&lt;/action&gt; of a dynamic configuration, also read as &lt;level&gt; of an element category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Action {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "name")
	protected String name;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

}
