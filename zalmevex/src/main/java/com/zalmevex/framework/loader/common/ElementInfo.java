/*
 * Holds the configuration of one voice element read from its XML: identifiers, class and session
 * variable names, type, category and nature strings, a barge-in flag, and maps for settings, VXML
 * properties, sessions, audio groups, reserved fields, dynamic configuration, DTMF and voice
 * grammars, actions and decision data. Strings default to empty and barge-in to "Y", while every
 * collection starts null until its setter runs. Setters store the given references, so later
 * changes to a passed map show through this object, and getAudioGroups reports an empty map as
 * null.
 */
package com.zalmevex.framework.loader.common;

import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.bean.voice.Session;

import java.util.List;
import java.util.Map;

/**
 * this class will have the property of all the elements used in xml for their
 * respective elements.
 */

public class ElementInfo {

	private String className = "";
	private String sessionVariable = "";
	private String elementID = "";
	/**
	 * Defaults to "Y", unlike the other string fields, which default to empty, so an element whose
	 * config never sets it reports "Y".
	 */
	private String bargein = "Y";
	private String elementType = "";
	private String elementCategory = "";
	private String elementNature = "";
	/**
	 * Each action name maps to an array of strings; like every collection field here it stays null
	 * until set.
	 */
	private Map<String, String[]> actions = null;
	private Map<String, String> mapSettingData = null;
	private List<Session> listSession = null;
	private Map<String, String> mapVxmlData = null;
	/**
	 * Audio group name maps to a map from integer key to the list of audio items under that key.
	 */
	private Map<String, Map<Integer, List<Audioitem>>> mapAudioGroups = null;
	private Map<String, String> hashReserverFields = null;
	private Map<String, String> dynamicConfiguration = null;
	private Map<String, List<String>> mapDtmf = null;
	private Map<String, List<String>> mapVoice = null;
	private Map<String,Object> decisionData = null;
	public String getElementType() {
		return elementType;
	}

	public void setElementType(String elementType) {
		this.elementType = elementType;
	}

	public Map<String, String> getReserverFields() {
		return this.hashReserverFields;
	}

	public void setReserverFields(Map<String, String> hashReserverFields) {
		this.hashReserverFields = hashReserverFields;
	}

	/**
	 * Replaces the stored settings map rather than merging into it, so a second call discards the
	 * first map.
	 */
	public void addSettings(Map<String, String> hashSettingData) {
		this.mapSettingData = hashSettingData;
	}

	/**
	 * Like addSettings, this replaces the stored map outright.
	 */
	public void addVxmlProperty(Map<String, String> hashVxmlData) {
		this.mapVxmlData = hashVxmlData;
	}

	public void setAudioGroups(
			Map<String, Map<Integer, List<Audioitem>>> hashAudioGroups) {
		this.mapAudioGroups = hashAudioGroups;
	}

	public void setSessionData(List<Session> listSessionData) {
		this.listSession = listSessionData;
	}

	/**
	 * @return the audio groups, or null when there are none
	 */
	public Map<String, Map<Integer, List<Audioitem>>> getAudioGroups() {
		// An empty map is treated the same as a missing one, so callers only need a null check
		// before using the groups.
		if (this.mapAudioGroups == null || this.mapAudioGroups.isEmpty()) {
			return null;
		}
		return this.mapAudioGroups;
	}

	/**
	 * Returns the stored list itself, so callers that modify it change this element's session
	 * data.
	 */
	public List<Session> getSessionData() {
		return this.listSession;
	}

	public Map<String, String> getSettingData() {
		return this.mapSettingData;
	}

	public Map<String, String> getVxmlData() {
		return this.mapVxmlData;
	}

	public String getElementId() {
		return elementID;
	}

	public void setElementId(String strElementId) {
		this.elementID = strElementId;
	}

	public String getBargein() {
		return bargein;
	}

	public void setBargein(String strBargein) {
		this.bargein = strBargein;
	}

	/**
	 * @return the dynamicConfiguration
	 */
	public Map<String, String> getDynamicConfiguration() {
		return dynamicConfiguration;
	}

	/**
	 * @param dynamicConfiguration
	 *            the dynamicConfiguration to set
	 */
	public void setDynamicConfiguration(
			Map<String, String> dynamicConfiguration) {
		this.dynamicConfiguration = dynamicConfiguration;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String strClassName) {
		this.className = strClassName;
	}

	public String getSessionVariable() {
		return sessionVariable;
	}

	public void setSessionVariable(String strSessionVariable) {
		this.sessionVariable = strSessionVariable;
	}

	/**
	 * @return the dtmf
	 */
	public Map<String, List<String>> getDtmf() {
		return mapDtmf;
	}

	/**
	 * @param mapDtmf
	 *            the dtmf to set
	 */
	public void setDtmf(Map<String, List<String>> mapDtmf) {
		this.mapDtmf = mapDtmf;
	}

	public Map<String, List<String>> getVoice() {
		return mapVoice;
	}

	public void setVoice(Map<String, List<String>> mapVoice) {
		this.mapVoice = mapVoice;
	}

	public void setElementCategory(String elementCategory) {
		this.elementCategory = elementCategory;
	}

	public String getElementCategory() {
		return elementCategory;
	}

	public String getElementNature() {
		return elementNature;
	}

	public void setElementNature(String elementNature) {
		this.elementNature = elementNature;
	}
	
	public Map<String, Object> getDecisionData() {
		return decisionData;
	}

	/**
	 * Stores the given map itself, so values a caller puts in it later also appear here.
	 */
	public void setDecisionData(Map<String, Object> hashDecisionData) {
		this.decisionData = hashDecisionData;
	}
	public Map<String, String[]> getActions() {
		return actions;
	}

	public void setActions(Map<String, String[]> actions) {
		this.actions = actions;
	}
}
