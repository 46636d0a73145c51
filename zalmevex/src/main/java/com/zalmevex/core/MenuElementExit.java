/*
 * Decides where the call goes after a menu element exits. It takes the menu element just before
 * this one in the history and its last exit state, looks up that menu's ElementInfo in application
 * data, and passes both to MenuElementBC. When the exit is "done", the DTMF value becomes the exit
 * state: "*" maps to "STAR" and "#" to "HASH". Any other key records the current menu for
 * PreviousMenu to go back to. Three helpers then write the element value, the transfer skills and
 * the barge-in flag to session data. Errors are logged, and the exit state reached so far is
 * returned.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.menu.MenuElementBC;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.voiceElement.DecisionElementBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MenuElementExit extends DecisionElementBase {

	/**
	 * Returns the mapped exit state. For example, if the menu exits "done" and its "value" is "2",
	 * the method returns "2" and also pushes S_MENU_ACCESSED onto the back-stack.
	 */
	public String doDecision(String name, DecisionElementData data)
			throws LanrenorException {
		SessionAPI objSessionData = (SessionAPI) data
				.getSessionData("CUSTOM_DATA_OBJ");
		ElementInfo elementInfo = null;
		// "ER" is what gets returned if anything throws before the real exit state has been read.
		String strVoiceHistory = "ER";
		String strCurrentElement = null;
		try {
			String elementName = data.getCurrentElement();
			objSessionData.addToLog("Element Name received : " + elementName);
			// The menu element that just exited sits right before this decision element
			strCurrentElement = (String)data.getElementHistory().get(data.getElementHistory().size() - 2);
			// Both history reads need at least two elements in the element history. With fewer,
			// the index is out of range, the outer catch logs it, and "ER" is returned.
			strVoiceHistory = (String)data.getExitStateHistory().get(data.getExitStateHistory().size() - 1);
			data.addToLog(elementName,  "Current Element Name : " + strCurrentElement + " Element Exit :" + strVoiceHistory );
			if (elementName != null || !" ".equals(strCurrentElement)) 
			{
				try 
				{
					// A failed lookup is only logged, and elementInfo stays null; MenuElementBC still
					// receives it.
					elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(strCurrentElement);
				} 
				catch (Exception e1) 
				{
					objSessionData.StackTrace(e1);
				}
			}
			if ("done".equalsIgnoreCase(strVoiceHistory)) {
				// On "done" the exit state becomes the DTMF option entered
				strVoiceHistory  = (String) data.getElementData(strCurrentElement,
										"value");
				data.addToLog( elementName, "Menu DTMF Option :"+strVoiceHistory);
				// Star means going back to the start, so the back-stack in S_MENU_ACCESSED_LIST is
				// dropped.
				if("*".equalsIgnoreCase(strVoiceHistory)){
					strVoiceHistory ="STAR";	
					data.setSessionData("S_MENU_ACCESSED_LIST",null);
				}
				else if("#".equalsIgnoreCase(strVoiceHistory)){
					strVoiceHistory = "HASH";
				}
				else{
					// Only a real menu choice is pushed; "*" and "#" are not, so navigation keys
					// never become back-targets.
					addPreviousMenu(data);
				}
			}
			MenuElementBC objMenuElement = new MenuElementBC();
			objMenuElement.doDecision(objSessionData, elementInfo, elementName,
					strVoiceHistory);
			// These run after the DTMF mapping, so they use the final exit state. For example, the
			// transfer lookup key becomes the element name plus "STAR", not plus "done".
			setSessionData(data,strCurrentElement,strVoiceHistory);
			setTransferData(data,strCurrentElement,strVoiceHistory);
			setBarginFlag(data,strCurrentElement);
			
			data.setSessionData("ELEMENT_CATEGORY","menu");
			
		} catch (Exception sysex) {
			objSessionData.StackTrace(sysex);
		} 
		finally 
		{
			elementInfo = null;
		}
		return strVoiceHistory;
	}

	/**
	 * Reads the element data named by the exit value. If there is none, it reads the session
	 * variable of that name and stores it back under the same key, then logs whichever value it
	 * got.
	 */
	private void setSessionData(DecisionElementData data,
			final String m_strCurrentElement,final String m_strElementValue) throws LanrenorException {
		String strElementValue = data.getElementData(m_strCurrentElement, m_strElementValue);
		if (strElementValue == null) {
			strElementValue = (String) data.getSessionData(m_strElementValue);
			data.setSessionData(m_strElementValue, strElementValue);
		}
		data.addToLog(m_strElementValue,strElementValue);
	}
	
	/**
	 * Appends the menu in S_MENU_ACCESSED to the back-stack and creates the list on first use. A
	 * null menu is appended as null, and PreviousMenu then falls back to S_MAIN_MENU.
	 */
	private void addPreviousMenu(DecisionElementData data) throws LanrenorException{
		String currentMenu = (String)data.getSessionData("S_MENU_ACCESSED");
		data.addToLog(data.getCurrentElement(),"Adding to previous menu" + currentMenu);
		List<String> listMenuHistory =(List<String>)data.getSessionData("S_MENU_ACCESSED_LIST");
		if(listMenuHistory == null){
			listMenuHistory = new ArrayList<String>();
		}
		listMenuHistory.add(currentMenu);
		data.setSessionData("S_MENU_ACCESSED_LIST",listMenuHistory);
	}

	/**
	 * The transfer table lives under the application name plus "_TRANSFER_DETAIL". Each row is
	 * keyed by element name plus exit value, for example "MainMenu" + "2" = "MainMenu2". Skill
	 * columns are prefixed with S_ACTIVE_LANG. With no matching row, the session skills are left
	 * as they were.
	 */
	private void setTransferData(ElementAPI data,String m_strElementName,String m_strElementValue) throws LanrenorException{
					String strAppName = data.getApplicationAPI().getApplicationName();
					Map<String,Map<String,String>> mapTransferInfo = (Map<String,Map<String,String>>)data.getApplicationAPI().getApplicationData(strAppName+"_TRANSFER_DETAIL");
					
					if(mapTransferInfo != null)
					{	
						data.addToLog(m_strElementName,"");
						Map<String,String> objTransferInfo = mapTransferInfo.get(m_strElementName+m_strElementValue);
						String activeLang = (String)data.getSessionData("S_ACTIVE_LANG");
						if(objTransferInfo != null)
						{
							data.setSessionData("S_PRI_SKILL_NAME",objTransferInfo.get(activeLang+"_PRI_SKILL"));
							data.setSessionData("S_SEC_SKILL_NAME",objTransferInfo.get(activeLang+"_SEC_SKILL"));
							data.setSessionData("S_TRANSFER_CODE",objTransferInfo.get("Transcode"));
							data.addToLog(m_strElementName,"Primary Skill  :"+activeLang+objTransferInfo.get(activeLang+"_PRI_SKILL")+" and Secondary Skill"+activeLang+objTransferInfo.get(activeLang+"_SEC_SKILL")+" S_TRANSFER_CODE :"+objTransferInfo.get("Transcode"));
						}
					}
		}
	
	/**
	 * Runs only for elements whose name starts with S_MAIN_MENU, and only while S_BARGIN_FLAG is
	 * still unset. Each BARGIN_DISABLE entry maps a session key to the values that turn barge-in
	 * off. The first match stores "false", and that blocks every later check.
	 */
	private void setBarginFlag(DecisionElementData data,String m_strElementName) throws LanrenorException{
		String mainMenuId = (String)data.getSessionData("S_MAIN_MENU");
		Map<String,List<String>> mapBarginInfo = (Map<String,List<String>>)data.getApplicationAPI().getApplicationData("BARGIN_DISABLE");
		String strBarginFlag  = (String)data.getSessionData("S_BARGIN_FLAG");
		data.addToLog(m_strElementName,"main Menu ID  :"+mainMenuId+" mapBarginInfo :"+mapBarginInfo+" barginFlag :"+strBarginFlag);
		if(mapBarginInfo != null && mainMenuId !=null && (m_strElementName.startsWith(mainMenuId) && strBarginFlag == null))
		{
			data.addToLog(m_strElementName,"Setting Bargin Flag");
			for (Iterator it = mapBarginInfo.entrySet().iterator(); it.hasNext();) {
		       Map.Entry<String,List<String>> entry = (Map.Entry)it.next();
		       String key =entry.getKey();
		       List<String> value = entry.getValue();
		       String sessionValue = (String)data.getSessionData(key);
		       
		       data.addToLog(m_strElementName,"key :"+key+"Value :"+value+"Session Value :"+sessionValue);
		       if(!(sessionValue == null) && value.contains(sessionValue)){
		    	   data.setSessionData("S_BARGIN_FLAG","false");
		    	   data.addToLog(m_strElementName,"Disabled Bargin");
		       }
		    }			
		}
	}
}
