package com.zalmevex.framework.loader.bean.voice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper &lt;elementdata&gt; holding repeated &lt;element&gt; children ({@link Element}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "element" })
public class Elementdata {

	// The element name comes from the field name "element".
	protected List<Element> element;

	/**
	 * The live list of element entries; empty, never null, when the document has none.
	 */
	public List<Element> getElement() {
		if (element == null) {
			element = new ArrayList<Element>();
		}
		return this.element;
	}

}
