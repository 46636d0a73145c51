/*
 * Routes one audio value to the handler for its say-as type and gives that handler the matching
 * part of the say-it-smart settings held in application data. setSayItSmartElement reads the
 * active language from session data, fetches settings through getSayitSmart and, for date and time
 * types, format settings through getSayitSmartFormat, then calls a shared static handler that adds
 * the item to the ElementConfig. Exceptions from the lookups or handlers are logged with ErrorLog,
 * not thrown.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.Map;

public class SayItSmartUtility {

	/**
	 * Each handler is a single static instance shared by every call; Date, Digit, Number,
	 * RecordedAudio, Currency and TTS keep no fields, so sharing them carries no state between
	 * calls.
	 */
	public static Date DATE = new Date();
	public static Digit DIGIT = new Digit();
	public static Number NUMBER = new Number();
	public static RecordedAudio RECORDEDAUDIO = new RecordedAudio();
	public static Currency CURRENCY = new Currency();
	public static Time TIME = new Time();
	public static TTS TTS = new TTS();
	private SessionAPI cData = null;

	public void setSayItSmartElement(ElementConfig ec, SessionAPI cData,
			String strAudioItem, String strAudioSayAs, String strFormat)
			throws Exception {

		try {

			String strActiveLanguage = (String) cData
					.getSessionData("S_ACTIVE_LANG");
			this.cData = cData;

			// A missing language is only logged; the handlers still run with a null language.
			if (strActiveLanguage == null) {
				cData.addToLog("Language is not set Kindly set the Language");
			} else {
				cData.addToLog("Language received : " + strActiveLanguage);
			}

			// Say-as matching is exact and case-sensitive, and a value that matches none of the
			// branches adds nothing and logs nothing.
			if ("CURRENCY".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"CURRENCY");
				CURRENCY.playCurrency(ec, cData, strAudioItem,
						strActiveLanguage, mapSis);
			} else if ("TIME".equals(strAudioSayAs)
					|| "HOUR".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"TIME");
				Map<String, Map<String, String>> mapSisFormatTime = getSayitSmartFormat(
						cData, "DATETIME");

				TIME.playTime(ec, cData, strAudioItem, strActiveLanguage,
						strFormat, mapSis, mapSisFormatTime);
			} else if ("DATETIME".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"DATE");
				Map<String, Map<String, String>> mapSisFormatDate = getSayitSmartFormat(
						cData, "DATETIME");

				DATE.playDate(ec, cData, strAudioItem, strActiveLanguage,
						strFormat, mapSis, mapSisFormatDate);
				TIME.playTime(ec, cData, strAudioItem, strActiveLanguage,
						strFormat, mapSis, mapSisFormatDate);

			} else if ("DATE".equals(strAudioSayAs)
					|| "MON".equals(strAudioSayAs)
					|| "YEAR".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"DATE");
				Map<String, Map<String, String>> mapSisFormat = getSayitSmartFormat(
						cData, "DATETIME");

				DATE.playDate(ec, cData, strAudioItem, strActiveLanguage,
						strFormat, mapSis, mapSisFormat);
			}

			else if ("DIGIT".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"DIGIT");
				DIGIT.playDigits(ec, cData, strAudioItem, strActiveLanguage,
						mapSis);
			} else if ("NUMBER".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"NUMBER");
				NUMBER.playNumber(ec, cData, strAudioItem, strActiveLanguage,
						mapSis);
			} else if ("FILE".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"FILE");
				RECORDEDAUDIO.playRecordAudio(ec, cData, strAudioItem,
						strActiveLanguage, mapSis);
			} else if ("TTS".equals(strAudioSayAs)) {
				Map<String, Map<String, String>> mapSis = getSayitSmart(cData,
						"TTS");
				TTS.playTTS(ec, cData, strAudioItem, strActiveLanguage, mapSis);
			}
		} catch (Exception e) {
			cData.ErrorLog(e);
		}

	}

	/**
	 * Buffer for the missing-settings message, emptied after each log so that messages do not pile
	 * up across calls.
	 */
	StringBuffer sb = new StringBuffer();

	/**
	 * Returns the entry for one say-as type from the A_MAP_SAYITSMART application map, or null
	 * when that map is absent or lacks the type.
	 */
	private Map<String, Map<String, String>> getSayitSmart(SessionAPI cData,
			String strSayitSmartType) throws Exception {
		Map<String, Map<String, Map<String, String>>> mapSayitSmart = (Map) cData.getApplicationData("A_MAP_SAYITSMART");

		Map<String, Map<String, String>> mapSis = null;

		if (mapSayitSmart == null) {
			String application_name = (String) cData
					.getSessionData("S_APP_NAME");
			mapSayitSmart = (Map) cData.getApplicationData("A_MAP_SAYITSMART");
		}
		cData.addToLog("sayItSmart:" + mapSayitSmart);

		// An absent map is logged with a fixed diagnostic instead of throwing; in the shown
		// handlers the null result makes mapSis.get throw, which ends in the catch of
		// setSayItSmartElement.
		if (mapSayitSmart == null) {
			sb.append("Exception Code SFW005: "
					+ "sayitsmart.xml Object is NULL, Please check for the following.")
					.append("\n")
					.append(" 1: File name should be sayitsmart.xml. ")
					.append("\n")
					.append(" 2: File locaton should be c:\\acme\\Framework\\"
							+ cData.getApplicationName() + "\\application\\.")
					.append("\n")
					.append(" 3: Please check for validation errors in error log in file location : c:\\acme\\Framework\\"
							+ cData.getApplicationName() + "logs\\error.log");

			cData.addToLog(sb.toString());
			sb.delete(0, sb.length());
		}

		else {
			mapSis = mapSayitSmart.get(strSayitSmartType);
		}
		return mapSis;

	}

	/**
	 * Works like getSayitSmart but reads A_MAP_SAYITSMARTFORMAT, whose entries key the date and
	 * time format settings; every caller here asks for "DATETIME".
	 */
	private Map<String, Map<String, String>> getSayitSmartFormat(
			SessionAPI cData, String strSayitSmartType) throws Exception {
		Map<String, Map<String, Map<String, String>>> mapSayitSmart = (Map) cData.getApplicationData("A_MAP_SAYITSMARTFORMAT");

		Map<String, Map<String, String>> mapSisFormat = null;

		if (mapSayitSmart == null) {
			String application_name = (String) cData
					.getSessionData("S_APP_NAME");
			mapSayitSmart = (Map) cData.getApplicationData("A_MAP_SAYITSMARTFORMAT");
		}
		cData.addToLog("sayItSmart Format :" + mapSayitSmart);

		// The logged text matches the one in getSayitSmart, so the message alone does not show
		// which of the two maps was absent.
		if (mapSayitSmart == null) {
			sb.append("Exception Code SFW005: "
					+ "sayitsmart.xml Object is NULL, Please check for the following.")
					.append("\n")
					.append(" 1: File name should be sayitsmart.xml. ")
					.append("\n")
					.append(" 2: File locaton should be c:\\acme\\Framework\\"
							+ cData.getApplicationName() + "\\application\\.")
					.append("\n")
					.append(" 3: Please check for validation errors in error log in file location : c:\\acme\\Framework\\"
							+ cData.getApplicationName() + "logs\\error.log");

			cData.addToLog(sb.toString());
			sb.delete(0, sb.length());
		}

		else {
			mapSisFormat = mapSayitSmart.get(strSayitSmartType);
		}
		return mapSisFormat;

	}
}
