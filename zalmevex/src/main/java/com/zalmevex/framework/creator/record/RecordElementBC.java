package com.zalmevex.framework.creator.record;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElementExit;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Map;

/**
 * Branch decision that passes the element's actions for the given exit to setActions.
 */
public class RecordElementBC extends ActionElementExit {
	/*
	 * This method collects element information from ElementInfo object and loads in 
	 * the ElementConfig object
	 * @param	cData			This is the SessionData object that encapsulates global data
	 * @param	elementInfo	This is the ElementInfo object that holds dynamic element information
	 * @param	elementName		This is the name of the element
	 * @param	elementExit	This is the exit for the element for which this decision element is serving 
	 * as a branch condition.
	 * @return	String	the result of branch element
	 * @exception	Exception is thrown in case of any erroneous situation
	 **/
	public String doDecision(SessionAPI cData, ElementInfo elementInfo, 
		String elementName, String elementExit) throws Exception {
			// Stays "ER" unless the actions step finishes without throwing, so a caught exception
			// returns "ER".
			String result = "ER";
			try {
				Map<String, String[]> actions = elementInfo.getActions();
				// A null action map is not an error; the result is still "done".
				if (actions != null ) {
					setActions(actions, elementExit, cData);
				}
				result = "done";
				
			} catch (Exception e) {
				cData.StackTrace(e);
			} finally {
				elementInfo = null;
			}
			return (result);
		}
}
