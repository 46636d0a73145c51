/*
 * Checks the literal plug-in for each input format it takes (simple, complex, array, resultset and
 * siscontent) and for each output format, rendering results with Render.items, where '+' marks an
 * item flagged as SSML. Files-and-TTS outputs keep one item per source entry, TTS outputs join the
 * transcripts into one item, and files outputs keep only the file names. Error messages and
 * convertToTTS, which keeps only transcripts, are checked last.
 */
package com.lanrenor.sayitsmart.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.action.database.ResultSetList;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import org.junit.Test;

/** Custom content: files and/or TTS given as a string, a formatted string, an array, rows or content. */
public class LiteralPluginTest {

	/**
	 * Holds three segments split on "|||", each FILE:::TTS: a file with a transcript, a transcript
	 * alone, and a space-padded file with an empty transcript.
	 */
	private static final String COMPLEX = "a.wav:::hello|||:::bye|||  b.wav :::";
	/**
	 * After this prefix, the value is quoted as given, untrimmed.
	 */
	private static final String EMPTY_FILENAME = "SayItSmart Error - CustomContent: The filename cannot be an empty "
		+ "string or contain only whitespace. The filename entered was \"";

	private final LanrenorSayItSmartLiteral literal = new LanrenorSayItSmartLiteral();

	private String files(Object data, String input, String output) throws SayItSmartException {
		return Render.items(literal.convertToFiles(data, input, output, "none"));
	}

	private String tts(Object data, String input, String output) throws SayItSmartException {
		return Render.items(literal.convertToTTS(data, input, output, "none"));
	}

	private String error(Object data, String input, String output) {
		return assertThrows(SayItSmartException.class, () -> literal.convertToFiles(data, input, output, "none")).getMessage();
	}

	/**
	 * Built fresh for each use, since converting to files strips the passed object in place. It
	 * holds an SSML item, a file with a transcript, a 300 ms pause and a transcript without a
	 * file.
	 */
	private static SayItSmartContent content() {
		SayItSmartContent c = new SayItSmartContent("a.wav", "<b>hi</b>", true);
		c.add("b.wav", "there", false);
		c.add(300);
		c.add(null, "bye", false);
		return c;
	}

	@Test
	public void simpleStringIsOneTranscriptOrOneFile() throws Exception {
		// The text is not trimmed for TTS: tts marks it as SSML and tts_no_ssml does not. The
		// files output trims it and treats it as a file name with no transcript.
		assertEquals("= Hi there+", files(" Hi there", "simple", "tts"));
		assertEquals("= Hi there", files(" Hi there", "simple", "tts_no_ssml"));
		assertEquals("welcome.wav=", files(" welcome.wav ", "simple", "files"));
		assertEquals(EMPTY_FILENAME + "  \".", error("  ", "simple", "files"));
	}

	@Test
	public void complexStringIsSplitIntoFileAndTranscriptPairs() throws Exception {
		// Traced: "a.wav:::hello" gives a.wav=hello, ":::bye" gives =bye, and "  b.wav :::" gives
		// b.wav with an empty transcript after trimming; standard marks each item as SSML.
		assertEquals("a.wav=hello+ =bye+ b.wav=+", files(COMPLEX, "complex", "standard"));
		assertEquals("a.wav=hello =bye b.wav=", files(COMPLEX, "complex", "standard_no_ssml"));
		// The TTS outputs join the non-empty transcripts with a space into one item with no file.
		assertEquals("=hello bye+", files(COMPLEX, "complex", "tts"));
		assertEquals("=hello bye", files(COMPLEX, "complex", "tts_no_ssml"));
		assertEquals("a.wav= b.wav=", files(COMPLEX, "complex", "files"));
		// Two empty segments still give one item, with an empty transcript.
		assertEquals("=+", files(":::|||:::", "complex", "tts"));
	}

	@Test
	public void complexStringNeedsADelimiterInEverySegment() {
		// Refused here: no delimiter, empty data, a trailing "|||" that leaves an empty segment,
		// and a last segment without ":::".
		for (String bad : new String[] { "a.wav", "", "a.wav:::hi|||", "a.wav:::hi|||b.wav" })
			assertEquals("SayItSmart Error - CustomContent: The complex string passed to the Literal Say It Smart plugin was not "
				+ "formatted correctly. The proper format is \"FILE:::TTS|||...|||FILE:::TTS\" where FILE is a filename (or empty "
				+ "string) and TTS is a TTS phrase (or empty string). The value passed was \"" + bad + "\".", error(bad, "complex", "tts"));
	}

	@Test
	public void arrayIsTranscriptsOrFiles() throws Exception {
		// each transcript is put after a space, so the joined text starts with one
		assertEquals("= hi there+", files(new String[] { "hi", null, "", "there" }, "array", "tts"));
		// An empty array still gives one item, with an empty transcript.
		assertEquals("=+", files(new String[0], "array", "tts"));
		// Null entries are skipped and the names trimmed.
		assertEquals("a.wav= b.wav=", files(new String[] { " a.wav", null, "b.wav" }, "array", "files"));
		assertEquals(EMPTY_FILENAME + " \".", error(new String[] { "a.wav", " " }, "array", "files"));
	}

	@Test
	public void resultSetRowsAreFileAndTranscriptColumns() throws Exception {
		// Column 0 is the file and column 1 the transcript. A blank file is left out, and a row
		// with only one column has a null transcript.
		ResultSetList rows = new ResultSetList(new String[] { "a.wav", "hello" }, new String[] { " ", "bye" },
			new String[] { "c.wav" }, new String[] { null, null }, new String[] { null, "" });
		// a row whose transcript is empty and that has no file adds nothing
		assertEquals("a.wav=hello+ =bye+ c.wav=+", files(rows, "resultset", "standard"));
		assertEquals("a.wav=hello =bye c.wav=", files(rows, "resultset", "standard_no_ssml"));
		assertEquals("=hello bye+", files(rows, "resultset", "tts"));
		assertEquals("a.wav= c.wav=", files(rows, "resultset", "files"));
		// An empty result set gives one empty item.
		assertEquals("=", files(new ResultSetList(), "resultset", "tts_no_ssml"));
	}

	@Test
	public void contentIsKeptOrStrippedOfFilesOrTranscripts() throws Exception {
		SayItSmartContent given = content();
		// Standard output returns the same content object untouched.
		assertSame(given, literal.convertToFiles(given, "siscontent", "standard", "none"));
		// TTS outputs merge the transcripts before the pause into one item and keep the pause.
		// Here the merged item stays marked as SSML even for tts_no_ssml.
		assertEquals("= <b>hi</b> there+ ~300 = bye", files(content(), "siscontent", "tts"));
		assertEquals("= <b>hi</b> there+ ~300 = bye", files(content(), "siscontent", "tts_no_ssml"));
		// Files output also returns the same object, but with its transcripts removed in place, as
		// the next line shows.
		assertSame(given, literal.convertToFiles(given, "siscontent", "files", "none"));
		assertEquals("a.wav= b.wav= ~300 =", Render.items(given));
	}

	@Test
	public void inputOfAnotherClassIsRefused() {
		// Data of the wrong class is refused with a message naming the expected class; for
		// resultset the message ends with the class actually given.
		assertTrue(error("a.wav", "array", "files").startsWith("SayItSmart Error - CustomContent: The object passed as input "
			+ "to the Literal Say It Smart plugin was not a String[]"));
		assertTrue(error("x", "resultset", "tts").endsWith("it was an instance of the class java.lang.String."));
		assertTrue(error(new String[0], "siscontent", "standard").contains("was not a SayItSmartContent"));
	}

	@Test
	public void ttsPlaysTheTranscriptsOnly() throws Exception {
		// convertToTTS gives the same items as the TTS outputs, whether the output format is
		// standard or a TTS one.
		assertEquals("=hello bye+", tts(COMPLEX, "complex", "standard"));
		assertEquals("=hello bye", tts(COMPLEX, "complex", "standard_no_ssml"));
		assertEquals("= <b>hi</b> there+ ~300 = bye", tts(content(), "siscontent", "standard"));
		assertEquals("=Hi+", tts("Hi", "simple", "tts"));
		// A files-only output cannot be turned into TTS, and the message points to the
		// recorded-audio setting.
		assertEquals("SayItSmart Error - CustomContent: The output format has been set to refer to filenames only, however the "
			+ "\"Use Recorded Audio\" checkbox was not checked for this Say It Smart audio item.",
			assertThrows(SayItSmartException.class, () -> literal.convertToTTS(COMPLEX, "complex", "files", "none")).getMessage());
	}
}
