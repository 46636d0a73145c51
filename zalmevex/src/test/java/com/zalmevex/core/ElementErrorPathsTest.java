/*
 * Runs the element entries and exits on a blank, null or unknown element name, and the exits on a
 * fresh call with no history. It checks that such entries configure no audio or settings and log
 * their errors, that the exits still pass their exit on or answer their error exit, and that no
 * session value is written.
 */
package com.zalmevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.xml.VoiceElementConfig;

import java.util.Arrays;

import org.junit.Test;

/** Element classes given an empty, missing or unknown element, or run with too short a history. */
public class ElementErrorPathsTest {

	@Test
	public void entriesForAnEmptyMissingOrUnknownElementConfigureNothing() throws Exception {
		SampleCall c = new SampleCall();
		// Three names times three entry classes make nine runs, and each must give empty audio
		// groups and settings.
		for (String name : new String[] { " ", null, "MAIN_Unknown" }) {
			for (VoiceElementConfig config : Arrays.asList(c.voice(new AudioElementEntry(), name, "done"),
					c.voice(new MenuElementEntry(), name, "done"), c.voice(new DigitElementEntry(), name, "done"))) {
				assertTrue(String.valueOf(name), config.getAudioGroups().isEmpty());
				assertTrue(String.valueOf(name), config.getSettings().isEmpty());
			}
		}
		// The three log messages are checked once, after all nine runs.
		assertTrue(c.logged("Exception Code SFW011"));
		assertTrue(c.logged("Element Name is null"));
		assertTrue(c.logged("Element Info is not available"));
		// No attempt counter is written when nothing is configured.
		assertNull(c.get("S_COUNTER_DIGIT"));
		// A record element takes its name from S_STR_ELEMENTNAME: none yet, then an unknown one.
		assertTrue(c.voice(new RecordElementEntry(), "MAIN_Message", "done").getAudioGroups().isEmpty());
		// A record entry with no element name in session stores no exit.
		assertNull(c.get("S_STR_ELEMENTEXIT"));
		c.set("S_STR_ELEMENTNAME", "MAIN_Unknown");
		assertTrue(c.voice(new RecordElementEntry(), "MAIN_Message", "done").getSettings().isEmpty());
	}

	@Test
	public void exitsAfterAnElementWithoutElementInfoPassItsExitOnAndStoreNoDigits() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new MenuElementEntry(), "MAIN_Unknown", "done", "value", "1");
		// With no ElementInfo, the menu exit passes on the entered value 1 as the exit.
		assertEquals("1", c.decide(new MenuElementExit(), "MAIN_UnknownExit"));
		c.voice(new DigitElementEntry(), "MAIN_Unknown", "done", "value", "4242");
		assertEquals("done", c.decide(new DigitElementExit(), "MAIN_UnknownExit"));
		// Without a reserve field, the digits 4242 are stored nowhere in session.
		assertFalse(c.call.getSessionDataMap().containsValue("4242"));
	}

	@Test
	public void decisionsWithTooShortAHistoryAnswerTheirErrorExit() throws Exception {
		// With no element history, the menu and digit exits answer ER and the record exit answers
		// null.
		assertEquals("ER", new SampleCall().decide(new MenuElementExit(), "MAIN_MenuExit"));
		assertEquals("ER", new SampleCall().decide(new DigitElementExit(), "MAIN_DigitExit"));
		assertNull(new SampleCall().decide(new RecordElementExit(), "MAIN_RecordExit"));
		SampleCall c = new SampleCall();
		// checkCounter answers Retry with no history, and sets neither the counter nor the wave
		// file.
		assertEquals("Retry", c.decide(new checkCounter(), "MAIN_Counter"));
		assertNull(c.get("S_COUNTER_DIGIT"));
		assertNull(c.get("S_TRIES_WAVE_FILE"));
	}
}
