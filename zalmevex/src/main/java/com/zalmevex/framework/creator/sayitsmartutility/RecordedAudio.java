/*
 * Adds an audio item for a file-type value to the ElementConfig, choosing settings with the same
 * language-or-default lookup as number items.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class RecordedAudio {
	public void playRecordAudio(ElementConfig ec, SessionAPI cData,
			Object objData, String strlanguage,Map<String, Map<String, String>> mapSis) throws Exception{
		
		Map<String, String> mapData = mapSis.get("default");
		
		if (strlanguage==null) {
			mapData = mapSis.get("default");
		} else {
			if (mapSis.containsKey(strlanguage)) {
				mapData = mapSis.get(strlanguage);
			} else {
				mapData = mapSis.get("default");
			}
			
		}
		cData.addToLog("File Type Data received :" + objData);
		String strClass = mapData.get("class");
		String strOutputformat = mapData.get("outputformat");
		String strInputFormat = mapData.get("inputformat");
		boolean bUseRecorded = Boolean.parseBoolean(mapData.get("use_recordedaudio"));
		// The audio path is read directly from the "audiopath" setting instead of being built from
		// the server and system path, so the language only selects the settings entry here.
		String strAudioPath = mapData.get("audiopath");
		String strAudioType = mapData.get("audiotype");
		
		ec.createSISAudioItem(strClass, strInputFormat, strOutputformat,
				objData);
		ec.setUseRecordedAudio(bUseRecorded);
		ec.setAudioPath(strAudioPath);
		ec.setAudioType(strAudioType);
		ec.addSISAudioItem();
	}

}
