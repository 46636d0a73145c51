package com.zalmevex.framework.loader.bean.voice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DateFormat.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DateFormat">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="dd/mm/yy_20"/>
 *     &lt;enumeration value="dd/mm/yy_19"/>
 *     &lt;enumeration value="dd/mm/yyyy"/>
 *     &lt;enumeration value="yyyy/mm/dd"/>
 *     &lt;enumeration value="mm/dd/yyyy"/>
 *     &lt;enumeration value="mm/dd/yy_20"/>
 *     &lt;enumeration value="mm/dd/yy_19"/>
 *     &lt;enumeration value="MMM/dd/yyyy"/>
 *     &lt;enumeration value="mm"/>
 *     &lt;enumeration value="mm/dd"/>
 *     &lt;enumeration value="dd/mm"/>
 *     &lt;enumeration value="mm/yyyy"/>
 *     &lt;enumeration value="mm/yy_20"/>
 *     &lt;enumeration value="mm/yy_19"/>
 *     &lt;enumeration value="yyyy"/>
 *     &lt;enumeration value="hh:mm"/>
 *     &lt;enumeration value="hh:mm24"/>
 *     &lt;enumeration value="hh24"/>
 *     &lt;enumeration value="hh"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DateFormat")
@XmlEnum
public enum DateFormat {

	/**
	 * Format is 'dd/mm/yy_20'
	 * 
	 */
	@XmlEnumValue("dd/mm/yy_20")
	DD_MM_YY_20("dd/mm/yy_20"),

	/**
	 * Format is 'dd/mm/yy_19'
	 * 
	 */
	@XmlEnumValue("dd/mm/yy_19")
	DD_MM_YY_19("dd/mm/yy_19"),

	/**
	 * Format is 'dd/mm/yyyy'
	 * 
	 */
	@XmlEnumValue("dd/mm/yyyy")
	DD_MM_YYYY("dd/mm/yyyy"),

	/**
	 * Format is 'yyyy/mm/dd'
	 * 
	 */
	@XmlEnumValue("yyyy/mm/dd")
	YYYY_MM_DD("yyyy/mm/dd"),

	/**
	 * Format is 'mm/dd/yyyy'
	 * 
	 */
	@XmlEnumValue("mm/dd/yyyy")
	MM_DD_YYYY("mm/dd/yyyy"),

	/**
	 * Format is 'mm/dd/yy_20'
	 * 
	 */
	@XmlEnumValue("mm/dd/yy_20")
	MM_DD_YY_20("mm/dd/yy_20"),

	/**
	 * Format is 'mm/dd/yy_19'
	 * 
	 */
	@XmlEnumValue("mm/dd/yy_19")
	MM_DD_YY_19("mm/dd/yy_19"),

	/**
	 * Format is 'MMM/dd/yyyy'
	 * 
	 */
	@XmlEnumValue("MMM/dd/yyyy")
	MMM_DD_YYYY("MMM/dd/yyyy"),

	/**
	 * Format is 'mm'
	 * 
	 */
	@XmlEnumValue("mm")
	MM("mm"),

	/**
	 * Format is 'mm/dd'
	 * 
	 */
	@XmlEnumValue("mm/dd")
	MM_DD("mm/dd"),

	/**
	 * Format is 'dd/mm'
	 * 
	 */
	@XmlEnumValue("dd/mm")
	DD_MM("dd/mm"),

	/**
	 * Format is 'mm/yyyy'
	 * 
	 */
	@XmlEnumValue("mm/yyyy")
	MM_YYYY("mm/yyyy"),

	/**
	 * Format is 'mm/yy_20'
	 * 
	 */
	@XmlEnumValue("mm/yy_20")
	MM_YY_20("mm/yy_20"),

	/**
	 * Format is 'mm/yy_19'
	 * 
	 */
	@XmlEnumValue("mm/yy_19")
	MM_YY_19("mm/yy_19"),

	/**
	 * Format is 'yyyy'
	 * 
	 */
	@XmlEnumValue("yyyy")
	YYYY("yyyy"),

	/**
	 * Format is 'hh:mm'
	 * 
	 */
	@XmlEnumValue("hh:mm")
	HH_MM("hh:mm"),

	/**
	 * Format is 'hh:mm24'
	 * 
	 */
	@XmlEnumValue("hh:mm24")
	HH_MM_24("hh:mm24"),

	/**
	 * Format is 'hh24'
	 * 
	 */
	@XmlEnumValue("hh24")
	HH_24("hh24"),

	/**
	 * Format is 'hh'
	 * 
	 */
	@XmlEnumValue("hh")
	HH("hh");
	/**
	 * Holds the exact schema literal, which differs from the constant name (for example
	 * "dd/mm/yy_20" for DD_MM_YY_20). Look-ups must therefore use value(), not name().
	 */
	private final String value;

	DateFormat(String v) {
		value = v;
	}

	/**
	 * Returns the literal written to and read from XML.
	 */
	public String value() {
		return value;
	}

	/**
	 * A linear, case-sensitive search over all 19 constants, so "MMM/dd/yyyy" and "mm/dd/yyyy"
	 * stay distinct. A null argument matches nothing and ends in the exception below.
	 */
	public static DateFormat fromValue(String v) {
		for (DateFormat c : DateFormat.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// An unknown literal is rejected rather than mapped to a default. The message is the
		// string that failed to match.
		throw new IllegalArgumentException(v);
	}

}
