/*
 * Configures a digit-collection voice element each time it is entered. It fetches the per-call
 * SessionAPI from session, looks up the element's ElementInfo in application data, and lets
 * DigitElement write the settings into the defaults through an ElementConfig, which are then
 * returned. It also records the element as the last menu accessed and keeps a per-element digit
 * counter in session.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.digit.DigitElement;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;

public class DigitElementEntry implements VoiceElementInterface {

	public VoiceElementConfig getConfig(String name, ElementAPI data, VoiceElementConfig defaults)
			throws LanrenorException {
		String elementName;
		ElementInfo elementInfo = null;
		StringBuffer sb = new StringBuffer();
		DigitElement digitElement = null;

		// Relies on CallStart having stored this object; here it is passed to DigitElement and
		// used for exception logging.
		SessionAPI objSessionAPI = (SessionAPI) data.getSessionData("CUSTOM_DATA_OBJ");
		ElementConfig elementConfig = new ElementConfig(defaults, data);

		try {
			elementName = data.getCurrentElement();
			sb.append("Exception Code SFW011: element Object is NULL, Please check for the following.").append("\n")
					.append(" 1: File name : ").append(elementName).append(" not loader properly. ").append("\n")
					.append(" 2: Please check for validation errors in error log in file location : ")
					.append("c:\\acme\\Framework\\").append(data.getApplicationName()).append("logs\\error.log");

			data.addToLog(elementName, "Element Name received : " + elementName);

			data.setSessionData("S_LAST_MENU_ACCESSED", elementName);
			// An element with no ElementInfo in application data only gets the SFW011 message
			// logged.
			if (data.getApplicationAPI().getApplicationData(elementName) != null && !" ".equals(elementName)) {
				elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(elementName);
				digitElement = new DigitElement();
				digitElement.getConfig(objSessionAPI, elementConfig, elementInfo);

				String prevElementName = (String) data.getSessionData("S_STR_PREVELEMENTNAME");
				// The counter resets only when a different element is entered, so re-entering the
				// same element keeps S_COUNTER_DIGIT; on the first entry the stored name is null,
				// equalsIgnoreCase is false, and the counter starts at 0.
				if (!elementName.equalsIgnoreCase(prevElementName)) {
					data.setSessionData("S_COUNTER_DIGIT", 0);
					data.setSessionData("S_STR_PREVELEMENTNAME", elementName);
				}
			} else
				data.addToLog(elementName, sb.toString());

		} catch (Exception e) {
			objSessionAPI.StackTrace(e);
		} finally {
			sb = null;
			elementInfo = null;
			digitElement = null;
			elementConfig = null;
		}

		return defaults;

	}
}
