package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * &lt;session name=".." type="static|session" scope=".."&gt;value&lt;/session&gt; of &lt;sessiondata&gt;. With type
 * "session" the value names another session variable whose data is stored.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Session {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "name")
	protected String name;
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "scope")
	protected String scope;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	public String getScope() {
		return scope;
	}

}
