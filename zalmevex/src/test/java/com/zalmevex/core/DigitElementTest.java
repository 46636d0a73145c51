/*
 * Drives MAIN_AccountNumber through DigitElementEntry, DigitElementExit and checkCounter, as the
 * call flow would. The entry builds the prompt from the attempt counter and the invalid items held
 * in session, and it resolves settings that name session variables. The exit stores the exit
 * reason and, on done, the digits and transfer details. checkCounter then moves from Retry through
 * Menu2Retry to Exceed as failures add up.
 */
package com.zalmevex.core;

import static com.zalmevex.core.SampleCall.group;
import static com.zalmevex.core.SampleCall.initial;
import static com.zalmevex.core.SampleCall.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.xml.VoiceElementConfig;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** DigitElementEntry, DigitElementExit and checkCounter on MAIN_AccountNumber. */
public class DigitElementTest {

	@Test
	public void firstAttemptPlaysTheInitialPromptWithCombinedTries() throws Exception {
		SampleCall c = new SampleCall();
		VoiceElementConfig digit = c.voice(new DigitElementEntry(), "MAIN_AccountNumber", "done");
		assertEquals(Arrays.asList("~/enter_account_number"), initial(digit));
		assertTrue(group(digit, "initial_audio_group", 1).isBargein());
		// Each setting goes into the config as a list of strings.
		assertEquals(Arrays.asList("8"), digit.getSettings().get("min_digit"));
		assertEquals(Arrays.asList("8-10"), digit.getSettings().get("valid_length"));
		assertEquals(Arrays.asList("3"), digit.getSettings().get("combinedTriesCount"));
		assertEquals(Arrays.asList("1"), digit.getSettings().get("max_nomatch_count"));
		assertEquals(Arrays.asList("1"), digit.getSettings().get("max_noinput_count"));
		assertEquals("3s", digit.getVxmlProperties().get("interdigittimeout"));
		// On the first attempt the digit counter is 1, the failure counter 0, and the element name
		// is stored as both the previous element and the last menu.
		assertEquals(Arrays.asList(1, 0, "MAIN_AccountNumber", "MAIN_AccountNumber"), Arrays.asList(
				c.get("S_INT_DIGITCOUNTER"), c.get("S_COUNTER_DIGIT"), c.get("S_STR_PREVELEMENTNAME"),
				c.get("S_LAST_MENU_ACCESSED")));
	}

	/** The retry counter and the invalid-entry prompts are what the flow keeps in session. */
	@Test
	public void aRetryPlaysTheInvalidPromptsThenTheInitialOneUnlessSilenceIsAsked() throws Exception {
		SampleCall c = new SampleCall();
		ElementInfo account = (ElementInfo) SampleCall.app.getApplicationData("MAIN_AccountNumber");
		// Reuses the account number audio with the reserve fields S_INITIAL_SILENCE y and
		// S_INITIAL_BARGEIN n, written in lowercase.
		ElementInfo silent = new ElementInfo();
		silent.setAudioGroups(account.getAudioGroups());
		HashMap<String, String> reserve = new HashMap<String, String>();
		reserve.put("S_INITIAL_SILENCE", "y");
		reserve.put("S_INITIAL_BARGEIN", "n");
		silent.setReserverFields(reserve);
		SampleCall.app.setApplicationData("MAIN_Pin", silent);
		// S_INITIAL_BARGEIN n turns barge-in off for the initial group.
		assertFalse(group(c.voice(new DigitElementEntry(), "MAIN_Pin", "done"), "initial_audio_group", 1).isBargein());
		// A counter of 2 marks a retry, so the invalid items in session are played before the
		// prompt.
		c.set("S_INT_DIGITCOUNTER", 2);
		c.set("S_LIST_INVALID_AUDIOITEMS", Arrays.asList(item("invalid_entry", "static", "Y")));
		assertEquals(Arrays.asList("~/invalid_entry", "~/enter_account_number"),
				initial(c.voice(new DigitElementEntry(), "MAIN_AccountNumber", "done")));
		// With S_INITIAL_SILENCE set, a retry plays only the invalid items.
		assertEquals(Arrays.asList("~/invalid_entry"), initial(c.voice(new DigitElementEntry(), "MAIN_Pin", "done")));
	}

	@Test
	public void aSettingFromAnUnsetSessionValueIsLeftOutAndTheOthersAreAdded() throws Exception {
		SampleCall c = new SampleCall("S_MAX", "6");
		ElementInfo pin = new ElementInfo();
		pin.setAudioGroups(((ElementInfo) SampleCall.app.getApplicationData("MAIN_AccountNumber")).getAudioGroups());
		pin.setReserverFields(new HashMap<String, String>());
		Map<String, String> settings = new LinkedHashMap<String, String>();
		// Both @ and $ name session variables: S_UNSET is not set, so maxtime is left out, and
		// $S_MAX resolves to 6.
		settings.put("maxtime", "@S_UNSET");
		settings.put("max_digit", "$S_MAX");
		settings.put("min_digit", "4");
		pin.addSettings(settings);
		SampleCall.app.setApplicationData("MAIN_Code", pin);
		VoiceElementConfig code = c.voice(new DigitElementEntry(), "MAIN_Code", "done");
		assertFalse(code.containsSetting("maxtime"));
		assertEquals(Arrays.asList("6"), code.getSettings().get("max_digit"));
		assertEquals(Arrays.asList("4"), code.getSettings().get("min_digit"));
	}

	@Test
	public void digitExitKeepsTheEnteredDigitsOnDoneAndTheFailureOtherwise() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new DigitElementEntry(), "MAIN_AccountNumber", "max_nomatch");
		assertEquals("max_nomatch", c.decide(new DigitElementExit(), "MAIN_DigitExit"));
		// The exit stores the reason and element name, and TriesCount is 3 from the element's
		// combinedTriesCount.
		assertEquals(Arrays.asList("max_nomatch", "MAIN_AccountNumber", "3"),
				Arrays.asList(c.get("S_STR_ELEMENTEXIT"), c.get("S_STR_ELEMENTNAME"), c.get("TriesCount")));
		// A failed attempt leaves the reserve field's variable unset.
		assertNull(c.get("S_ACCOUNT_NUMBER"));
		c.voice(new DigitElementEntry(), "MAIN_AccountNumber", "done", "value", "12345678");
		assertEquals("done", c.decide(new DigitElementExit(), "MAIN_DigitExit"));
		// On done the digits go to S_ACCOUNT_NUMBER, the variable named by the reserve field
		// digitvalue, and the transfer row for MAIN_AccountNumber sets the skills and code.
		assertEquals("12345678", c.get("S_ACCOUNT_NUMBER"));
		assertEquals(Arrays.asList("EN_ACCOUNTS", "EN_GENERAL", "TC300"),
				Arrays.asList(c.get("S_PRI_SKILL_NAME"), c.get("S_SEC_SKILL_NAME"), c.get("S_TRANSFER_CODE")));
	}

	/**
	 * One failed attempt through entry, exit and counter check; returns the counter's decision.
	 */
	private static String fail(SampleCall c, String exit) throws Exception {
		c.voice(new DigitElementEntry(), "MAIN_AccountNumber", exit);
		c.decide(new DigitElementExit(), "MAIN_DigitExit");
		return c.decide(new checkCounter(), "MAIN_Counter");
	}

	@Test
	public void checkCounterRetriesThenExceedsWithTheTriesWaveFile() throws Exception {
		SampleCall c = new SampleCall();
		// First failure: Retry, with the nomatch wave invalid_entry.
		assertEquals("Retry", fail(c, "max_nomatch"));
		assertEquals("invalid_entry", c.get("S_TRIES_WAVE_FILE"));
		// MAIN_TriesPrompt plays the prompt named in S_TRIES_WAVE_FILE.
		assertEquals(Arrays.asList("~/invalid_entry"), initial(c.voice(new AudioElementEntry(), "MAIN_TriesPrompt", "done")));
		c.voice(new DigitElementEntry(), "MAIN_AccountNumber", "done", "value", "12345678");
		c.decide(new DigitElementExit(), "MAIN_DigitExit");
		c.voice(new MenuElementEntry(), "MAIN_Confirm", "done", "value", "2");
		// After a good entry and a menu answer of 2, the second failure gives Menu2Retry and the
		// noinput last-try wave.
		assertEquals("Menu2Retry", fail(c, "max_noinput"));
		assertEquals("no_entry_last_try", c.get("S_TRIES_WAVE_FILE"));
		// The third failure reaches the combined limit of 3 and gives Exceed.
		assertEquals("Exceed", fail(c, "max_nomatch"));
		assertEquals("max_tries_reached", c.get("S_TRIES_WAVE_FILE"));
		assertEquals(3, c.get("S_COUNTER_DIGIT"));
	}
}
