package com.zalmevex.framework.creator.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers of the creators and the call start and end.
 */
public class Utilities {

	/**
	 * The current date and time in the given SimpleDateFormat pattern, e.g. "dd/MM/yyyy HH:mm:ss".
	 */
	public String getCurrDateInStr(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * True for null, an empty string or one of white space only.
	 */
	public static boolean isNullOrWhiteSpace(String value) {
		return value == null || value.trim().isEmpty();
	}
}
