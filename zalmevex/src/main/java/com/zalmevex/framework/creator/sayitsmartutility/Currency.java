/*
 * Looks up the currency say-it-smart settings for the active language, builds an audio path from
 * session and application data, and adds both to the ElementConfig as one say-it-smart audio item.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class Currency {

	public void playCurrency(ElementConfig ec, SessionAPI cData,
			Object objData, String strlanguage, Map<String, Map<String, String>> mapSis) throws Exception {
		
		Map<String, String> mapData = null;
		
		// A null language selects the "default" entry, while a non-null language is looked up
		// directly with no fallback to "default".
		if (strlanguage==null) {
			mapData = mapSis.get("default");
		} else {
			mapData = mapSis.get(strlanguage);
		}
		
		String strClass = mapData.get("class");
		String strOutputformat = mapData.get("outputformat");
		String strInputFormat = mapData.get("inputformat");
		boolean bUseRecorded = Boolean.parseBoolean(mapData.get("use_recordedaudio"));
		String strAudioPath = "http://" + cData.getSessionData("S_SERVERIP");
		Object strApplicationPath= cData.getApplicationData("S_SYSPATH");
		strAudioPath += strApplicationPath + strlanguage + "/";
		cData.addToLog("System Path :" + strAudioPath);
		String strAudioType = mapData.get("audiotype");
		String strFileSet = mapData.get("fileset");
		
		ec.createSISAudioItem(strClass, strInputFormat, strOutputformat,
				objData);
		ec.setUseRecordedAudio(bUseRecorded);
		ec.setAudioPath(strAudioPath);
		ec.setFileset(strFileSet);
		ec.setAudioType(strAudioType);
		ec.addSISAudioItem();
}
}
