/*
 * Converts a date string into the form a say-it-smart date entry expects and adds it to the
 * ElementConfig as an audio item. The text of strDateFormat before the first underscore decides
 * how strDate is read, while the whole strDateFormat is the key for the format settings; class,
 * recorded-audio flag and audio type come from the language settings.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.text.SimpleDateFormat;
import java.util.Map;

public class Date {
	public void playDate(ElementConfig ec, SessionAPI cData,
			String strDate, String strlanguage, String strDateFormat,Map<String, Map<String, String>> mapSis, Map<String, Map<String, String>> mapSisFormat) throws Exception {

		try{
		
			Map<String, String> mapData = null;
			java.util.Date d =null;
			String strOutputformat = null;
			String strInputFormat = null;
			Map<String, String> mapFormatData = null;
			SimpleDateFormat sdf1 = null;
			Object objData =null;
			if (strlanguage==null) {
				mapData = mapSis.get("default");
			} else {
				mapData = mapSis.get(strlanguage);
			}
		
			cData.addToLog(strDateFormat.split("\\_")[0]);
			// A first token of "unix", in any case, means strDate holds epoch milliseconds and is
			// read with Long.parseLong.
			if("unix".equalsIgnoreCase(strDateFormat.split("\\_")[0])){
				long unixMillis = Long.parseLong(strDate);
				java.util.Date date = new java.util.Date(unixMillis);
				// This formatted text is only logged; the item value comes from sdf1 below as
				// yyyyMMdd in the default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss z");
				String formattedDate = sdf.format(date);
				cData.addToLog(formattedDate);
				mapFormatData = mapSisFormat.get(strDateFormat);
				
				strOutputformat = mapFormatData.get("outputformat");
				strInputFormat = mapFormatData.get("inputformat");
				
				 sdf1 = new SimpleDateFormat("yyyyMMdd");
 				 objData =sdf1.format(date);
 				 cData.addToLog("Converted Date : " + objData);
			}else{

			// Otherwise the first token is itself a SimpleDateFormat pattern: a format
			// "dd/MM/yyyy_x" parses strDate with "dd/MM/yyyy" and reads settings under the key
			// "dd/MM/yyyy_x".
			SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat.split("\\_")[0]);
			
	         //To convert String to Date
			 d = sdf.parse(strDate);
			
			mapFormatData = mapSisFormat.get(strDateFormat);
			
			strOutputformat = mapFormatData.get("outputformat");
			strInputFormat = mapFormatData.get("inputformat");
			
			 // The parsed date is rewritten with the entry's inputformat, not with the pattern
			 // used for parsing.
			 sdf1 = new SimpleDateFormat(strInputFormat);
				 objData =sdf1.format(d);
				 cData.addToLog("Converted Date : " + objData);
			}
			// The fileset comes from the format entry, while the remaining settings come from the
			// language entry.
			String strFileSet = mapFormatData.get("fileset");
			String strClass = mapData.get("class");
			
		
			boolean bUseRecorded = Boolean.parseBoolean(mapData.get("use_recordedaudio"));
			String strAudioPath = "http://" + cData.getSessionData("S_SERVERIP");
			Object strApplicationPath= cData.getApplicationData("S_SYSPATH");
			strAudioPath += strApplicationPath + strlanguage + "/";
			cData.addToLog("System Path :" + strAudioPath);
			String strAudioType = mapData.get("audiotype");
		
			ec.createSISAudioItem(strClass, strInputFormat, strOutputformat,
					objData);
			ec.setUseRecordedAudio(bUseRecorded);
			ec.setAudioPath(strAudioPath);
			ec.setFileset(strFileSet);
			ec.setAudioType(strAudioType);
			ec.addSISAudioItem();
		}catch (Exception e) {
			// Failures such as unparseable input or a missing settings entry are logged with
			// ErrorLog and not rethrown to the caller.
			cData.ErrorLog(e);				
		}
		
		}

}
