/*
 * Runs the credit card, phone and social security plug-ins through convertToFiles, each with its
 * own formats and the standard fileset. The result is compared through Render.files, where each
 * pause shows as '|', so the grouping of the digits reads as one string. Accepted layouts, refused
 * layouts with their error text, and the instance's pause length are all checked.
 */
package com.lanrenor.sayitsmart.plugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import org.junit.Test;

/** Credit card, phone and social security numbers: digits with pauses by the data's layout. */
public class DigitByDigitPluginsTest {

	/**
	 * JUnit builds a new test object for each test method, so the pause length changed in one test
	 * does not reach the others.
	 */
	private final LanrenorSayItSmartCreditCard card = new LanrenorSayItSmartCreditCard();
	private final LanrenorSayItSmartPhone phone = new LanrenorSayItSmartPhone();
	private final LanrenorSayItSmartSocialSecurity ssn = new LanrenorSayItSmartSocialSecurity();

	private String card(String data) throws SayItSmartException {
		return Render.files(card.convertToFiles(data, "cc_number", "digits_with_pauses", "standard"));
	}

	private String phone(String data) throws SayItSmartException {
		return Render.files(phone.convertToFiles(data, "10_digit_whole_number", "digits_with_pauses", "standard"));
	}

	private String ssn(String data) throws SayItSmartException {
		return Render.files(ssn.convertToFiles(data, "9_digit_whole_number", "digits_with_pauses", "standard"));
	}

	@Test
	public void creditCardIsReadDigitByDigitWithPauses() throws Exception {
		SayItSmartContent c = card.convertToFiles(" 4111-2222-3333-4444 ", "cc_number", "digits_with_pauses", "standard");
		// The first 35 characters cover four digits, the 150 ms pause after the first group and
		// the next digit: 6+6+6+6+5+6 characters. Spaces around the data are trimmed.
		assertEquals("4=four 1=one 1=one 1=one ~150 2=two", Render.items(c).substring(0, 35));
		assertEquals("4111|2222|3333|4444", Render.files(c));
		// The standard fileset is the ten digit files, 0 to 9.
		assertArrayEquals(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }, card.getFilesetContents("standard"));
	}

	@Test
	public void creditCardPausesFollowTheCardLength() throws Exception {
		assertEquals("4111|2222|3333|4444", card("4111222233334444"));
		// A 15-digit number is grouped 4-6-5, whether given plain or with dashes. A 14-digit
		// number goes 4-6-4 and a 13-digit number 4-3-3-3.
		assertEquals("3782|822463|10005", card("378282246310005"));
		assertEquals("3782|822463|10005", card("3782-822463-10005"));
		assertEquals("3056|930902|5904", card("3056-930902-5904"));
		assertEquals("4222|222|222|222", card("4222-222-222-222"));
	}

	@Test
	public void creditCardRefusesOtherLayouts() {
		// Twelve or seventeen digits, dashes in the wrong places, spaces in place of dashes and a
		// letter are all refused.
		for (String bad : new String[] { "411122223333", "41112222333344445", "4111-22223333-4444", "4111 2222 3333 4444", "4111-2222-3333-444x" })
			assertThrows(bad, SayItSmartException.class, () -> card(bad));
		String message = assertThrows(SayItSmartException.class, () -> card("12")).getMessage();
		// The message lists eight layouts: a plain one and a dashed one for each length from 13 to
		// 16 digits.
		assertEquals("The data passed as input, \"12\", must conform to one of the following formats: "
			+ "\"ddddddddddddd\", \"dddd-ddd-ddd-ddd\", \"dddddddddddddd\", \"dddd-dddddd-dddd\", \"ddddddddddddddd\", "
			+ "\"dddd-dddddd-ddddd\", \"dddddddddddddddd\", \"dddd-dddd-dddd-dddd\". For reference, 'd' represents a numeric "
			+ "digit, 'w' represents any whitespace character such as a space or tab, and 'a' represents any character.", message);
	}

	@Test
	public void phoneTakesEachOfItsStylesAndPausesAfterAreaCodeAndExchange() throws Exception {
		// Every style gives the same 3-3-4 grouping; after the closing parenthesis one space, one
		// tab or nothing is allowed.
		for (String data : new String[] { "5551234567", "555-123-4567", "(555) 123-4567", "(555)\t123-4567", "(555)123-4567", "555.123.4567", "(555)1234567" })
			assertEquals(data, "555|123|4567", phone(data));
		// Spaces as separators, a double space, a half-dashed number, eleven digits and a letter
		// are all refused.
		for (String bad : new String[] { "555 123 4567", "(555)  123-4567", "555-1234567", "55512345678", "555-123-456a" })
			assertThrows(bad, SayItSmartException.class, () -> phone(bad));
		assertTrue(assertThrows(SayItSmartException.class, () -> phone("1")).getMessage()
			.startsWith("The data passed as input, \"1\", must conform to one of the following formats: \"dddddddddd\", \"ddd-ddd-dddd\","));
	}

	@Test
	public void socialSecurityTakesPlainOrDashedNineDigits() throws Exception {
		// Nine digits are grouped 3-2-4, whether plain or dashed.
		assertEquals("123|45|6789", ssn("123-45-6789"));
		assertEquals("123|45|6789", ssn(" 123456789 "));
		for (String bad : new String[] { "123 45 6789", "12-345-6789", "1234567890", "123-45-678" })
			assertThrows(bad, SayItSmartException.class, () -> ssn(bad));
	}

	@Test
	public void pauseLengthIsTheOneTheInstanceSets() throws Exception {
		// PAUSE_LENGTH is set on this instance only. The pauses sit at index 3, after the digits
		// 5,5,5 at 0 to 2, and at index 7, after 1,2,3 at 4 to 6.
		phone.PAUSE_LENGTH = 400;
		SayItSmartContent c = phone.convertToFiles("555-123-4567", "10_digit_whole_number", "digits_with_pauses", "standard");
		assertEquals(400, c.getPauseLength(3));
		assertEquals(400, c.getPauseLength(7));
	}
}
