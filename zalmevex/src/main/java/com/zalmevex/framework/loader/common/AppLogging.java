/*
 * Static logging facade: a caller installs one info and one error log4j Logger, then code anywhere
 * logs through the static methods, with setElementName recording the current element so later
 * error messages name it.
 */
package com.zalmevex.framework.loader.common;

import org.apache.log4j.Logger;

/**
 * This class is used tp provide output to application log file.
 */
public class AppLogging {

	/**
	 * Both loggers start null, so setLoggerInfo and setLoggerError must run before any other
	 * method here, or the call on the logger throws NullPointerException.
	 */
	private static Logger logInfo = null;
	private static Logger logError = null;
	/**
	 * Shared by every caller and thread; the ErrorLog overloads without a file path prefix this
	 * name until the next setElementName replaces it.
	 */
	private static String strCElementName = "";

	// set Logger
	public static void setLoggerInfo(Logger lcllogInfo) {
		logInfo = lcllogInfo;
	}

	// set Logger
	public static void setLoggerError(Logger lcllogError) {
		logError = lcllogError;
	}

	/**
	 * Method is used to set element name in log
	 * 
	 * @param : strElementName
	 */
	public static void setElementName(String strElementName) {

		logInfo.debug("********************************************************************************************************************");
		logInfo.debug("                                           "
				+ strElementName
				+ "                                                       ");
		logInfo.debug("********************************************************************************************************************");

		strCElementName = strElementName;
	}

	public static void InfoLog(String infoMessage) {
		logInfo.debug(infoMessage);
	}

	public static void ErrorLog(Exception e) {
		logError.error("Exception Occured @" + strCElementName, e);
	}

	public static void ErrorLog(String errorMessage, Exception e) {
		// Name and message are joined with no separator, so element MainMenu with message "
		// failed" logs "Exception Occured @ MainMenu failed".
		logError.error("Exception Occured @ " + strCElementName + errorMessage,
				e);
	}

	public static void ErrorLog(String errorMessage) {
		logError.error("Exception Occured @ " + strCElementName + errorMessage);
	}

	/**
	 * These two overloads put the given file path where the stored element name would otherwise
	 * go.
	 */
	public static void ErrorLog(String errorMessage, String filePath) {
		logError.error("Exception Occured @ " + filePath + errorMessage);
	}

	public static void ErrorLog(String errorMessage, Exception e,
			String filePath) {
		logError.error("Exception Occured @ " + filePath + errorMessage, e);
	}

}
