package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartUtil;

import java.util.HashMap;

/**
 * Abstract base class with common Say It Smart functionality for digit-by-digit playback.
 */
public abstract class LanrenorSayItSmartDigitByDigit extends SayItSmartBase {

	/**
	 * The length of the playback pause.  This can be customized by subclasses in order to
	 * change the pause length without rewriting the entire plug-in.
	 */
	public int PAUSE_LENGTH = 150;


	/**
	 * Text for a bad format error.
	 */
	protected String BAD_FORMAT_ERROR_HEADER_PART1 =
		"The data passed as input, \"";

	protected String BAD_FORMAT_ERROR_HEADER_PART2 =
		"\", must conform to one of the following formats: ";

	/**
	 * Explains the symbols used in style strings such as CC_DATA_STYLES. It is passed to
	 * createError after the list of styles.
	 */
	protected String BAD_FORMAT_ERROR_FOOTER =
		" For reference, 'd' represents a numeric digit, 'w' represents any whitespace character such as a " +
		"space or tab, and 'a' represents any character.";




	/**
	 * Return the list of files contained in the given fileset in the default locale. Just a sample that returns
	 * all the digits.
	 *
	 * @param fileset The fileset to retrieve the list for.
	 * @return An array of strings containing the "global" names of the files.
	 */
	public String[] getFilesetContents(String fileset)
		throws SayItSmartException
	{
		// The fileset name is ignored, and the same ten digit names are always returned.
		return(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" });
	}




	/**
	 * Convenience method for calling SayItSmartUtil.extractFormattedData with an array of styles.
	 * If the data matches none of the styles, it throws an exception. NO LOCALIZATION.
	 *
	 * @param formattedData The data to remove the formatting styles from.
	 * @param styleSets An array of styles to check against the formatted data.
	 *
	 * @return The data as it is with the formatting removed.
	 */
	public String removeStyles(String formattedData, String[] styleSets)
		throws SayItSmartException
	{
		String extractedData = SayItSmartUtil.extractFormattedData(null, styleSets, formattedData);

		// A null result means the data matched none of the styles. It becomes an exception here,
		// so callers never receive null.
		if (extractedData == null) {
			throw new SayItSmartException(
				createError(
					BAD_FORMAT_ERROR_HEADER_PART1 + formattedData + BAD_FORMAT_ERROR_HEADER_PART2,
					styleSets,
					BAD_FORMAT_ERROR_FOOTER
				)
			);
		}
		else {
			return(extractedData);
		}
	}




	/**
	 * Given a string of digits and the positions to insert pauses, convert it to a SayItSmartContent object. If
	 * pausesAfter is null, then no pauses will be added.
	 *
	 * @param dataToConvert The data to convert to a File List.
	 * @param pausesAfter The positions to insert pauses after. If null, no pauses will be inserted.
	 * @return A SayItSmartContent containing the data in File List format.
	 */
	public SayItSmartContent createContent(String dataToConvert, int[] pausesAfter)
		throws SayItSmartException
	{
		// Keyed by digit position, with the pause length as the value. A repeated position
		// collapses to one entry, and a null or empty pausesAfter leaves the map empty, so no
		// pauses are added.
		HashMap pauses = new HashMap();

		if (pausesAfter != null) {
			for (int counter = 0; counter < pausesAfter.length; counter++) {
				// PAUSE_LENGTH is read on each call, so a subclass that changes it alters every
				// pause. All pauses share that one length.
				pauses.put(new Integer(pausesAfter[counter]), new Integer(PAUSE_LENGTH));
			}
		}

		return(SayItSmartUtil.convertToDigits(dataToConvert, pauses));
	}

}
