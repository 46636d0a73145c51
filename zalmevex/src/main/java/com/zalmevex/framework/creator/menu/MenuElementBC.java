package com.zalmevex.framework.creator.menu;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElementExit;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Map;

/**
 * This class is used to set Menu specific business class. 
 */

public class MenuElementBC extends ActionElementExit {
	/**
	 * This method sets the actions configured for the exit of the menu element.
	 * @param cData, SessionAPI
	 * @param elementInfo, ElementInfo
	 * @param elementName, String
	 * @param elementExit, String
	 * @return exitState,String
	 * @throws Exception
	 */
	public String doDecision(SessionAPI cData, ElementInfo elementInfo, String elementName, String elementExit) throws Exception {
		// Becomes "done" whenever no exception occurs, even with null elementInfo or no actions.
		// "ER" means an exception was logged.
		String exitState = "ER";

		try {
			if (elementInfo != null) {
				Map<String, String[]> actions = elementInfo.getActions();
				if (actions != null) {
					setActions(actions, elementExit, cData);
				}
			}
			exitState = "done";
		} catch (Exception e) {
			cData.StackTrace(e);
		} finally {
			elementInfo = null;
		}
		return exitState;
	}
}
