/*
 * Starts the application once for the whole class, then reads what startup stored in application
 * and global data. The tests check the say-it-smart maps, single config values, the XML configs
 * stored under their relative paths, the reporting JSON template, one ElementInfo per element, and
 * maps built from the holiday and transfer sheets. Every test reads from the same start object, so
 * none of them depends on another test's order.
 */
package com.zalmevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.ApplicationStartLoader;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts AIRTEL_AFRICA on the sample framework folder (the surefire run points the setting at it). */
public class AppStartTest {

	/**
	 * Shared by all tests; it is set once in startApplication and the tests only read from it
	 * afterwards.
	 */
	private static ApplicationStartAPI app;

	@BeforeClass
	public static void startApplication() throws Exception {
		// The start object has to exist before onStartApplication, which fills its application and
		// global data.
		app = new ApplicationStartAPI("AIRTEL_AFRICA");
		new AppStart().onStartApplication(app);
	}

	/**
	 * The unchecked cast only fixes the type the caller asks for, so a wrong type fails with
	 * ClassCastException at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T appData(String name) {
		return (T) app.getApplicationData(name);
	}

	/**
	 * Keeps the item values in list order so that a whole attempt's audio can be compared with a
	 * single assertEquals.
	 */
	private static List<String> values(List<Audioitem> items) {
		List<String> values = new ArrayList<String>();
		for (Audioitem item : items) {
			values.add(item.getValue());
		}
		return values;
	}

	@Test
	public void loadsSayItSmartMapsAndApplicationConfigs() {
		// Nested as category, then language or variant, then attribute; for example CURRENCY, EN,
		// class gives the plugin class name.
		Map<String, Map<String, Map<String, String>>> sis = appData("A_MAP_SAYITSMART");
		assertEquals("com.lanrenor.sayitsmart.plugins.LanrenorSayItSmartDigit", sis.get("CURRENCY").get("EN").get("class"));
		assertEquals("com.lanrenor.sayitsmart.plugins.LanrenorSayItSmartString", sis.get("TTS").get("default").get("class"));
		assertEquals("N", sis.get("FILE").get("default").get("logging"));
		Map<String, Map<String, Map<String, String>>> formats = appData("A_MAP_SAYITSMARTFORMAT");
		assertEquals("digits", formats.get("DATETIME").get("unix_date").get("outputformat"));

		// The log level is stored as an Integer, and assertEquals(1, ...) boxes the 1 so that the
		// two compare equal.
		assertEquals(1, app.getApplicationData("CUSTOM_LOGLEVEL"));
		assertEquals("FIRST", app.getApplicationData("PRESS_WAVE_POSITION"));
		// Maps the session variable S_CUSTOMER_SEGMENT to its list of values, in file order.
		assertEquals(Arrays.asList("VIP", "PLATINUM"), ((Map<?, ?>) appData("BARGIN_DISABLE")).get("S_CUSTOMER_SEGMENT"));
		assertEquals("DISABLED", app.getGlobalData("SNMP_FLAG"));
		// SNMP_FLAG is kept only in global data, so the lookup in application data returns null.
		assertNull(app.getApplicationData("SNMP_FLAG"));
		assertEquals("prepaid_offer,press_9", ((Map<?, ?>) appData("A_MAP_DYNAMIC_WAVE")).get("PREPAID"));

		// XML configs are stored under their path relative to the framework folder, written with a
		// backslash.
		Data session = appData("application\\sessionconfig.xml");
		assertEquals("S_ACTIVE_LANG", session.getString().get(0).getName());
		assertEquals("PREPAID,NA,SELF_SERVICE", session.getList().get(0).getValue());
		Data tries = appData("application\\triesconfig.xml");
		assertEquals("menu_settings", tries.getMap().get(0).getName());

		// The CALLEND keys are compared as a set, because a JSONObject keeps its keys in no fixed
		// order.
		JSONObject callEnd = ((JSONObject) appData("REPORTING_TEMPLATE_JSON")).getJSONObject("CallData").getJSONObject("CALLEND");
		assertEquals(new HashSet<String>(Arrays.asList("S_CALLENDDATE", "S_DISPOSITION_CODE", "S_END_TYPE",
				"S_HOW_CALL_ENDED", "S_MENUPATH", "S_CALL_TYPE_PATH")), callEnd.keySet());
		assertEquals("STRING", callEnd.getString("S_END_TYPE"));
	}

	@Test
	public void storesOneElementInfoPerElement() {
		ElementInfo welcome = appData("MAIN_Welcome");
		assertEquals("audio", welcome.getElementCategory());
		assertEquals("N", welcome.getBargein());
		// Audio groups go from group name to attempt count to items; count 1 is the first attempt.
		assertEquals(Arrays.asList("welcome", "S_GREETING_WAVE", "Welcome to Airtel Africa", "offer_of_the_day"),
				values(welcome.getAudioGroups().get("initial_audio_group").get(1)));
		Audioitem balance = ((ElementInfo) appData("MAIN_Balance")).getAudioGroups().get("initial_audio_group").get(1).get(1);
		assertEquals(Arrays.asList("S_BALANCE", "CURRENCY", "session"),
				Arrays.asList(balance.getValue(), balance.getSayAs(), balance.getType()));

		ElementInfo menu = appData("MAIN_Menu");
		assertEquals("menu", menu.getElementCategory());
		assertEquals(Arrays.asList("1", "2", "0"), menu.getDtmf().get("dtmf_keypress"));
		assertEquals("3", menu.getSettingData().get("combinedTriesCount"));
		List<String> initial = Arrays.asList("main_menu", "press_1", "for_balance", "press_2", "to_record_a_message",
				"press_0", "for_an_agent");
		assertEquals(initial, values(menu.getAudioGroups().get("initial_audio_group").get(1)));
		List<String> firstNomatch = new ArrayList<String>(Arrays.asList("invalid_option"));
		firstNomatch.addAll(initial);
		// The first nomatch attempt plays invalid_option and then the same seven items as the
		// initial prompt.
		assertEquals(firstNomatch, values(menu.getAudioGroups().get("nomatch_audio_group").get(1)));
		// Count 3 of the noinput group holds only the max-tries prompt.
		assertEquals(Arrays.asList("max_tries_reached"), values(menu.getAudioGroups().get("noinput_audio_group").get(3)));

		ElementInfo digit = appData("MAIN_AccountNumber");
		assertEquals("digit", digit.getElementCategory());
		assertEquals("8", digit.getSettingData().get("min_digit"));
		assertEquals("N", digit.getSettingData().get("combinedTriesFlag"));
		assertEquals("S_ACCOUNT_NUMBER", digit.getReserverFields().get("digitvalue"));
		// A digit element with no nomatch or noinput groups in its config keeps only the initial
		// group.
		assertEquals(new HashSet<String>(Arrays.asList("initial_audio_group")), digit.getAudioGroups().keySet());

		ElementInfo record = appData("MAIN_Message");
		assertEquals("@RECORDING_PATH", record.getSettingData().get("path"));
		assertEquals(Arrays.asList("record_after_the_beep"), values(record.getAudioGroups().get("initial_audio_group").get(1)));
		assertEquals("S_CLI", record.getSessionData().get(0).getValue());
	}

	@Test
	public void theLoadersOwnMainStartsOnAStartObjectOfItsOwn() {
		// Passes as long as the loader's main returns without throwing.
		ApplicationStartLoader.main(new String[0]);
	}

	@Test
	public void keysHolidaysByDayAndTransferDetailsByIdPlusOption() {
		Map<String, Map<String, String>> holidays = appData("Holidays");
		assertEquals(new HashSet<String>(Arrays.asList("01/01/2025", "25/12/2025", "26/12/2025")), holidays.keySet());
		assertEquals("holiday_christmas", holidays.get("26/12/2025").get("Prompt"));

		// Each key is an element name, followed by an option when the row has one; MAIN_Menu0 is
		// MAIN_Menu with option 0.
		Map<String, Map<String, String>> transfer = appData("AIRTEL_AFRICA_TRANSFER_DETAIL");
		assertEquals(new HashSet<String>(Arrays.asList("MAIN_Menu0", "MAIN_Transfer", "MAIN_AccountNumber")),
				transfer.keySet());
		assertEquals("TC100", transfer.get("MAIN_Menu0").get("Transcode"));
		assertEquals("EN_ACCOUNTS", transfer.get("MAIN_AccountNumber").get("EN_PRI_SKILL"));

		// The sheets themselves are global data, read by the call end and the transfer element.
		assertEquals("Your balance is {0}", ((Map<?, ?>) ((Map<?, ?>) app.getGlobalData("SMS_TEMPLATE")).get("BALANCE")).get("SMS_TEXT"));
		// The sheet is stored in global data only and is not copied into application data.
		assertNull(app.getApplicationData("SMS_TEMPLATE"));
	}
}
