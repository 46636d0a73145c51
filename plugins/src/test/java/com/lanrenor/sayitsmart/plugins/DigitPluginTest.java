/*
 * Plays the digit plug-in's output through Render.items and checks its error messages, each a
 * fixed prefix followed by the trimmed value in quotes.
 */
package com.lanrenor.sayitsmart.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.lanrenor.server.sayitsmart.SayItSmartException;
import org.junit.Test;

/** Any number read digit by digit, with its sign and point. */
public class DigitPluginTest {

	private static final String NON_NUMERIC = "SayItSmart Error - Digit: This type does not support non-numerical values. ";
	private static final String MINUS_SIGN = "SayItSmart Error - Digit: The data requires a negative sign, if it appears, to be the first character. ";

	private final LanrenorSayItSmartDigit digit = new LanrenorSayItSmartDigit();

	private String play(String data) throws SayItSmartException {
		return Render.items(digit.convertToFiles(data, "number", "digits", "standard"));
	}

	private String error(String data) {
		return assertThrows(SayItSmartException.class, () -> play(data)).getMessage();
	}

	@Test
	public void numberIsReadDigitByDigitWithSignAndPoint() throws Exception {
		// Surrounding spaces are trimmed. A leading minus plays the "negative" file and the
		// decimal point the "point" file, and the standard fileset starts with "negative".
		assertEquals("negative=negative 1=one 2=two point=point 5=five", play(" -12.5 "));
		assertEquals("9=nine 0=zero", play("90"));
		assertEquals("negative", digit.getFilesetContents("standard")[0]);
	}

	@Test
	public void pointMayStandFirstOrLastAndNonLatinDigitsAreRead() throws Exception {
		assertEquals("point=point 5=five", play(".5"));
		assertEquals("5=five point=point", play("5."));
		// A digit from another script is played by its numeric value, here seven.
		assertEquals("\u0667=seven", play("\u0667"));
	}

	@Test
	public void signOnlyInFirstPlace() {
		assertEquals(MINUS_SIGN + "The value entered was \"5-\".", error("5-"));
		// A minus anywhere but first gets the sign message, but a doubled leading minus counts as
		// non-numeric.
		assertEquals(NON_NUMERIC + "The value entered was \"--5\".", error("--5"));
	}

	@Test
	public void refusesNonNumbers() {
		assertEquals(NON_NUMERIC + "The value entered was \"1.2.3\".", error("1.2.3"));
		assertEquals(NON_NUMERIC + "The value entered was \"12a\".", error("12a"));
		assertEquals(NON_NUMERIC + "The value entered was \"1 2\".", error("1 2"));
		// Data with no digit is refused even when it holds only a sign or a point. Blank data is
		// quoted as the empty string, since the message shows the value trimmed.
		for (String noDigit : new String[] { "", "  ", "-", ".", "-." })
			assertEquals(NON_NUMERIC + "The value entered was \"" + noDigit.trim() + "\".", error(noDigit));
	}
}
