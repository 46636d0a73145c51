// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.Locale;
import java.util.Map;

/** Helpers for Say It Smart plug-ins. */
public class SayItSmartUtil {

	/**
	 * Extracts the data from a formatted string by the first style it matches. A style has one
	 * character per character of data: 'd' a digit and 'a' any character, both kept as data; 'w' a
	 * whitespace character and any other character itself, both dropped as formatting.
	 *
	 * @param locale not used (no localization)
	 * @return the data without its formatting, or null when it matches none of the styles
	 */
	public static String extractFormattedData(Locale locale, String[] styles, String data) {
		if (styles == null || data == null)
			return null;
		for (String style : styles) {
			if (style == null || style.length() != data.length())
				continue;
			StringBuilder extracted = new StringBuilder();
			int i = 0;
			for (; i < style.length(); i++) {
				char s = style.charAt(i), c = data.charAt(i);
				if (s == 'a' || s == 'd' && Character.isDigit(c))
					extracted.append(c);
				else if (s == 'd' || s == 'w' && !Character.isWhitespace(c) || s != 'w' && s != c)
					break;
			}
			if (i == style.length())
				return extracted.toString();
		}
		return null;
	}

	/**
	 * Each digit as its file ("0" to "9") with its TTS transcript, and after the digit at each
	 * position (from 0) that the map holds, a pause of the length mapped to it.
	 *
	 * @param pauses digit position (Integer) to pause length (Integer, milliseconds)
	 */
	public static SayItSmartContent convertToDigits(String data, Map<?, ?> pauses) throws SayItSmartException {
		if (data == null)
			throw new SayItSmartException("SayItSmart Error: No digits were passed.");
		SayItSmartContent content = new SayItSmartContent();
		for (int i = 0; i < data.length(); i++) {
			int digit = Character.digit(data.charAt(i), 10);
			if (digit < 0)
				throw new SayItSmartException("SayItSmart Error: \"" + data + "\" holds a character that is not a digit.");
			content.add(String.valueOf(digit), SayItSmartBase.DIGITS[digit], false);
			Object pause = pauses == null ? null : pauses.get(i);
			if (pause != null)
				content.add(((Number) pause).intValue());
		}
		return content;
	}
}
