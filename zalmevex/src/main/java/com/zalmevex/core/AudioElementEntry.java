/*
 * Fills in the configuration of an audio voice element at run time. The current element name is
 * the key for an ElementInfo in application data, which AudioElement applies to the passed
 * defaults through an ElementConfig wrapper, and that same defaults object is returned. Afterwards
 * setTransferData copies per-element, per-language transfer skills and a transfer code from
 * application data into session. Exceptions go to SessionAPI.StackTrace and the defaults are still
 * returned.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.audio.AudioElement;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.creator.voice.VoiceElementsInterface;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;

import java.util.Map;

public class AudioElementEntry implements VoiceElementInterface {
	public VoiceElementConfig getConfig(String name, ElementAPI data, VoiceElementConfig defaults) {
		String elementName;
		ElementInfo elementInfo = null;
		StringBuffer sb = new StringBuffer();
		AudioElement audioElement = null;
		// Unlike the digit and menu entries, a fresh SessionAPI is built here instead of being
		// read from the CUSTOM_DATA_OBJ session entry.
		SessionAPI objSessionAPI = new SessionAPI(data, VoiceElementsInterface.DEBUGLEVEL);
		ElementConfig elementConfig = new ElementConfig(defaults, data);

		try {
			elementName = data.getCurrentElement();
			sb.append("Exception Code SFW011: element Object is NULL, Please check for the following.").append("\n")
					.append(" 1: File name : ").append(elementName).append(" not loaded properly. ").append("\n")
					.append(" 2: Please check for validation errors in error log in file location : ")
					.append("c:\\acme\\Framework\\").append(data.getApplicationName()).append("logs\\error.log");

			data.addToLog(elementName, "Element Name received : " + elementName);

			// Only null and a single-space name are rejected, so an empty string still goes on to
			// the application-data lookup.
			if(elementName!=null && !" ".equals(elementName)) {
				
				elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(elementName);
				data.addToLog(elementName, "elementInfo Object : " + elementInfo);

				audioElement = new AudioElement();
				audioElement.getConfig(objSessionAPI, elementInfo, elementConfig);
			} else
				data.addToLog(elementName, sb.toString());

			// Runs after both branches, so transfer settings are applied even when no element name
			// was usable.
			setTransferData(data, elementName);
			sb = null;
			data = null;
			elementInfo = null;

		} catch (Exception e) {
			objSessionAPI.StackTrace(e);
			sb = null;
			data = null;
			elementInfo = null;
		} finally {
			elementInfo = null;
			sb = null;
			data = null;
		}
		return defaults;
	}

	private void setTransferData(ElementAPI data, String elementName) throws LanrenorException {
		String appName = data.getApplicationAPI().getApplicationName();
		Map<String, Map<String, String>> mapTransferInfo = null;
		Map<String, String> objTransferInfo = null;

		// Application data holds, under the application name plus "_TRANSFER_DETAIL", a map from
		// element name to its transfer fields; with no such map or no entry for this element, the
		// session values are left as they were.
		mapTransferInfo = (Map<String, Map<String, String>>) data.getApplicationAPI()
				.getApplicationData(appName + "_TRANSFER_DETAIL");
		if (mapTransferInfo != null) {
			data.addToLog(elementName, "");
			objTransferInfo = mapTransferInfo.get(elementName);
			String activeLang = (String) data.getSessionData("S_ACTIVE_LANG");
			if (objTransferInfo != null) {
				// Skill keys are built from the active language: with S_ACTIVE_LANG "EN" this
				// reads "EN_PRI_SKILL" and "EN_SEC_SKILL", and a missing key yields null.
				data.setSessionData("S_PRI_SKILL_NAME", objTransferInfo.get(activeLang + "_PRI_SKILL"));
				data.setSessionData("S_SEC_SKILL_NAME", objTransferInfo.get(activeLang + "_SEC_SKILL"));

				data.setSessionData("S_TRANSFER_CODE", objTransferInfo.get("Transcode"));
				data.addToLog(elementName,
						"Primary Skill  :" + activeLang + objTransferInfo.get(activeLang + "_PRI_SKILL")
								+ " and Secondary Skill" + activeLang + objTransferInfo.get(activeLang + "_SEC_SKILL")
								+ " S_TRANSFER_CODE :" + objTransferInfo.get("Transcode"));
			}
		}
	}
}
