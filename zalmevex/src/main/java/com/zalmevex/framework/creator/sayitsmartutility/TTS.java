/*
 * Adds a TTS say-it-smart audio item to the ElementConfig from the "default" settings entry only,
 * whatever the active language.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class TTS {
	public void playTTS(ElementConfig ec, SessionAPI cData,
			Object objData, String strlanguage,Map<String, Map<String, String>> mapSis) throws Exception{
		
		Map<String, String> mapData = mapSis.get("default");
		String strClass = mapData.get("class");
		String strOutputformat = mapData.get("outputformat");
		String strInputFormat = mapData.get("inputformat");
		String strFileSet = mapData.get("fileset");
		// Boolean.parseBoolean yields true only for "true" in any case, so a missing key means
		// false.
		boolean bUseRecorded = Boolean.parseBoolean(mapData.get("use_recordedaudio"));
		String strAudioPath = "http://" + cData.getSessionData("S_SERVERIP");
		Object strApplicationPath= cData.getApplicationData("S_SYSPATH");
		strAudioPath += strApplicationPath + strlanguage + "/";
		cData.addToLog("System Path :" + strAudioPath);
		String strAudioType = mapData.get("audiotype");
		
		ec.createSISAudioItem(strClass, strInputFormat, strOutputformat,
				objData);
		ec.setFileset(strFileSet);
		ec.setUseRecordedAudio(bUseRecorded);
		ec.setAudioPath(strAudioPath);
		ec.setAudioType(strAudioType);
		ec.addSISAudioItem();
	}

}
