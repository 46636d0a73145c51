package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

/**
 * Say It Smart plug-in for user-recorded Lanrenor audio files.
 */
public class LanrenorSayItSmartFile
	extends SayItSmartBase
	implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin {


	// Plugin defaults
	public String STANDARD_INPUT_FORMAT = "string";
	public String STANDARD_OUTPUT_FORMAT = "audio";
	/**
	 * The display, the fileset dependency and convertFileset all read this field, so changing it
	 * here keeps all three in step.
	 */
	public String NO_FILESET = "none";

	public String STANDARD_INPUT_FORMAT_DISPLAY = "A Filename";
	public String STANDARD_OUTPUT_FORMAT_DISPLAY = "Audio File";
	public String NO_FILESET_DISPLAY = "No Fileset";

	public String STANDARD_INPUT_FORMAT_DESCRIPTION =
		"The standard input format for file playback - the filename of an audio file to play.";

	public String STANDARD_OUTPUT_FORMAT_DESCRIPTION =
		"The standard output format for file playback - playing the audio file whose filename " +
		"is passed to the plugin without modification.";

	public String NO_FILESET_DESCRIPTION =
		"The standard fileset for file playback - The fileset has only one audio file, the file " +
		"whose name is passed as input. ";




	/**
	 * Returns display information for this plug-in.  This includes a short name, a long name, a description of
	 * functionality, and descriptions for each available fileset, and input and output format.
	 *
	 * @return a {@link com.lanrenor.server.sayitsmart.SayItSmartDisplay} object containing the plug-in's display info.
	 */
	public SayItSmartDisplay getDisplayInformation()
		throws SayItSmartException
	{
		// The warning below matters because the trimmed data becomes both the file name and the
		// transcript, and this class does no escaping or checking of characters.
		SayItSmartDisplay display = new SayItSmartDisplay(
			"file",
			"Filename",
			"This Say It Smart option is a way to play back an audio file whose filename " +
			"is passed as input. The filename should not have a path. If the filename has " +
			"an extension, the filetype dropdown should be blank. Otherwise the chosen " +
			"extension will be appended to the filename. This is a way to play audio " +
			"whose name you do not know until runtime. The TTS transcript will be the " +
			"same as the filename. Be warned: since the data passed will be considered a " +
			"filename and used in the TTS transcript, any filesystem or XML illegal " +
			"characters will cause the voice browser to encounter an error with the " +
			"VoiceXML page produced."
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
			NO_FILESET,
			NO_FILESET_DISPLAY,
			NO_FILESET_DESCRIPTION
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
				NO_FILESET
			)
		);
	}


	/**
	 * Return the user-friendly version of the original fileset.
	 *
	 * @return The local fileset.
	 */
	public String convertFileset(int speechService, String fileset) {
		// Both arguments are ignored. This plug-in has no fileset to convert, so the answer is
		// always "none".
		return NO_FILESET;
	}


 	/**
	 * Returns the list of files necessary for this plug-in's functionality.
	 *
	 * This method will receive the data, an input format, an output format, and a fileset, all of which the
	 * plug-in gave to Say It Smart. In this implementation, the plug-in returns a single file whose name and
	 * transcript are the trimmed data. This is a non-localized plug-in implementation.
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
		// This runs before data.toString(), so the argument checks happen before any use of the
		// data.
		validateArguments(data, inputFormat, outputFormat, fileset);

		// Trimming first means surrounding whitespace never reaches the file name. Data made only
		// of whitespace is caught by the check below.
		String trimmed = data.toString().trim();

		// Cannot be just spaces
		if ("".compareTo(trimmed) == 0) {
			// The message quotes the raw data rather than the trimmed value, so the whitespace the
			// caller sent stays visible. On success, the trimmed text is passed on unchanged as
			// both the name and the transcript.
			throw new SayItSmartException(
				"The filename cannot be an empty string or contain only whitespace. The filename " +
				"entered was \"" + data + "\"."
			);
		}

		// Pass the filename through unchanged.
		return(new SayItSmartContent(trimmed, trimmed, false));
	}




	/**
	 * Returns the list of files contained in the given fileset. This plug-in has no fileset, so it
	 * returns null.
	 *
	 * @param fileset a String containing the fileset the user wishes to access.
	 * @return null, as this plug-in has no fileset.
	 */
	public String[] getFilesetContents(String fileset)
		throws com.lanrenor.server.sayitsmart.SayItSmartException
	{
		// Callers must handle null here, because this plug-in has no fixed list of files. The only
		// file is named by the data at run time.
		return(null);
	}

}
