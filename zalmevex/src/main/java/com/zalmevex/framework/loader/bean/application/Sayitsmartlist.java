package com.zalmevex.framework.loader.bean.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Root element sayitsmartlist holds zero or more sayitsmart children followed by one sisformats
 * child, in the order given by propOrder. It also takes an optional logging attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sayitsmart", "sisformats"})
@XmlRootElement(name = "sayitsmartlist")
public class Sayitsmartlist {

    // With no @XmlElement the element name comes from the field name, so each sayitsmart child
    // adds one entry in document order. Renaming the field changes the XML name it reads.
    protected List<Sayitsmartlist.Sayitsmart> sayitsmart;
    // The required flag only marks the element in a generated schema. Unmarshalling without a
    // schema leaves this null when sisformats is absent, so callers should check it.
    @XmlElement(required = true)
    protected Sayitsmartlist.Sisformats sisformats;
    // Kept as raw text; nothing in this class interprets it.
    @XmlAttribute(name = "logging")
    protected String logging;

    /**
     * Gets the value of the sayitsmart property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sayitsmart property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSayitsmart().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sayitsmartlist.Sayitsmart }
     * 
     * 
     */
    public List<Sayitsmartlist.Sayitsmart> getSayitsmart() {
        // Created lazily so the getter never returns null. The same list comes back on every call,
        // so additions are kept and later marshalled.
        if (sayitsmart == null) {
            sayitsmart = new ArrayList<Sayitsmartlist.Sayitsmart>();
        }
        return this.sayitsmart;
    }

    /**
     * Gets the value of the sisformats property.
     * 
     * @return
     *     possible object is
     *     {@link Sayitsmartlist.Sisformats }
     *     
     */
    public Sayitsmartlist.Sisformats getSisformats() {
        // May be null; see the note on the field.
        return sisformats;
    }

    /**
     * Sets the value of the sisformats property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sayitsmartlist.Sisformats }
     *     
     */
    public void setSisformats(Sayitsmartlist.Sisformats value) {
        this.sisformats = value;
    }

    /**
     * Gets the value of the logging property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogging() {
        return logging;
    }

    /**
     * Sets the value of the logging property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogging(String value) {
        this.logging = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}sis" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="name" use="required" type="{}SISname" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"sis"})
    public static class Sayitsmart {

        // One sayitsmart entry: a SISname in its name attribute and any number of sis children,
        // read in document order.
        protected List<Sayitsmartlist.Sayitsmart.Sis> sis;
        // Bound to the SISname constants by their exact names, so name="DATE" binds while
        // name="date" does not. Required only at schema level, so this may still be null.
        @XmlAttribute(name = "name", required = true)
        protected SISname name;

        /**
         * Gets the value of the sis property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the sis property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSis().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Sayitsmartlist.Sayitsmart.Sis }
         * 
         * 
         */
        public List<Sayitsmartlist.Sayitsmart.Sis> getSis() {
            // Lazily created and never null; the list is empty when the entry has no sis children.
            if (sis == null) {
                sis = new ArrayList<Sayitsmartlist.Sayitsmart.Sis>();
            }
            return this.sis;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link SISname }
         *     
         */
        public SISname getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link SISname }
         *     
         */
        public void setName(SISname value) {
            this.name = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}data" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data"})
        public static class Sis {

            // Each data child element adds one entry here, in document order. The element name
            // comes from the field name.
            protected List<Sayitsmartlist.Sayitsmart.Sis.Data> data;
            // Optional attribute; null when absent.
            @XmlAttribute(name = "type")
            protected String type;

            /**
             * Gets the value of the data property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the data property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getData().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Sayitsmartlist.Sayitsmart.Sis.Data }
             * 
             * 
             */
            public List<Sayitsmartlist.Sayitsmart.Sis.Data> getData() {
                // Lazily created and never null; changes to the returned list are kept in this
                // object.
                if (data == null) {
                    data = new ArrayList<Sayitsmartlist.Sayitsmart.Sis.Data>();
                }
                return this.data;
            }

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"value"})
            public static class Data {

                // Holds the element's text content, so a data element here cannot contain child
                // elements.
                @XmlValue
                protected String value;
                // Required in the schema but not checked when unmarshalling without one, so it may
                // be null.
                @XmlAttribute(name = "name", required = true)
                protected String name;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}sisformat" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"sisformat"})
    public static class Sisformats {

        // Each sisformat child adds one entry. One Sisformats per list holds all the formats.
        protected List<Sayitsmartlist.Sisformats.Sisformat> sisformat;
        // Required in the schema only; without validation a missing type attribute leaves this
        // null.
        @XmlAttribute(name = "type", required = true)
        protected String type;

        /**
         * Gets the value of the sisformat property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the sisformat property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSisformat().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Sayitsmartlist.Sisformats.Sisformat }
         * 
         * 
         */
        public List<Sayitsmartlist.Sisformats.Sisformat> getSisformat() {
            // Lazily created and never null; the same live list is returned on every call.
            if (sisformat == null) {
                sisformat = new ArrayList<Sayitsmartlist.Sisformats.Sisformat>();
            }
            return this.sisformat;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}data" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="format" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data"})
        public static class Sisformat {

            // These are Sisformat.Data objects, a separate class from Sayitsmart.Sis.Data. Both
            // bind to elements named data and share the same shape, so imports must pick the right
            // nested class.
            protected List<Sayitsmartlist.Sisformats.Sisformat.Data> data;
            // Required in the schema only, so this may be null after unmarshalling without
            // validation.
            @XmlAttribute(name = "format", required = true)
            protected String format;

            /**
             * Gets the value of the data property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the data property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getData().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Sayitsmartlist.Sisformats.Sisformat.Data }
             * 
             * 
             */
            public List<Sayitsmartlist.Sisformats.Sisformat.Data> getData() {
                // Lazily created and never null; additions to the returned list are marshalled
                // with this object.
                if (data == null) {
                    data = new ArrayList<Sayitsmartlist.Sisformats.Sisformat.Data>();
                }
                return this.data;
            }

            /**
             * Gets the value of the format property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFormat() {
                return format;
            }

            /**
             * Sets the value of the format property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFormat(String value) {
                this.format = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"value"})
            public static class Data {

                // Holds the element's text content; this data element cannot contain child
                // elements.
                @XmlValue
                protected String value;
                // Required in the schema but not checked without one, so it may be null.
                @XmlAttribute(name = "name", required = true)
                protected String name;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

            }

        }

    }

}
