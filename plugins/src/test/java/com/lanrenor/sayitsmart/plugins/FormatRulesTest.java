/*
 * For every plug-in in one table, checks that a known-good conversion works. It then replaces one
 * argument at a time with null data or an unknown name and expects a refusal whose message names
 * that argument. Further cases pair formats and filesets that a plug-in knows but its dependencies
 * do not join.
 */
package com.lanrenor.sayitsmart.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;
import org.junit.Test;

/** Each plug-in takes only the formats and filesets it declares, paired as its dependencies say. */
public class FormatRulesTest {

	/** plug-in, data, input format, output format, fileset */
	private static final Object[][] PLUGINS = {
		{ new LanrenorSayItSmartCreditCard(), "4111222233334444", "cc_number", "digits_with_pauses", "standard" },
		{ new LanrenorSayItSmartDigit(), "12", "number", "digits", "standard" },
		{ new LanrenorSayItSmartFile(), "a.wav", "string", "audio", "none" },
		{ new LanrenorSayItSmartLiteral(), "a.wav:::hi", "complex", "standard", "none" },
		{ new LanrenorSayItSmartPhone(), "5551234567", "10_digit_whole_number", "digits_with_pauses", "standard" },
		{ new LanrenorSayItSmartSocialSecurity(), "123456789", "9_digit_whole_number", "digits_with_pauses", "standard" },
		{ new LanrenorSayItSmartState(), "NY", "state_abbreviation", "state_name", "standard" },
		{ new LanrenorSayItSmartString(), "hi", "string", "tts", "none" }
	};

	/**
	 * Expects convertToFiles to throw a SayItSmartException whose message contains the given text;
	 * the full message is shown if the check fails.
	 */
	private static void refused(Object plugin, Object data, Object input, Object output, Object fileset, String why) {
		String message = assertThrows(SayItSmartException.class, () -> ((SayItSmartPlugin) plugin)
			.convertToFiles(data, (String) input, (String) output, (String) fileset)).getMessage();
		assertTrue(message, message.contains(why));
	}

	@Test
	public void eachPluginTakesItsOwnFormatsAndFilesetOnly() throws Exception {
		for (Object[] p : PLUGINS) {
			// The unchanged row must give at least one item, so a refusal below can only come from
			// the changed argument.
			assertTrue(((SayItSmartPlugin) p[0]).convertToFiles(p[1], (String) p[2], (String) p[3], (String) p[4]).size() > 0);
			refused(p[0], null, p[2], p[3], p[4], "No data was passed");
			refused(p[0], p[1], "other", p[3], p[4], "input format \"other\"");
			refused(p[0], p[1], p[2], "other", p[4], "output format \"other\"");
			refused(p[0], p[1], p[2], p[3], "other", "fileset \"other\"");
			// A plug-in that converts filesets must map an unknown fileset of speech service 1 to
			// the fileset in its row.
			if (p[0] instanceof ConvertedLanrenorSayItSmartPlugin)
				assertEquals(p[4], ((ConvertedLanrenorSayItSmartPlugin) p[0]).convertFileset(1, "other"));
		}
	}

	@Test
	public void literalPairsSimpleStringsAndArraysWithTtsOrFilesOnly() {
		LanrenorSayItSmartLiteral literal = new LanrenorSayItSmartLiteral();
		// Simple strings and arrays carry either TTS or files, so the mixed standard outputs are
		// refused for them with a message naming both formats.
		for (String input : new String[] { "simple", "array" })
			for (String output : new String[] { "standard", "standard_no_ssml" })
				refused(literal, new String[] { "a" }, input, output, "none",
					"output format \"" + output + "\" cannot be used with the input format \"" + input + "\"");
	}

	@Test
	public void formatsOfAnotherPluginAreRefused() {
		// Each plug-in gets a format or fileset that another plug-in uses, and the message must
		// name the argument that fails: the phone's input, the card's output, the file plug-in's
		// output and the string plug-in's fileset.
		refused(new LanrenorSayItSmartPhone(), "123456789", "9_digit_whole_number", "digits_with_pauses", "standard", "input format");
		refused(new LanrenorSayItSmartCreditCard(), "4111222233334444", "cc_number", "digits", "standard", "output format");
		refused(new LanrenorSayItSmartFile(), "a.wav", "string", "tts", "none", "output format");
		refused(new LanrenorSayItSmartString(), "hi", "string", "tts", "standard", "fileset");
	}
}
