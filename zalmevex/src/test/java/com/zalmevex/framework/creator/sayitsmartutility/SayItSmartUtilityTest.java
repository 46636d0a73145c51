/*
 * Feeds SayItSmartUtility one item at a time and reads back the audio items it adds to an initial
 * group. setUp stores two maps in application data. A_MAP_SAYITSMART is keyed by say-as type, then
 * by language ("default" or "en"), and each entry names a class and an audio path.
 * A_MAP_SAYITSMARTFORMAT is keyed by DATETIME, then by format, and gives inputformat and fileset.
 * Class names ending in -en mark the language entry and plain names the default entry, so every
 * assertion on the class shows which entry the utility chose.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;
import com.lanrenor.server.xml.VoiceElementConfig.AudioItem;
import com.lanrenor.server.xml.VoiceElementConfig.SayItSmart;
import com.lanrenor.server.xml.VoiceElementConfig.StaticAudio;
import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Each say-as routed by SayItSmartUtility, from the say-it-smart maps in application data. */
public class SayItSmartUtilityTest {

	private static final String PATH = "http://10.0.0.1/audio/en/";
	private ApplicationStartAPI app;
	private ElementAPI element;
	private SessionAPI cData;

	@Before
	public void setUp() {
		app = new ApplicationStartAPI("APP");
		app.setApplicationData("S_SYSPATH", "/audio/");
		Map<String, Map<String, Map<String, String>>> sis = new HashMap<>();
		for (String type : new String[] { "CURRENCY", "DATE", "TIME", "DIGIT", "NUMBER", "FILE", "TTS" }) {
			Map<String, Map<String, String>> byLanguage = new HashMap<>();
			byLanguage.put("default", settings("class", type + "Class", "audiopath", "/rec/" + type));
			byLanguage.put("en", settings("class", type + "Class-en", "audiopath", "/rec/en/" + type));
			sis.put(type, byLanguage);
		}
		Map<String, Map<String, String>> formats = new HashMap<>();
		formats.put("dd/MM/yyyy", settings("inputformat", "yyyyMMdd", "fileset", "dateFs"));
		formats.put("unix_ms", settings("inputformat", "yyyyMMdd", "fileset", "dateFs"));
		formats.put("hh:mm", settings("inputformat", "HH:mm", "fileset", "timeFs"));
		formats.put("HH:mm", settings("inputformat", "HH:mm", "fileset", "timeFs"));
		formats.put("HH", settings("inputformat", "HH", "fileset", "timeFs"));
		formats.put("hh", settings("inputformat", "HH", "fileset", "timeFs"));
		formats.put("mm", settings("inputformat", "mm", "fileset", "timeFs"));
		Map<String, Map<String, Map<String, String>>> sisFormat = new HashMap<>();
		sisFormat.put("DATETIME", formats);
		app.setApplicationData("A_MAP_SAYITSMART", sis);
		app.setApplicationData("A_MAP_SAYITSMARTFORMAT", sisFormat);
		CallStartAPI call = new CallStartAPI(app.getApplicationAPI(), "sid", "ani", "dnis");
		call.setSessionData("S_SERVERIP", "10.0.0.1");
		call.setSessionData("S_ACTIVE_LANG", "en");
		element = new ElementAPI(call, "Elem");
		cData = new SessionAPI(element, 0);
	}

	/**
	 * Every entry starts from the same five defaults, then the two given keys overwrite. For
	 * example, settings("inputformat", "yyyyMMdd", "fileset", "dateFs") replaces "in" and "fs".
	 */
	private static Map<String, String> settings(String key1, String value1, String key2, String value2) {
		Map<String, String> settings = new HashMap<>();
		settings.put("inputformat", "in");
		settings.put("outputformat", "out");
		settings.put("use_recordedaudio", "true");
		settings.put("audiotype", "wav");
		settings.put("fileset", "fs");
		settings.put(key1, value1);
		settings.put(key2, value2);
		return settings;
	}

	/**
	 * Wraps a fresh VoiceElementConfig in ElementConfig and creates the group before the utility
	 * runs. setAudioGroup is called afterwards, and the single group is read back from defaults at
	 * index 0.
	 */
	private List<AudioItem> play(String item, String sayAs, String format) throws Exception {
		VoiceElementConfig defaults = new VoiceElementConfig();
		ElementConfig ec = new ElementConfig(defaults, element);
		ec.createAudioGroup("initial_audio_group", 1);
		new SayItSmartUtility().setSayItSmartElement(ec, cData, item, sayAs, format);
		ec.setAudioGroup();
		return defaults.getAudioGroups().get(0).getAudioItems();
	}

	/**
	 * Checks the class and data of item i and returns it for further checks.
	 */
	private static SayItSmart sis(List<AudioItem> items, int i, String sisClass, Object data) {
		SayItSmart sis = (SayItSmart) items.get(i);
		assertEquals(sisClass, sis.getSisClass());
		assertEquals(data, sis.getData());
		return sis;
	}

	/**
	 * Static items carry a full URL, so the default audio path flag is off.
	 */
	private static void file(List<AudioItem> items, int i, String file) {
		assertEquals(file, ((StaticAudio) items.get(i)).getFile());
		assertEquals(false, ((StaticAudio) items.get(i)).isUseDefaultAudioPath());
	}

	@Test
	public void currencyUsesTheActiveLanguageSettings() throws Exception {
		// CURRENCY takes the en entry for the active language and adds a single item.
		List<AudioItem> items = play("12.50", "CURRENCY", null);
		assertEquals(1, items.size());
		SayItSmart sis = sis(items, 0, "CURRENCYClass-en", "12.50");
		assertEquals(PATH, sis.getAudioPath());
		assertEquals("fs", sis.getFileset());
		assertEquals("wav", sis.getAudioType());
		assertTrue(sis.isUseRecordedAudio());
	}

	@Test
	public void dateMonthAndYearReformatTheDateWithTheFormatEntry() throws Exception {
		for (String sayAs : new String[] { "DATE", "MON", "YEAR" }) {
			// DATE, MON and YEAR all use the DATE entries. The format entry for "dd/MM/yyyy"
			// rewrites 25/12/2023 as 20231225 to match its inputformat yyyyMMdd.
			List<AudioItem> items = play("25/12/2023", sayAs, "dd/MM/yyyy");
			SayItSmart sis = sis(items, 0, "DATEClass-en", "20231225");
			assertEquals("yyyyMMdd", sis.getInputFormat());
			assertEquals("dateFs", sis.getFileset());
			assertEquals(PATH, sis.getAudioPath());
		}
		// A "unix" format reads the item as milliseconds.
		sis(play("43200000", "DATE", "unix_ms"), 0, "DATEClass-en", "19700101");
	}

	@Test
	public void timeInTheTwelveHourFormatPlaysAmPmAndInTheTwentyFourHourFormatTheUnits() throws Exception {
		// Four items for "02:05" in hh:mm: the hour 2, a 0.wav prompt, the minute 5, then am.wav.
		// Both numbers use the default TIMEClass.
		List<AudioItem> items = play("02:05", "TIME", "hh:mm");
		assertEquals(4, items.size());
		sis(items, 0, "TIMEClass", "2");
		file(items, 1, PATH + "0.wav");
		sis(items, 2, "TIMEClass", "5");
		file(items, 3, PATH + "am.wav");
		// 12 on the 12-hour clock is hour 0 of the day, spoken "12".
		sis(play("12:05", "TIME", "hh:mm"), 0, "TIMEClass", "12");
		// In HH:mm, "14:30" keeps hour 14 and plays the hours.wav and minutes.wav units instead of
		// am or pm.
		items = play("14:30", "HOUR", "HH:mm");
		assertEquals(4, items.size());
		sis(items, 0, "TIMEClass", "14");
		file(items, 1, PATH + "hours.wav");
		sis(items, 2, "TIMEClass", "30");
		file(items, 3, PATH + "minutes.wav");
	}

	@Test
	public void hourOrMinuteAlonePlaysTheUnitAfterTheNumber() throws Exception {
		// The unit follows the number: hours.wav for 3, and hour.wav for 1.
		List<AudioItem> items = play("03", "HOUR", "hh");
		sis(items, 0, "TIMEClass", "3");
		file(items, 1, PATH + "hours.wav");
		file(play("01", "HOUR", "hh"), 1, PATH + "hour.wav");
		// "HH" plays the hour on the 12-hour clock with am or pm.
		items = play("14", "HOUR", "HH");
		sis(items, 0, "TIMEClass", "2");
		file(items, 1, PATH + "pm.wav");
		items = play("00", "HOUR", "HH");
		sis(items, 0, "TIMEClass", "12");
		file(items, 1, PATH + "am.wav");
		// With "mm", 01 is spoken as 1 followed by the singular minute.wav.
		items = play("01", "TIME", "mm");
		sis(items, 0, "TIMEClass", "1");
		file(items, 1, PATH + "minute.wav");
	}

	@Test
	public void dateTimePlaysTheDateThenTheTimeWithDateSettings() throws Exception {
		// Five items: the whole value through the en DATE class, then the hour through the default
		// DATE class, ending with minutes.wav. Items 2 and 3 are not checked.
		List<AudioItem> items = play("14:30", "DATETIME", "HH:mm");
		assertEquals(5, items.size());
		sis(items, 0, "DATEClass-en", "14:30");
		sis(items, 1, "DATEClass", "14");
		file(items, 4, PATH + "minutes.wav");
	}

	@Test
	public void digitAlwaysUsesDefaultSettingsAndNoFileset() throws Exception {
		// DIGIT uses the default entry even though an en entry exists. Its fileset is null
		// although the map holds "fs".
		SayItSmart sis = sis(play("1234", "DIGIT", null), 0, "DIGITClass", "1234");
		assertEquals(PATH, sis.getAudioPath());
		assertEquals(null, sis.getFileset());
	}

	@Test
	public void numberFallsBackToDefaultForAnUnknownLanguage() throws Exception {
		// For en the en entry is used. After S_ACTIVE_LANG becomes fr, which has no entry, the
		// default class is used and the path follows the language to /audio/fr/.
		assertEquals(PATH, sis(play("42", "NUMBER", null), 0, "NUMBERClass-en", "42").getAudioPath());
		cData.setSessionData("S_ACTIVE_LANG", "fr");
		SayItSmart sis = sis(play("42", "NUMBER", null), 0, "NUMBERClass", "42");
		assertEquals("http://10.0.0.1/audio/fr/", sis.getAudioPath());
	}

	@Test
	public void fileTakesItsAudioPathFromTheSettings() throws Exception {
		// FILE takes its audio path from the en entry's audiopath rather than the language path.
		SayItSmart sis = sis(play("welcome", "FILE", null), 0, "FILEClass-en", "welcome");
		assertEquals("/rec/en/FILE", sis.getAudioPath());
	}

	@Test
	public void ttsUsesDefaultSettingsAndTheLanguagePath() throws Exception {
		// TTS uses the default class, keeps the map's fileset and takes the language path.
		SayItSmart sis = sis(play("Hello", "TTS", null), 0, "TTSClass", "Hello");
		assertEquals(PATH, sis.getAudioPath());
		assertEquals("fs", sis.getFileset());
	}

	@Test
	public void badInputOrMissingConfigurationAddsNothingAndIsLogged() throws Exception {
		// Hour 25, an unparseable date, the unknown say-as SPELL and a missing A_MAP_SAYITSMART
		// each add no item. The joined log must contain both SFW005 and ParseException.
		assertTrue(play("25:00", "TIME", "HH:mm").isEmpty());
		assertTrue(play("not a date", "DATE", "dd/MM/yyyy").isEmpty());
		assertTrue(play("1", "SPELL", null).isEmpty());
		app.setApplicationData("A_MAP_SAYITSMART", null);
		assertTrue(play("1", "DIGIT", null).isEmpty());
		String log = String.join("\n", element.getActivityLog());
		assertTrue(log.contains("SFW005"));
		assertTrue(log.contains("ParseException"));
	}
}
