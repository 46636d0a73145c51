package com.zalmevex.framework.loader.bean.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes int elements first, then str, list and map, whatever the field declaration
 * order. Unmarshalling binds each element by its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"_int", "str", "list", "map"})
@XmlRootElement(name = "data")
public class Data {

    @XmlElement(name = "str")
    protected List<str> str;
    // The XML element is named int, but the field is _int because int is a Java keyword. propOrder
    // must use the field name _int.
    @XmlElement(name = "int")
    protected List<Int> _int;
    @XmlElement(name = "list")
    protected List<list> list;
    @XmlElement(name = "map")
    protected List<map> map;

    /**
     * Gets the value of the str property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the str property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getString().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link str }
     * 
     * 
     */
    public List<str> getString() {
        // The accessor for the str field is getString. The list is created lazily, so it is never
        // null.
        if (str == null) {
            str = new ArrayList<str>();
        }
        return this.str;
    }

    /**
     * Gets the value of the int property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the int property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInt().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Int }
     * 
     * 
     */
    public List<Int> getInt() {
        // Lazily created and never null; changes to the returned list are kept.
        if (_int == null) {
            _int = new ArrayList<Int>();
        }
        return this._int;
    }

    /**
     * Gets the value of the list property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the list property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link list }
     * 
     * 
     */
    public List<list> getList() {
        if (list == null) {
            list = new ArrayList<list>();
        }
        return this.list;
    }

    /**
     * Gets the value of the map property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the map property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link map }
     * 
     * 
     */
    public List<map> getMap() {
        if (map == null) {
            map = new ArrayList<map>();
        }
        return this.map;
    }

}
