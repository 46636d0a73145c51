package com.zalmevex.framework.creator.action;

import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class ActionElementExit  {
	/**Runs the actions configured for the given element exit
	 * @param actions map of actions
	 * @param elementExit element name
	 * @param cData session object
	 */
	protected void setActions(Map<String,String[]> actions,String elementExit,SessionAPI cData){
		// A null map or an exit with no entry does nothing. Actions run in array order, and
		// unknown names are ignored.
		if(actions != null && actions.containsKey(elementExit)){
			String [] actionsCall = actions.get(elementExit);
			for(String actionCall : actionsCall){
				switch(actionCall){
				case "setGrammar":
					try {
						// A failure here is only logged, so the remaining actions still run.
						cData.setGrammarPath();
					} catch (Exception e) {
						cData.ErrorLog("Exception Occured while setting Grammper Path",e);
					}
					break;
				case "setLanguage":
					cData.setDefaultAudioPath();
					break;
				}
			}
		}

	}

}
