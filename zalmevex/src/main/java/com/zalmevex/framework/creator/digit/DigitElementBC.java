package com.zalmevex.framework.creator.digit;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElementExit;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Arrays;
import java.util.Map;

/**
 * This class is used to set digit specific business class.
 */
public class DigitElementBC extends ActionElementExit {
	/**
	 * This method decides the exit state of the digit element. When the digit
	 * element exits with "done" and the entered digits have one of the lengths
	 * configured in the "valid_length" setting (separated by "-"), the exit
	 * state is "done"; otherwise it is "ER".
	 * 
	 * @param cData
	 * @param digitElementName
	 * @param digitElementExit
	 * @param digitValue
	 * @param elementInfo
	 * @return the exit state
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String doDecision(SessionAPI cData, String digitElementName, String digitElementExit, String digitValue, ElementInfo elementInfo) throws Exception {
		// Stays "ER" unless the element exited with "done" and the entered length passes the
		// check.
		String exitState = "ER", SetResultOfEleName = "NA";
		try {

			// The exit name is compared ignoring case.
			if ("done".equalsIgnoreCase(digitElementExit)) {
				boolean isValidDigit = checkValidLength(elementInfo, digitValue, cData);
				if (isValidDigit) {
					exitState = "done";
					cData.setSessionData("S_STR_ELEMENTEXIT", "done");
				}
			}

			// Keeps the entered digits as the element result on a valid entry.
			if ("done".equalsIgnoreCase(exitState))
				SetResultOfEleName = digitValue;
			// Recorded whether or not the entry was valid. It is skipped only if an earlier step
			// throws.
			cData.setSessionData("ELEMENT_CATEGORY", "digit");
		} catch (Exception e) {
			cData.StackTrace(e);
		} finally {
			elementInfo = null;
		}

		return exitState;
	}

	/**
	 * With no settings or no "valid_length" key, every length is accepted. For example, "4-6"
	 * accepts 4 or 6 digits but not 5. A non-numeric part or a null digitValue throws.
	 */
	private boolean checkValidLength(ElementInfo elementInfo, String digitValue, SessionAPI cData) {
		boolean isValidDigit = false;
		Map<String, String> settings = elementInfo.getSettingData();
		if (settings != null && !settings.isEmpty() && settings.containsKey("valid_length")) {

			String[] lengths = settings.get("valid_length").split("-");
			cData.addToLog("Caller Entered Length : " + digitValue.length() + " Applicable lengths : " + Arrays.toString(lengths));
			for (String length : lengths) {

				// Integer unboxes to int here, so lengths are compared by value.
				if (Integer.valueOf(length) == digitValue.length()) {
					isValidDigit = true;
					break;
				}

			}
		} else {
			isValidDigit = true;
		}
		settings = null;
		return isValidDigit;
	}
}
