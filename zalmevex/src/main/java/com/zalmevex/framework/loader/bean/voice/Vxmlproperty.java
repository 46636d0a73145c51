package com.zalmevex.framework.loader.bean.voice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper &lt;vxmlproperty&gt; holding repeated &lt;property&gt; children ({@link Property}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "property" })
public class Vxmlproperty {

	// The element name comes from the field name "property".
	protected List<Property> property;

	/**
	 * The live list of property entries; empty, never null, when the document has none.
	 */
	public List<Property> getProperty() {
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
	}

}
