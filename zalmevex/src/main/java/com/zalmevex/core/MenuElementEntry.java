/*
 * Configures a menu voice element on entry by looking up its ElementInfo in application data and
 * letting MenuElement write the settings into the defaults through an ElementConfig, then
 * returning those defaults. The per-call SessionAPI comes from session and is told the current
 * element first.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.menu.MenuElement;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;

public class MenuElementEntry implements VoiceElementInterface {

	public VoiceElementConfig getConfig(String name, ElementAPI data, VoiceElementConfig defaults)
			throws LanrenorException {
		String elementName;
		ElementInfo elementInfo = null;
		MenuElement menuElement = null;
		SessionAPI objSessionAPI = (SessionAPI) data.getSessionData("CUSTOM_DATA_OBJ");
		ElementConfig elementConfig = new ElementConfig(defaults, data);
		// Runs before the try, so its exceptions go to the caller rather than to ErrorLog.
		objSessionAPI.setCurrentElement(data.getCurrentElement());

		try {
			elementName = data.getCurrentElement();
			data.addToLog(elementName, "Element Name received : " + elementName);
			data.setSessionData("CURRENT_ELEMENT", elementName);
			// Menu and digit entries both write S_LAST_MENU_ACCESSED, so it holds whichever of
			// them was entered last.
			data.setSessionData("S_LAST_MENU_ACCESSED", elementName);
			if (elementName != null && !" ".equals(elementName)) {
				elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(elementName);
				if (elementInfo != null) {
					menuElement = new MenuElement();

					menuElement.getConfig(objSessionAPI, elementConfig, elementInfo);
					// Logs the combinedTriesCount setting as it stands in the defaults after
					// MenuElement has run.
					data.addToLog("From default :", defaults.getSettingValue("combinedTriesCount", data));
				} else {
					data.addToLog(elementName, "Element Info is not available");
				}
			} else {
				data.addToLog(elementName, "Element Name is null");
			}
		} catch (Exception e) {
			objSessionAPI.ErrorLog(e);
		} finally {
			elementInfo = null;
			elementConfig = null;
		}
		return defaults;
	}
}
