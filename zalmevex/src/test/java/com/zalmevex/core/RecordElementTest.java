/*
 * Runs the record step as a call would. An audio element named MAIN_RecordIntro plays first, then
 * RecordElementEntry configures the recording of MAIN_Message. RecordElementExit decides from the
 * exit state and the termchar element data. S_STR_ELEMENTEXIT ends as "done" only for a "done"
 * exit with a termchar of # or 1#. It is "ER" with no termchar, with *, or after max_noinput.
 */
package com.zalmevex.core;

import static com.zalmevex.core.SampleCall.initial;
import static org.junit.Assert.assertEquals;

import com.lanrenor.server.xml.VoiceElementConfig;

import java.util.Arrays;

import org.junit.Test;

/** RecordElementEntry and RecordElementExit on MAIN_Message, named by MAIN_RecordIntro. */
public class RecordElementTest {

	/**
	 * Returns the decision and S_STR_ELEMENTEXIT joined by "/" so one assertion sees both. For
	 * example, a "done" exit without a termchar gives "done/ER": the decision keeps the exit state
	 * while the session records the error.
	 */
	private static String record(SampleCall c, String exit, String... data) throws Exception {
		c.voice(new RecordElementEntry(), "MAIN_Message", exit, data);
		return c.decide(new RecordElementExit(), "MAIN_RecordExit") + "/" + c.get("S_STR_ELEMENTEXIT");
	}

	@Test
	public void aRecordElementRecordsOnTheRecordingPathAndIsDoneWithHash() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new AudioElementEntry(), "MAIN_RecordIntro", "done");
		VoiceElementConfig message = c.voice(new RecordElementEntry(), "MAIN_Message", "done", "termchar", "#");
		assertEquals(Arrays.asList("~/record_after_the_beep"), initial(message));
		assertEquals(Arrays.asList("http://localhost/AIRTEL_AFRICA/recordings/"), message.getSettings().get("path"));
		assertEquals(Arrays.asList("true"), message.getSettings().get("start_with_beep"));
		assertEquals(Arrays.asList("true"), message.getSettings().get("terminate_on_dtmf"));
		// S_RECORDED_BY holds the calling number without its first two digits.
		assertEquals(Arrays.asList("4712345678", "MAIN_Message", "done"),
				Arrays.asList(c.get("S_RECORDED_BY"), c.get("CURRENT_ELEMENT"), c.get("S_STR_ELEMENTEXIT")));
		assertEquals("done", c.decide(new RecordElementExit(), "MAIN_RecordExit"));
		assertEquals(Arrays.asList("done", "record"), Arrays.asList(c.get("S_STR_ELEMENTEXIT"), c.get("ELEMENT_CATEGORY")));
	}

	@Test
	public void anyOtherTerminatorOrExitIsAnError() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new AudioElementEntry(), "MAIN_RecordIntro", "done");
		assertEquals("done/ER", record(c, "done"));
		assertEquals("done/ER", record(c, "done", "termchar", "*"));
		assertEquals("max_noinput/ER", record(c, "max_noinput", "termchar", "#"));
		assertEquals("done/done", record(c, "done", "termchar", "1#"));
	}
}
