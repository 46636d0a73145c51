/*
 * Checks the file, string and state plug-ins by rendering their content through Render.items as
 * file=transcript, then checks the state plug-in's refusals and its fileset.
 */
package com.lanrenor.sayitsmart.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.sayitsmart.SayItSmartException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** One file named by the data, the data as TTS, and a state named by its abbreviation. */
public class FileStringStatePluginsTest {

	private final LanrenorSayItSmartFile file = new LanrenorSayItSmartFile();
	private final LanrenorSayItSmartString string = new LanrenorSayItSmartString();
	private final LanrenorSayItSmartState state = new LanrenorSayItSmartState();

	private String state(String data) throws SayItSmartException {
		return Render.items(state.convertToFiles(data, "state_abbreviation", "state_name", "standard"));
	}

	@Test
	public void fileIsPlayedByItsTrimmedNameWithTheNameAsTranscript() throws Exception {
		// The file name is trimmed and used as both the file and the transcript.
		assertEquals("welcome.wav=welcome.wav", Render.items(file.convertToFiles(" welcome.wav\t", "string", "audio", "none")));
		// The none fileset lists no contents, so getFilesetContents returns null.
		assertNull(file.getFilesetContents("none"));
	}

	@Test
	public void fileRefusesABlankNameQuotingItAsGiven() {
		// Unlike the other messages here, this one quotes the data untrimmed, tab included.
		assertEquals("The filename cannot be an empty string or contain only whitespace. The filename entered was \" \t\".",
			assertThrows(SayItSmartException.class, () -> file.convertToFiles(" \t", "string", "audio", "none")).getMessage());
	}

	@Test
	public void stringIsSpokenUntouched() throws Exception {
		// The string plug-in keeps spaces and markup as given and marks nothing as SSML; an
		// Integer is accepted and spoken as 42.
		assertEquals("= Hello & <b>bye</b> ", Render.items(string.convertToFiles(" Hello & <b>bye</b> ", "string", "tts", "none")));
		assertEquals("=42", Render.items(string.convertToFiles(42, "string", "tts", "none")));
	}

	@Test
	public void stateAbbreviationPlaysTheStateFileInAnyCase() throws Exception {
		// Abbreviations are trimmed and matched in any case. The file name uses underscores where
		// the transcript has spaces, and both QB and QC give quebec.
		assertEquals("new_york=new york", state(" ny "));
		assertEquals("quebec=quebec", state("QB"));
		assertEquals("quebec=quebec", state("Qc"));
		assertEquals("district_of_columbia=district of columbia", state("dc"));
	}

	@Test
	public void stateRefusesUnknownAbbreviations() {
		// Full names, spaced letters, a single letter and blank data are refused, each message
		// quoting the trimmed value.
		for (String bad : new String[] { "ZZ", "New York", "N Y", "", "N" })
			assertEquals("SayItSmart Error - State: The data passed does not conform to any handled state. The value entered was \""
				+ bad.trim() + "\".", assertThrows(SayItSmartException.class, () -> state(bad)).getMessage());
	}

	@Test
	public void stateFilesetHoldsEveryFileTheStatesPlay() throws Exception {
		// Tries all 676 two-letter pairs; every pair that names a state must play a file found
		// among the 72 fileset entries.
		List<String> fileset = Arrays.asList(state.getFilesetContents("standard"));
		assertEquals(72, fileset.size());
		for (char a = 'A'; a <= 'Z'; a++)
			for (char b = 'A'; b <= 'Z'; b++)
				try {
					String played = state.convertToFiles("" + a + b, "state_abbreviation", "state_name", "standard").getFile(0);
					assertTrue(played, fileset.contains(played));
				}
				catch (SayItSmartException unknown) {
					// not a state
				}
	}
}
