package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

/**
 * Say It Smart plug-in for credit cards
 */
public class LanrenorSayItSmartCreditCard
	extends LanrenorSayItSmartDigitByDigit
	implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin {


	// Plugin defaults
	public String STANDARD_INPUT_FORMAT = "cc_number";
	/**
	 * Both getFormatDependencies and getFilesetDependencies read this field, one pairing it with
	 * the input format and the other with the fileset, so renaming it here keeps both links in
	 * step.
	 */
	public String STANDARD_OUTPUT_FORMAT = "digits_with_pauses";
	public String STANDARD_FILESET = "standard";
	
	public String STANDARD_INPUT_FORMAT_DISPLAY = "13/14/15/16 Digit Number";
	public String STANDARD_OUTPUT_FORMAT_DISPLAY = "As Digits w/ Pauses";
	public String STANDARD_FILESET_DISPLAY = "Standard (0-9)";
	
	public String STANDARD_INPUT_FORMAT_DESCRIPTION =
		"The standard input format for credit card playback - a 13, 14, 15, or 16 digit number, " +
		"optionally separated by dashes ('-').";
		
	public String STANDARD_OUTPUT_FORMAT_DESCRIPTION =
		"The standard output format for credit card playback - the reading of each digit separately " +
		"with pauses inserted at certain points depending on the credit card number length.";
	
	public String STANDARD_FILESET_DESCRIPTION = "The standard fileset for credit card playback - the numbers 0 through 9.";


	/**
	 * Accepted layouts for the raw data, one plain and one dashed per card length: 13 (4-3-3-3),
	 * 14 (4-6-4), 15 (4-6-5) and 16 (4-4-4-4) digits. Each 'd' stands for one digit. Data that
	 * fits none of them, such as 12 digits or dashes in other places, is rejected by removeStyles.
	 */
	protected String[] CC_DATA_STYLES = {
		"ddddddddddddd",
		"dddd-ddd-ddd-ddd",
		"dddddddddddddd",
		"dddd-dddddd-dddd",
		"ddddddddddddddd",
		"dddd-dddddd-ddddd",
		"dddddddddddddddd",
		"dddd-dddd-dddd-dddd"
	};


	protected String BAD_FORMAT_ERROR_FOOTER =
		"\", must conform to one of the following formats (depending on credit card type): ";




	/**
	 * Returns display information for this plug-in.  This includes a short name, a long name, a description of
	 * functionality, and descriptions for each available fileset, and input and output format.
	 *
	 * @return a {@link com.lanrenor.server.sayitsmart.SayItSmartDisplay} object containing the plug-in's display info.
	 */
	public SayItSmartDisplay getDisplayInformation()
		throws SayItSmartException
	{
		SayItSmartDisplay display = new SayItSmartDisplay(
			"creditCard",
			"Credit Card",
			"Implementation of credit card number playback. " +
			"The data can be handled in the following formats: " +
			"For 16-digit cards (Visa, Mastercard, etc.): \"xxxxxxxxxxxxxxxx\", \"xxxx-xxxx-xxxx-xxxx\". " +
			"For 15-digit cards (American Express): \"xxxxxxxxxxxxxxx\", \"xxxx-xxxxxx-xxxxx\". " +
			"For 14-digit cards (Diner's Club): \"xxxxxxxxxxxxxx\", \"xxxx-xxxxxxx-xxxx\". " +
			"For 13-digit cards (Visa): \"xxxxxxxxxxxxx\", \"xxxx-xxx-xxx-xxx\"."
		);

		display.addInputFormat(
			STANDARD_INPUT_FORMAT,
			STANDARD_INPUT_FORMAT_DISPLAY,
			STANDARD_INPUT_FORMAT_DESCRIPTION
		);

		display.addOutputFormat(
			STANDARD_OUTPUT_FORMAT,
			STANDARD_OUTPUT_FORMAT_DISPLAY,
			STANDARD_OUTPUT_FORMAT_DESCRIPTION
		);

		display.addFileset(
			STANDARD_FILESET,
			STANDARD_FILESET_DISPLAY,
			STANDARD_FILESET_DESCRIPTION);

		return display;
	}




	/**
	 * Returns an object with the plug-in's format dependencies. This will only contain
	 * one input format and one output format, as multiple relationships are impossible
	 * for this plug-in.
	 *
	 * @return a {@link com.lanrenor.server.sayitsmart.SayItSmartDependency} object containing the plug-in's format dependencies.
	 */
	public SayItSmartDependency getFormatDependencies()
		throws SayItSmartException
	{
		return(
			new SayItSmartDependency(
				STANDARD_INPUT_FORMAT,
				STANDARD_OUTPUT_FORMAT
			)
		);
	}




	/**
	 * Returns an object with the plug-in's fileset dependencies. This will only contain
	 * one fileset for use with one output format, as multiple filesets are impossible
	 * for this plug-in.
	 *
	 * @return a {@link com.lanrenor.server.sayitsmart.SayItSmartDependency} object containing the plug-in's fileset dependencies.
	 */
	public SayItSmartDependency getFilesetDependencies()
		throws SayItSmartException
	{
		return(
			new SayItSmartDependency(
				STANDARD_OUTPUT_FORMAT,
				STANDARD_FILESET
			)
		);
	}


	/**
	 * Return the user-friendly version of the original fileset.
	 *
	 * @return The local fileset.
	 */
	public String convertFileset(int speechService, String fileset) {
		// Both arguments are ignored, so every speech service and incoming fileset maps to the
		// single standard fileset.
		return STANDARD_FILESET;
	}


 	/**
	 * Returns the list of files necessary for this plug-in's functionality.
	 *
	 * This method will receive the data, an input format, an output format, and a fileset, all of which the
	 * plug-in gave to Say It Smart. In this implementation, the plug-in returns a list of some number and
	 * order of files which corresponds to the data which is converted. This is a non-localized plug-in
	 * implementation.
	 *
	 * @param data an Object containing the data to be converted to a list of files.
	 * @param inputFormat the format data takes when it comes in from a web page or other source.
	 * @param outputFormat the format the source data must be converted to before it is submitted as a
	 * 	list of speech files.
	 * @param fileset the fileset to be used in creating the list of speech files from the formatted data.
	 * @return a SayItSmartContent object containing the File List to play back.
	 */
	public SayItSmartContent convertToFiles(Object data, String inputFormat, String outputFormat, String fileset)
		throws SayItSmartException
	{
		// Some naive error checking
		validateArguments(data, inputFormat, outputFormat, fileset);
		// removeStyles throws unless the trimmed data matches one of CC_DATA_STYLES, so what comes
		// back is 13 to 16 digits with the formatting removed. Any length other than 14, 15 or 16
		// below is therefore 13. Pause positions count from zero and follow the dashed groups: 16
		// digits pause after 3, 7 and 11 (4-4-4-4), 14 and 15 digits after 3 and 9 (4-6-4, 4-6-5),
		// and 13 digits after 3, 6 and 9 (4-3-3-3).
		String trimmed = removeStyles(data.toString().trim(), CC_DATA_STYLES);

		// Now figure out what we have here
		if (trimmed.length() == 16) {
			// 16-digit card
			return(createContent(trimmed, new int[] { 3, 7, 11 }));
		}
		else if ((trimmed.length() == 15) || (trimmed.length() == 14)) {
			// 15-digit or 14-digit card
			return(createContent(trimmed, new int[] { 3, 9 }));
		}
		else {
			// 13-digit card
			return(createContent(trimmed, new int[] { 3, 6, 9 }));
		}
	}
}
