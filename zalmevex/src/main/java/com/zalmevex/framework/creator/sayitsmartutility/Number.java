/*
 * Adds a number say-it-smart audio item to the ElementConfig, taking class, formats,
 * recorded-audio flag, audio type and fileset from the settings for the active language.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class Number {

	public void playNumber(ElementConfig ec, SessionAPI cData,
			Object objData, String strlanguage,Map<String, Map<String, String>> mapSis)
			throws Exception {

		Map<String, String> mapData = mapSis.get("default");

		// A null language, or one without its own entry, falls back to "default"; for example a
		// language "fr" absent from mapSis still gets the default settings.
		if (strlanguage == null) {
			mapData = mapSis.get("default");
		} else {
			if (mapSis.containsKey(strlanguage)) {
				mapData = mapSis.get(strlanguage);
			} else {
				mapData = mapSis.get("default");
			}

		}

		String strClass = mapData.get("class");
		String strOutputformat = mapData.get("outputformat");
		String strInputFormat = mapData.get("inputformat");
		boolean bUseRecorded = Boolean.parseBoolean(mapData.get("use_recordedaudio"));
		String strAudioPath = "http://" + cData.getSessionData("S_SERVERIP");
		Object strApplicationPath= cData.getApplicationData("S_SYSPATH");
		// The path uses strlanguage itself rather than the entry chosen above, so after a fallback
		// to "default" the requested language still appears in the path.
		strAudioPath += strApplicationPath +  strlanguage + "/";
		cData.addToLog("System Path :" + strAudioPath);
		String strAudioType = mapData.get("audiotype");
		String fileset = mapData.get("fileset");

		ec.createSISAudioItem(strClass, strInputFormat, strOutputformat,
				objData);
		ec.setUseRecordedAudio(bUseRecorded);
		ec.setAudioPath(strAudioPath);
		ec.setFileset(fileset);
		ec.setAudioType(strAudioType);
		ec.addSISAudioItem();

	}

}
