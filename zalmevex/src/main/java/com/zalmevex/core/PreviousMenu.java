/*
 * Gives the exit state for a "previous menu" choice. It pops the most recent entry from
 * S_MENU_ACCESSED_LIST, which MenuElementExit fills, and falls back to S_MAIN_MENU when the list
 * is missing or empty, or when the popped entry is null.
 */
package com.zalmevex.core;

import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.voiceElement.DecisionElementBase;

import java.util.List;

public class PreviousMenu extends DecisionElementBase{

	@Override
	public String doDecision(String currentElement, DecisionElementData data) 
			throws Exception {
		String strReturnValue ="";
		SessionAPI objSessionData = (SessionAPI)data.getSessionData("CUSTOM_DATA_OBJ");
		try{
			List<String> listMenuAccessed =(List<String>)data.getSessionData("S_MENU_ACCESSED_LIST");
			data.addToLog(currentElement,"menuList"+listMenuAccessed);
			if(listMenuAccessed != null && !listMenuAccessed.isEmpty()){
				strReturnValue = listMenuAccessed.get(listMenuAccessed.size() - 1);
				// Removing the entry means the next call goes one more level back.
				listMenuAccessed.remove(listMenuAccessed.size() - 1);
			}
			else{
				strReturnValue = (String)data.getSessionData("S_MAIN_MENU");
			}
			// Catches the null entries that addPreviousMenu stores when S_MENU_ACCESSED was unset.
			if(strReturnValue == null ){
				strReturnValue = (String)data.getSessionData("S_MAIN_MENU");
			}
			data.addToLog(currentElement,"previousMenu"+strReturnValue );
		}
		catch(Exception e1){
		// On error the return value is whatever was set so far, starting from "".
		objSessionData.ErrorLog(e1);
		}	
		return strReturnValue;
	}

}
