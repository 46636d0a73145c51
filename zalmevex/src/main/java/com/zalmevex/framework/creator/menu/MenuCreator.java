/*
 * Configures a menu element by passing ElementInfo data through inherited ActionElements helpers
 * in a fixed order: audio groups with a barge-in flag, DTMF for menu-category elements, settings
 * under "menu", VXML properties, then session data. Session keys can force barge-in off and add
 * one-time DTMF keys.
 */
package com.zalmevex.framework.creator.menu;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElements;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class extends ActionElements to set Menu specific details to VXML Engine.
 */
public class MenuCreator extends ActionElements {

	/**
	 * Session handle read and written by setElementData for the S_BARGIN_FLAG and DTMF_KEYPRESS
	 * keys.
	 */
	SessionAPI cData = null;

	public MenuCreator(SessionAPI cData, ElementConfig elementConfig) {
		super(cData, elementConfig);
		this.cData = cData;
	}

	@Override
	public void setElementData(ElementInfo elementInfo) {
		// Any value stored in the session disables barge-in for this menu.
		String barginFlag = (String) cData.getSessionData("S_BARGIN_FLAG");
		// With no session flag, the element's own configured barge-in value is used.
		if (barginFlag == null) {
			barginFlag = elementInfo.getBargein();
		} else {
			barginFlag = "N";
		}
		setAudioGroups(elementInfo.getAudioGroups(), barginFlag);
		// DTMF is added only for the "menu" category; other categories still get settings,
		// properties and session data.
		if ("menu".equalsIgnoreCase(elementInfo.getElementCategory())) {

			if (elementInfo.getDtmf() != null) {
				addDtmf(elementInfo.getDtmf());
			}

			// Keys stored in DTMF_KEYPRESS are added once as a dtmf_keypress entry, copied to
			// REPEAT_DTMF_KEYPRESS, then cleared so a later element does not add them again.
			if (cData.getSessionData("DTMF_KEYPRESS") != null) {
				List<String> dtmfKeyPress = (List<String>) cData.getSessionData("DTMF_KEYPRESS");
				cData.addToLog("Adding Dynamic DTMF" + dtmfKeyPress);
				Map<String, List<String>> addDTMFformat = new HashMap<String, List<String>>();
				addDTMFformat.put("dtmf_keypress", dtmfKeyPress);
				addDtmf(addDTMFformat);
				cData.setSessionData("REPEAT_DTMF_KEYPRESS", dtmfKeyPress);
				cData.setSessionData("DTMF_KEYPRESS", null);
			}
		}
		addSettings(elementInfo.getSettingData(), "menu");
		addVxmlProperty(elementInfo.getVxmlData());
		setSessionData(elementInfo.getSessionData());
	}
}
