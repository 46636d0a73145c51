package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

/**
 * Say It Smart plug-in which plays any number digit-by-digit.
 */
public class LanrenorSayItSmartDigit extends SayItSmartBase
	implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin
{



	// Variables for describing the plug-in for the framework.
	public String STANDARD_INPUT_FORMAT = "number";
	/**
	 * Paired with STANDARD_INPUT_FORMAT in getFormatDependencies and with STANDARD_FILESET in
	 * getFilesetDependencies, so all three names must stay consistent.
	 */
	public String STANDARD_OUTPUT_FORMAT = "digits";
	public String STANDARD_FILESET = "standard";

	public String STANDARD_INPUT_FORMAT_DISPLAY = "Any Length Number";
	public String STANDARD_OUTPUT_FORMAT_DISPLAY = "Digit-By-Digit";
	public String STANDARD_FILESET_DISPLAY = "Standard";

	public String STANDARD_INPUT_FORMAT_DESCRIPTION = "The standard input format for digit number - any whole number without any punctuation.";
	public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "The standard input format for digit number - digit-by-digit playback of the whole number.";
	public String STANDARD_FILESET_DESCRIPTION = "The standard input format for digit number - the numbers 0 through 9.";

	// Error strings
	protected String MINUS_SIGN_ERROR = "SayItSmart Error - Digit: The data requires a negative sign, if it appears, to be the first character. ";
	protected String NON_NUMERIC_ERROR = "SayItSmart Error - Digit: This type does not support non-numerical values. ";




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
			"digits",
			"Digit-By-Digit",
			"Implementation of a number read back digit-by-digit. Any whole or decimal digit can " +
			"be read, including negative numbers."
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
			STANDARD_FILESET_DESCRIPTION
		);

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
		// Both arguments are ignored, and the result is always the standard fileset.
		return STANDARD_FILESET;
	}



 	/**
	 * Returns the given data converted to a list of speech files.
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

		// What are we working with
		String dataString = data.toString().trim();
		int stringLength = dataString.length();
		SayItSmartContent outputData = new SayItSmartContent();
		// These flags enforce the rules in a single left-to-right pass: at most one point, at most
		// one sign and only in first place, and at least one digit somewhere. Files are added in
		// input order, so "-12.5" yields the sign, 1, 2, the point and 5.
		boolean foundDigit = false;
		boolean foundPoint = false;
		boolean foundNegative = false;

		// Do one pass over all the characters of the string.
		for (int counter = 0; counter < stringLength; counter++) {

			char oneChar = dataString.charAt(counter);

			if (oneChar == '.') {

				// A second point is not allowed
				if (foundPoint == true) {
					// A point may sit anywhere, including first or last, so ".5" and "5." are both
					// accepted. Only a second point fails.
					throw new SayItSmartException(
						NON_NUMERIC_ERROR +
						"The value entered was \"" + dataString + "\"."
					);
				}

				// Otherwise move on
				// Disable transcripts for numbers
				outputData.add("point", "point", false);
				foundPoint = true;
			}
			else if (oneChar == '-') {

				// A second negative sign is not allowed
				if (foundNegative == true) {
					// A second '-' can never be at index 0, so this earlier check decides the
					// message. For example, "--5" reports the non-numeric error rather than
					// MINUS_SIGN_ERROR.
					throw new SayItSmartException(
						NON_NUMERIC_ERROR +
						"The value entered was \"" + dataString + "\"."
					);
				}

				// Puke when the '-' is not the first digit
				if (counter != 0) {
					// The data was trimmed first, so " -5" still counts as a leading sign, while
					// "5-" fails here.
					throw new SayItSmartException(
						MINUS_SIGN_ERROR +
						"The value entered was \"" + dataString + "\"."
					);
				}

				// Otherwise move on
				foundNegative = true;
				// Disable transcripts for numbers
				outputData.add("negative", "negative", false);
			}
			else if (Character.isDigit(oneChar)) {

				// Otherwise it's a legitimate digit to play back.
				// Disable transcripts for numbers
				outputData.add(oneChar + "", DIGITS[ Character.digit(oneChar, 10) ], false);
				// Character.isDigit also accepts non-ASCII decimal digits. Character.digit maps
				// each one to its value 0 to 9 for the DIGITS lookup.
				foundDigit = true;
			}
			else {

				// Otherwise it's something else.  Spit an error.
				throw new SayItSmartException(
					NON_NUMERIC_ERROR +
					"The value entered was \"" + dataString + "\"."
				);
			}
		}

		// If we didn't find a digit, puke.
		if (foundDigit == false) {
			// This catches empty data and data made only of a sign and/or a point, such as "-",
			// "." or "-.".
			throw new SayItSmartException(
				NON_NUMERIC_ERROR +
				"The value entered was \"" + dataString + "\"."
			);
		}

		return(outputData);
	}




	/**
	 * Returns the list of files contained in the given fileset.
	 *
	 * This method will receive a fileset. The plug-in will return a list of all the files corresponding to
	 * that fileset in the default locale. This is a non-localized plug-in implementation.
	 *
	 * @param fileset a String containing the fileset the user wishes to access.
	 * @return an Array of Strings containing the filenames in the given fileset in the default locale.
	 */
	public String[] getFilesetContents(String fileset)
		throws SayItSmartException
	{
		// "negative" and "point" must match the names added in convertToFiles. The ten digits
		// follow them.
		return(new String[] {
			"negative", "point",
			"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
		});
	}

}
