/*
 * Decision element run after a digit-collection element exits with a no-input or no-match event.
 * It increments the per-call retry counter, picks that attempt's prompt from the tries
 * configuration and returns Retry, Menu2Retry or Exceed. Its inputs come from session values set
 * by earlier elements, and it writes back S_COUNTER_DIGIT and S_TRIES_WAVE_FILE.
 */
package com.zalmevex.core;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.data.Key;
import com.zalmevex.framework.loader.bean.data.map;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.voiceElement.DecisionElementBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class checkCounter extends DecisionElementBase {

	public String doDecision(String name, DecisionElementData data)
			throws LanrenorException {
		// Any exception in the try block returns this default, and S_COUNTER_DIGIT is then not
		// updated; an unset S_COUNTER_DIGIT fails the unboxing on 171 this way.
		String strExitState = "Retry";
		String strdigitElementName="";
		String strEvent="";
		String strElementName=data.getCurrentElement();
		String triesCount="";
		String waveFile="";
		int counter=0;
		int maxTries = 0;
		SessionAPI objSessionData=(SessionAPI)data.getSessionData("CUSTOM_DATA_OBJ");
		Data dataObj= (Data)data.getApplicationAPI().getApplicationData("application\\triesconfig.xml");
		Map<String, String> settings = null;
		try{
			strEvent=(String)data.getSessionData("S_STR_ELEMENTEXIT");
			strdigitElementName=(String)data.getSessionData("S_STR_ELEMENTNAME");
			counter=(Integer)data.getSessionData("S_COUNTER_DIGIT");
			triesCount = (String) data.getSessionData("TriesCount");
			String menuElementName = (String)data.getSessionData("S_MENU_ELEMENT_AFTER_DIGIT");
			String menuOpion = data.getElementData(menuElementName, "value");
			data.addToLog(strElementName,"Confirmation Menu :"+menuElementName +":"+menuOpion);
			data.addToLog(strElementName,"Event happened in "+strdigitElementName +" is :"+strEvent +" Counter :"+ counter +" Max Tries :"+triesCount);
			if(triesCount == null){
				maxTries = 3;
			}	else	{
				maxTries = Integer.parseInt(triesCount);
			}
			// Incremented before use, so a stored 0 selects "nomatch_audio_group:1" and, with the
			// default maxTries of 3, gives Retry; a stored 2 becomes 3 and gives Exceed.
			counter++;	
			// For digit element "Acct" the map name is "digit_AcctTries_audiogroup"; the global
			// map is used when that one has no keys.
			settings = getMapFromDataFile(dataObj,"digit_"+strdigitElementName+"Tries_audiogroup");
			if(settings==null|| settings.isEmpty()){
				settings = getMapFromDataFile(dataObj,"digit_globalTries_audiogroup");
			}
			data.addToLog(strElementName,"Setting Map:"+settings);
			if("max_noinput".equalsIgnoreCase(strEvent)){
				waveFile=settings.get("noinput_audio_group:"+counter);
			}	else	{
				waveFile=settings.get( "nomatch_audio_group:" + counter );
			}
			data.addToLog(strElementName,"wave File :" +waveFile);
			data.setSessionData("S_TRIES_WAVE_FILE", waveFile);
			if(counter < maxTries){
				if("2".equalsIgnoreCase(menuOpion)){
					strExitState = "Menu2Retry";
				} else	{
					strExitState = "Retry";
				}
			} else {
				strExitState="Exceed";
			}
			data.setSessionData("S_COUNTER_DIGIT",counter);	
		}	catch(Exception e){
			objSessionData.StackTrace(e);
		}
		return strExitState;
	}
	/**
	 * Merges the keys of every map whose name matches case-insensitively, later duplicates
	 * overwriting earlier ones; the result is empty rather than null when nothing matches.
	 */
	private Map<String, String> getMapFromDataFile(Data triesData,String mapName ) {
		Map<String, String> mapData = new HashMap<String, String>();
		List<map> trieslocalMapList = triesData.getMap();
		for(map mapObj:trieslocalMapList ) {
			if(mapName.equalsIgnoreCase(mapObj.getName())) {
				List<Key> keyList = mapObj.getKey();
				for(Key key:keyList) {
					mapData.put(key.getName(), key.getValue());
				}
			}
		}

		return mapData;
	}
}
