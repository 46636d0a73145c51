package com.zalmevex.framework.creator.menu;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

/**
 * This class is initiated to set Menu specific configuration in Voice XML Properties. 
 * It sets details such as Audios Tobe played,DTMF details,Field Name (to store entered digits)
 */
public class MenuElement {

	/**
	 * This method gets object of MenuCreator class to set details about Audio group to be played,DTMF details,Field Name(to store entered digits).
	 * @param cData, SessionAPI
	 * @param elementConfig, ElementConfig
	 * @param elementInfo, ElementInfo
	 */
	public void getConfig(SessionAPI cData, ElementConfig elementConfig, ElementInfo elementInfo) throws Exception {
		MenuCreator menuCreator = null;
		try {
			// Construction is inside the try here, so constructor failures are also logged and
			// swallowed.
			menuCreator = new MenuCreator(cData, elementConfig);
			menuCreator.setElementData(elementInfo);
		} catch (Exception e) {
			cData.StackTrace(e);
		} finally {
			elementInfo = null;
			menuCreator = null;
		}
	}
}
