/*
 * Drives menu elements through SampleCall the way a call would. MenuElementEntry builds a
 * VoiceElementConfig for a named menu, and the test then stores the caller's exit state and
 * element data. MenuElementExit or PreviousMenu decides the next step from the session values that
 * entry and exit left behind. Each test starts a fresh SampleCall, so session state lasts only
 * between the steps of one test. That state includes the menu stack in S_MENU_ACCESSED_LIST, the
 * transfer fields and the barge-in flag. Entry must come before exit, because the exit decides
 * from the value and exit state stored after the entry step.
 */
package com.zalmevex.core;

import static com.zalmevex.core.SampleCall.groups;
import static com.zalmevex.core.SampleCall.initial;
import static com.zalmevex.core.SampleCall.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrenor.server.xml.VoiceElementConfig;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** MenuElementEntry, MenuElementExit and PreviousMenu on the sample menus. */
public class MenuElementTest {

	/**
	 * The initial prompt expected for MAIN_Menu, in play order. The nomatch and noinput tries
	 * expect this same list after one lead-in prompt.
	 */
	private static final List<String> MAIN = Arrays.asList("~/main_menu", "~/press_1", "~/for_balance", "~/press_2",
			"~/to_record_a_message", "~/press_0", "~/for_an_agent");

	/**
	 * Returns a new list with first in front of rest. Arrays.asList gives a fixed-size list, so it
	 * is copied into an ArrayList before addAll, and MAIN stays unchanged.
	 */
	private static List<String> after(String first, List<String> rest) {
		List<String> items = new ArrayList<String>(Arrays.asList(first));
		items.addAll(rest);
		return items;
	}

	@Test
	public void menuEntryOffersItsChoicesWithTriesPromptsAndSettings() throws Exception {
		SampleCall c = new SampleCall();
		// SampleCall.voice stores the "value" pair only after getConfig returns, so the pair
		// cannot shape this config. It is read later by MenuElementExit.
		VoiceElementConfig menu = c.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		// Seven groups are expected: three nomatch tries, three noinput tries, then the initial
		// prompt. This matches combinedTriesCount and max_noinput_count of 3.
		assertEquals(Arrays.asList("nomatch_audio_group:1", "nomatch_audio_group:2", "nomatch_audio_group:3",
				"noinput_audio_group:1", "noinput_audio_group:2", "noinput_audio_group:3", "initial_audio_group:1"),
				groups(menu));
		assertEquals(MAIN, initial(menu));
		// The second nomatch try leads with ~/invalid_option before the full menu. The third try
		// replaces the whole menu with ~/max_tries_reached.
		assertEquals(after("~/invalid_option", MAIN), items(menu, "nomatch_audio_group", 2));
		assertEquals(after("~/no_input", MAIN), items(menu, "noinput_audio_group", 1));
		assertEquals(Arrays.asList("~/max_tries_reached"), items(menu, "nomatch_audio_group", 3));
		// The keypresses follow the options in the order MAIN offers them: 1, 2, then 0.
		assertEquals(Arrays.asList("1", "2", "0"), menu.getSettings().get("dtmf_keypress"));
		assertEquals(Arrays.asList("dtmf"), menu.getSettings().get("inputmode"));
		assertEquals(Arrays.asList("3"), menu.getSettings().get("combinedTriesCount"));
		assertEquals(Arrays.asList("3"), menu.getSettings().get("max_noinput_count"));
		assertEquals("3s", menu.getVxmlProperties().get("interdigittimeout"));
		assertEquals("EN", c.get("S_STR_DOC_LANGUAGE"));
		assertEquals(Arrays.asList("MAIN_Menu", "MAIN_Menu", "MAIN_Menu"),
				Arrays.asList(c.get("CURRENT_ELEMENT"), c.get("S_LAST_MENU_ACCESSED"), c.get("S_MENU_ACCESSED")));
	}

	@Test
	public void grammarAndKeywordSettingsJoinTheGrammarPathAndKeepEveryKeyword() throws Exception {
		SampleCall c = new SampleCall();
		c.set("S_ACCOUNT_NUMBER", "12345678");
		// S_ACCOUNT_NUMBER, set before entry, is read back as a say-it-smart digit item between
		// the prompts. items() prints that item as class(input>output:data).
		VoiceElementConfig confirm = c.voice(new MenuElementEntry(), "MAIN_Confirm", "done");
		assertEquals(Arrays.asList("~/you_entered", "LanrenorSayItSmartDigit(number>digits:12345678)", "~/press_1",
				"~/to_confirm", "~/press_2", "~/to_change"), initial(confirm));
		assertEquals(Arrays.asList("both"), confirm.getSettings().get("inputmode"));
		assertEquals(Arrays.asList("confirm.gram"), confirm.getSettings().get("voice_grammar"));
		assertEquals(Arrays.asList("confirm", "change"), confirm.getSettings().get("voice_keyword"));
		// Without a grammar path, * and # are listed bare. Compare them with the escaped forms
		// after setGrammarPath.
		assertEquals(Arrays.asList("1", "2", "*", "#"), confirm.getSettings().get("dtmf_keypress"));

		((SessionAPI) c.get("CUSTOM_DATA_OBJ")).setGrammarPath();
		c.set("S_GRAMMAR_URL_FIRST_STR", "lang=EN");
		c.set("S_GRAMMAR_URL_SECOND_STR", "seg=VIP");
		c.set("APPEND_SLASH_BEF_DTMF_GRAM", "true");
		confirm = c.voice(new MenuElementEntry(), "MAIN_Confirm", "done");
		assertEquals(Arrays.asList("http://" + InetAddress.getLocalHost().getHostAddress()
				+ "/AIRTEL_AFRICA/grammar/EN/confirm.gram?lang=EN&seg=VIP"), confirm.getSettings().get("voice_grammar"));
		assertEquals(Arrays.asList("1", "2", "\\*", "\\#"), confirm.getSettings().get("dtmf_keypress"));
	}

	@Test
	public void anOptionBecomesTheExitPushesTheMenuAndSetsItsTransferData() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		// The exit state is the chosen value, and the menu name is pushed onto
		// S_MENU_ACCESSED_LIST. Option 1 leaves S_TRANSFER_CODE unset, while option 0 fills the
		// primary skill, the secondary skill and the transfer code.
		assertEquals("1", c.decide(new MenuElementExit(), "MAIN_MenuExit"));
		assertEquals(Arrays.asList("MAIN_Menu"), c.get("S_MENU_ACCESSED_LIST"));
		assertEquals("menu", c.get("ELEMENT_CATEGORY"));
		assertNull(c.get("S_TRANSFER_CODE"));
		c.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "0");
		assertEquals("0", c.decide(new MenuElementExit(), "MAIN_MenuExit"));
		assertEquals(Arrays.asList("EN_GENERAL", "EN_BACKUP", "TC100"),
				Arrays.asList(c.get("S_PRI_SKILL_NAME"), c.get("S_SEC_SKILL_NAME"), c.get("S_TRANSFER_CODE")));
	}

	@Test
	public void starDropsTheMenuStackWhileHashAndOtherExitsLeaveIt() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "2");
		c.decide(new MenuElementExit(), "MAIN_MenuExit");
		// # becomes "HASH" and max_nomatch passes through unchanged. Neither pushes MAIN_Confirm
		// or touches the stack, which keeps only MAIN_Menu. * becomes "STAR" and leaves the list
		// null, not empty.
		c.voice(new MenuElementEntry(), "MAIN_Confirm", "done", "value", "#");
		assertEquals("HASH", c.decide(new MenuElementExit(), "MAIN_ConfirmExit"));
		c.voice(new MenuElementEntry(), "MAIN_Confirm", "max_nomatch");
		assertEquals("max_nomatch", c.decide(new MenuElementExit(), "MAIN_ConfirmExit"));
		assertEquals(Arrays.asList("MAIN_Menu"), c.get("S_MENU_ACCESSED_LIST"));
		c.voice(new MenuElementEntry(), "MAIN_Confirm", "done", "value", "*");
		assertEquals("STAR", c.decide(new MenuElementExit(), "MAIN_ConfirmExit"));
		assertNull(c.get("S_MENU_ACCESSED_LIST"));
	}

	@Test
	public void previousMenuPopsTheLastMenuThenFallsBackToTheMainMenu() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		c.decide(new MenuElementExit(), "MAIN_MenuExit");
		c.voice(new MenuElementEntry(), "MAIN_Confirm", "done", "value", "1");
		c.decide(new MenuElementExit(), "MAIN_ConfirmExit");
		// PreviousMenu pops the most recent entry first: MAIN_Confirm, then MAIN_Menu. Once the
		// stack is used up, it returns whatever S_MAIN_MENU holds.
		assertEquals("MAIN_Confirm", c.decide(new PreviousMenu(), "MAIN_Previous"));
		assertEquals("MAIN_Menu", c.decide(new PreviousMenu(), "MAIN_Previous"));
		c.set("S_MAIN_MENU", "MAIN_Home");
		assertEquals("MAIN_Home", c.decide(new PreviousMenu(), "MAIN_Previous"));
	}

	@Test
	public void bargeInIsDisabledAfterTheMainMenuForAListedSegmentOnly() throws Exception {
		SampleCall vip = new SampleCall();
		// Exiting MAIN_Confirm leaves S_BARGIN_FLAG unset. Only the MAIN_Menu exit sets it to
		// "false" for a new SampleCall's segment.
		vip.voice(new MenuElementEntry(), "MAIN_Confirm", "done", "value", "1");
		vip.decide(new MenuElementExit(), "MAIN_ConfirmExit");
		assertNull(vip.get("S_BARGIN_FLAG"));
		VoiceElementConfig first = vip.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		vip.decide(new MenuElementExit(), "MAIN_MenuExit");
		assertEquals("false", vip.get("S_BARGIN_FLAG"));
		VoiceElementConfig second = vip.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		// Seven is the count of audio groups from the first test. The config built before the flag
		// was set has barge-in on in every group, and the one built after has it off.
		for (int i = 0; i < 7; i++) {
			assertEquals(true, first.getAudioGroups().get(i).isBargein());
			assertEquals(false, second.getAudioGroups().get(i).isBargein());
		}
		SampleCall gold = new SampleCall();
		// With the GOLD segment, the same MAIN_Menu exit leaves the flag unset.
		gold.set("S_CUSTOMER_SEGMENT", "GOLD");
		gold.voice(new MenuElementEntry(), "MAIN_Menu", "done", "value", "1");
		gold.decide(new MenuElementExit(), "MAIN_MenuExit");
		assertNull(gold.get("S_BARGIN_FLAG"));
	}
}
