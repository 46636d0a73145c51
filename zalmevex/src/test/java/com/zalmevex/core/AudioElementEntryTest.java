/*
 * Runs AudioElementEntry on elements of the sample folder and checks the prompt list, barge-in and
 * session values that each one produces. Static items play as ~/name or as name.wav, session items
 * expand to the prompts held in session, text and file items become say-it-smart calls, and list
 * items play the items stored under a session variable.
 */
package com.zalmevex.core;

import static com.zalmevex.core.SampleCall.group;
import static com.zalmevex.core.SampleCall.initial;
import static com.zalmevex.core.SampleCall.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.xml.VoiceElementConfig;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Audio elements of the sample folder, configured as the server would play them. */
public class AudioElementEntryTest {

	@Test
	public void audioElementsPlayStaticSessionAndSayItSmartItemsOnTheirPaths() throws Exception {
		SampleCall c = new SampleCall();
		VoiceElementConfig welcome = c.voice(new AudioElementEntry(), "MAIN_Welcome", "done");
		// Four configured items give five prompts: the session item S_GREETING_WAVE expands to
		// two, the text becomes a TTS say-it-smart call, and offer_of_the_day plays from a full
		// URL.
		assertEquals(Arrays.asList("~/welcome", "~/good_morning", "~/welcome_back",
				"LanrenorSayItSmartString(string>tts:Welcome to Airtel Africa)",
				"http://localhost/AIRTEL_AFRICA/ice/offer_of_the_day.wav"), initial(welcome));
		// Barge-in follows the element's bargein value N.
		assertFalse(group(welcome, "initial_audio_group", 1).isBargein());
		assertEquals("Y", c.get("S_WELCOME_PLAYED"));

		VoiceElementConfig balance = c.voice(new AudioElementEntry(), "MAIN_Balance", "done");
		// S_BALANCE with sayAs CURRENCY goes through the digit plugin as number>digits, with the
		// value taken from session.
		assertEquals(Arrays.asList("~/your_balance_is", "LanrenorSayItSmartDigit(number>digits:150.50)",
				"thank_you.wav"), initial(balance));
		assertTrue(group(balance, "initial_audio_group", 1).isBargein());
		// The element's VXML properties are passed into the config unchanged.
		assertEquals("10s", balance.getVxmlProperties().get("fetchtimeout"));

		VoiceElementConfig transfer = c.voice(new AudioElementEntry(), "MAIN_Transfer", "done");
		assertEquals(Arrays.asList("http://localhost/AIRTEL_AFRICA/recordings/agent_intro.wav",
				"LanrenorSayItSmartFile(string>audio:hold_music.wav)"), initial(transfer));
		// The say-it-smart file item keeps the recordings folder as its audio path, separate from
		// the file name.
		assertEquals("http://localhost/AIRTEL_AFRICA/recordings/",
				((VoiceElementConfig.SayItSmart) group(transfer, "initial_audio_group", 1).getAudioItems().get(1))
						.getAudioPath());
		// Playing the transfer element also stores the skill names and transfer code from the
		// transfer sheet.
		assertEquals(Arrays.asList("EN_GENERAL", "EN_BACKUP", "TC200"),
				Arrays.asList(c.get("S_PRI_SKILL_NAME"), c.get("S_SEC_SKILL_NAME"), c.get("S_TRANSFER_CODE")));
		assertEquals("Y", c.get("IS_AGENT_TRANSFER_FLAG"));
	}

	/** No sample element plays a list: one is stored as the loader would, its items in session. */
	@Test
	public void aListItemPlaysTheItemsHeldInSession() throws Exception {
		// A hand-made element: attempt 1 holds a static item and a list item that names a session
		// variable.
		Map<Integer, List<Audioitem>> counts = new HashMap<Integer, List<Audioitem>>();
		counts.put(1, Arrays.asList(item("offers", "static", "Y"), item("S_OFFER_AUDIOS", "list", "Y")));
		Map<String, Map<Integer, List<Audioitem>>> groups = new HashMap<String, Map<Integer, List<Audioitem>>>();
		groups.put("initial_audio_group", counts);
		ElementInfo offers = new ElementInfo();
		offers.setAudioGroups(groups);
		SampleCall c = new SampleCall();
		SampleCall.app.setApplicationData("MAIN_Offers", offers);
		// An item whose third argument is Y plays as ~/name and one with N plays as name.wav.
		c.set("S_OFFER_AUDIOS", Arrays.asList(item("prepaid_offer", "static", "Y"), item("press_9", "static", "N")));
		assertEquals(Arrays.asList("~/offers", "~/prepaid_offer", "press_9.wav"),
				initial(c.voice(new AudioElementEntry(), "MAIN_Offers", "done")));
		// Playing a list item sets the session flag dynamic to Y.
		assertEquals("Y", c.get("dynamic"));
	}
}
