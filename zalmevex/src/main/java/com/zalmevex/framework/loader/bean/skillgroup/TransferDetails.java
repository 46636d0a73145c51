package com.zalmevex.framework.loader.bean.skillgroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element name="transferInfo" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="option" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="transferCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="skillName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "transferInfo" })
@XmlRootElement(name = "transferDetails")
public class TransferDetails {

	// Left null until first read. getTransferInfo creates the list on demand, so callers never get
	// null from the getter even when no transferInfo element was parsed.
	@XmlElement(required = true)
	protected List<TransferInfo> transferInfo;

	/**
	 * Gets the value of the transferInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the transferInfo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransferInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TransferInfo }
	 * 
	 * 
	 */
	public List<TransferInfo> getTransferInfo() {
		// Lazy creation means a section with no entries and a never-touched instance both give an
		// empty list rather than null.
		if (transferInfo == null) {
			transferInfo = new ArrayList<TransferInfo>();
		}
		// The live list is returned, so adding or removing entries here changes what is
		// marshalled.
		return this.transferInfo;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="option" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="transferCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="skillName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class TransferInfo {

		/**
		 * Attributes are not named in propOrder because propOrder only orders child elements.
		 * required=true marks id, transferCode and skillName as mandatory in the generated schema;
		 * unless the document is validated, a missing attribute still leaves its field null.
		 */
		@XmlAttribute(name = "id", required = true)
		protected String id;
		/**
		 * option is the only attribute the schema lets be omitted, so getOption returns null for a
		 * valid document that leaves it out. A null value is dropped from the output on
		 * marshalling.
		 */
		@XmlAttribute(name = "option")
		protected String option = null;
		@XmlAttribute(name = "transferCode", required = true)
		protected String transferCode;
		@XmlAttribute(name = "skillName", required = true)
		protected String skillName;

		/**
		 * Gets the value of the id property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setId(String value) {
			this.id = value;
		}

		/**
		 * Gets the value of the option property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getOption() {
			return option;
		}

		/**
		 * Sets the value of the option property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setOption(String value) {
			this.option = value;
		}

		/**
		 * Gets the value of the transferCode property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTransferCode() {
			return transferCode;
		}

		/**
		 * Sets the value of the transferCode property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTransferCode(String value) {
			this.transferCode = value;
		}

		/**
		 * Gets the value of the skillName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSkillName() {
			return skillName;
		}

		/**
		 * Sets the value of the skillName property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setSkillName(String value) {
			this.skillName = value;
		}

	}

}
