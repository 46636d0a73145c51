package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.action.database.ResultSetList;
import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

/**
 * Plugin that implements SayItSmart functionality that allows the
 * user to specify a custom list of audio filenames and/or TTS
 * phrases to play back in a single Say It Smart element. 
 */
public class LanrenorSayItSmartLiteral extends SayItSmartBase
									 implements SayItSmartPlugin {

	// input and output formats
	public String SIMPLE_STRING_INPUT_FORMAT = "simple";
	public String COMPLEX_STRING_INPUT_FORMAT = "complex";
	public String RESULTSET_INPUT_FORMAT = "resultset";
	public String SISCONTENT_INPUT_FORMAT = "siscontent";
	public String ARRAY_INPUT_FORMAT = "array";
	public String STANDARD_OUTPUT_FORMAT = "standard";
	public String STANDARD_NO_SSML_OUTPUT_FORMAT = "standard_no_ssml";
	public String TTS_ONLY_OUTPUT_FORMAT = "tts";
	public String TTS_ONLY_NO_SSML_OUTPUT_FORMAT = "tts_no_ssml";
	public String FILES_ONLY_OUTPUT_FORMAT = "files";
	public String NO_FILESET = "none";
	
	// input and output formats display and description strings
	public String SIMPLE_STRING_INPUT_FORMAT_DISPLAY = "String (No Delimiters)";
	public String COMPLEX_STRING_INPUT_FORMAT_DISPLAY = "FILE:::TTS|||...|||FILE:::TTS";
	public String RESULTSET_INPUT_FORMAT_DISPLAY = "ResultSetList Object";
	public String SISCONTENT_INPUT_FORMAT_DISPLAY = "SayItSmartContent Object";
	public String ARRAY_INPUT_FORMAT_DISPLAY = "String[] Object";
	public String STANDARD_OUTPUT_FORMAT_DISPLAY = "Filename w/ TTS Backup";
	public String STANDARD_NO_SSML_OUTPUT_FORMAT_DISPLAY = "Filename w/ TTS Backup (no SSML)";
	public String TTS_ONLY_OUTPUT_FORMAT_DISPLAY = "TTS Only";
	public String TTS_ONLY_NO_SSML_OUTPUT_FORMAT_DISPLAY = "TTS Only (no SSML)";
	public String FILES_ONLY_OUTPUT_FORMAT_DISPLAY = "Filename(s) Only";
	public String NO_FILESET_DISPLAY = "No Fileset";
	
	public String SIMPLE_STRING_INPUT_FORMAT_DESCRIPTION = "This input format defines input data that is a simple string.";
	public String COMPLEX_STRING_INPUT_FORMAT_DESCRIPTION = "This input format defines input data that is a string that is formatted with " +
		"special delimiters to denote the separation of multiple TTS and audio files. This provides the capability of defining multiple values " +
		"to play back in a single, simple text string. The format looks like this: \"FILE:::TTS|||...|||FILE:::TTS\" where 'FILE' is the name " +
		"of an audio file to play, with 'TTS' as the TTS backup. The '|||' delimiter is used to separate multiple audio file/TTS combinations " +
		"with no upper limit. Both 'FILE' and 'TTS' can be empty, indicating that one or the other will not be played.";
	public String RESULTSET_INPUT_FORMAT_DESCRIPTION = "This input format defines input data in the form of a ResultSetList Java object. " +
		"A ResultSetList object is created by the Database action element when a query is to return multiple rows. The contents of the object " +
		"are expected to have two columns, the first being the name of an audio file to play (or null or empty string if there is none), and the " +
		"second column is the TTS transcript (or null or empty string if there is none). Each row defines a new audio file/TTS combination to play, " +
		"where they are played in the order from the first row to the last. A developer can also create an instance of ResultSetList themselves " +
		"without having to use the Database element.";
	public String SISCONTENT_INPUT_FORMAT_DESCRIPTION = "This input format defines input data in the form of a SayItSmartContent Java object. " +
		"Since Say It Smart plugins use this class to define how the information is to be played, including pauses, the audio information stored " +
		"in this object will be played exactly as listed.";
	public String ARRAY_INPUT_FORMAT_DESCRIPTION = "This input format defines input data in the form of a Java String array. This array can contain " +
		"either an array of audio filenames or an array of TTS transcripts (the output format will define which) to be played one after the other.";
	public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "This output format is used to specify that both audio files and TTS transcripts " +
		"(that may contain SSML) be included in the resulting output from the plugin.";
	public String STANDARD_NO_SSML_OUTPUT_FORMAT_DESCRIPTION = "This output format is used to specify that both audio files and TTS transcripts " +
		"(that do not contain SSML) be included in the resulting output from the plugin.";
	public String TTS_ONLY_OUTPUT_FORMAT_DESCRIPTION = "This output format is used to specify that only TTS content (that may contain SSML markup) " +
		"be included in the resulting output from the plugin. Note that this means that even if the data passed as input to the plugin contains " +
		"audio file names, only the TTS content will be played. This is a good way to use a consistent set of input data and \"filter\" out the " +
		"audio file content in the final result.";
	public String TTS_ONLY_NO_SSML_OUTPUT_FORMAT_DESCRIPTION = "This output format is used to specify that only TTS content (that does " +
		"not contain SSML markup) be included " +
		"in the resulting output from the plugin. Note that this means that even if the data passed as input to the plugin contains " +
		"audio file names, only the TTS content will be played. This is a good way to use a consistent set of input data and \"filter\" out the " +
		"audio file content in the final result.";
	public String FILES_ONLY_OUTPUT_FORMAT_DESCRIPTION = "This output format is used to specify that only audio file content " +
		"be included " +
		"in the resulting output from the plugin. Note that this means that even if the data passed as input to the plugin contains " +
		"TTS content, only the audio file content will be played. This is a good way to use a consistent set of input data and \"filter\" out the " +
		"TTS content in the final result.";
	public String NO_FILESET_DESCRIPTION = "This fileset is used when the output format contains only audio files. " +
		"Since the audio file names are specified " +
		"in the input data, there is no predetermined fileset to use.";
		
	/**
	 * The message ends with an open quote. Callers append the offending value and the closing
	 * "\"." themselves.
	 */
	private final static String ERROR_EMPTY_FILENAME = "SayItSmart Error - CustomContent: The filename cannot " +
		"be an empty string or contain only whitespace. The filename entered was \"";

	/**
	 * This is thrown by convertToTTS when the output format is files only.
	 */
	private final static String ERROR_AUDIO_NOT_RECORDED = "SayItSmart Error - CustomContent: The output format " +
		"has been set to refer to filenames only, however the \"Use Recorded Audio\" checkbox was not checked " +
		"for this Say It Smart audio item.";

	/**
	 * Returns the name and comments for each input and output format 
	 * for this plugin.
	 *
	 * @return a SayItSmartDisplay object holding the human readable names
	 *	of each of the input formats, output formats, and filesets
	 * @throws SayItSmartException if there is an error with any of the 
	 * Say It Smart functionality
	 */	
	public SayItSmartDisplay getDisplayInformation() throws SayItSmartException {
		SayItSmartDisplay display = new SayItSmartDisplay("literal", "Custom Content", "This Say It Smart " +
			"option is used to play back one or more audio file names and/or TTS phrases passes as input. " +
			"The data can be input in a variety of formats, from simple strings, to specialized Java objects.");
		display.addInputFormat(SIMPLE_STRING_INPUT_FORMAT, SIMPLE_STRING_INPUT_FORMAT_DISPLAY,
			SIMPLE_STRING_INPUT_FORMAT_DESCRIPTION);
		display.addInputFormat(COMPLEX_STRING_INPUT_FORMAT, COMPLEX_STRING_INPUT_FORMAT_DISPLAY,
			COMPLEX_STRING_INPUT_FORMAT_DESCRIPTION);
		display.addInputFormat(RESULTSET_INPUT_FORMAT, RESULTSET_INPUT_FORMAT_DISPLAY,
			RESULTSET_INPUT_FORMAT_DESCRIPTION);
		display.addInputFormat(SISCONTENT_INPUT_FORMAT, SISCONTENT_INPUT_FORMAT_DISPLAY,
			SISCONTENT_INPUT_FORMAT_DESCRIPTION);
		display.addInputFormat(ARRAY_INPUT_FORMAT, ARRAY_INPUT_FORMAT_DISPLAY,
			ARRAY_INPUT_FORMAT_DESCRIPTION);
		display.addOutputFormat(STANDARD_OUTPUT_FORMAT, STANDARD_OUTPUT_FORMAT_DISPLAY,
			STANDARD_OUTPUT_FORMAT_DESCRIPTION);
		display.addOutputFormat(STANDARD_NO_SSML_OUTPUT_FORMAT, STANDARD_NO_SSML_OUTPUT_FORMAT_DISPLAY,
			STANDARD_NO_SSML_OUTPUT_FORMAT_DESCRIPTION);
		display.addOutputFormat(TTS_ONLY_OUTPUT_FORMAT, TTS_ONLY_OUTPUT_FORMAT_DISPLAY,
			TTS_ONLY_OUTPUT_FORMAT_DESCRIPTION);
		display.addOutputFormat(TTS_ONLY_NO_SSML_OUTPUT_FORMAT, TTS_ONLY_NO_SSML_OUTPUT_FORMAT_DISPLAY,
			TTS_ONLY_NO_SSML_OUTPUT_FORMAT_DESCRIPTION);
		display.addOutputFormat(FILES_ONLY_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT_DISPLAY,
			FILES_ONLY_OUTPUT_FORMAT_DESCRIPTION);
		display.addFileset(NO_FILESET, NO_FILESET_DISPLAY,
			NO_FILESET_DESCRIPTION);
		return display;
	}		// end getDisplayInformation()
	
	/**
	 * Returns a SayItSmartDependency object defining the input and output formats
	 * where audio files are referenced.
	 *
	 * @return SayItSmartDependency object containing the dependency information
	 * @throws SayItSmartException if there is an error with any of the 
	 * 	Say It Smart functionality
	 */
	public SayItSmartDependency getFormatDependencies() throws SayItSmartException {
		// Simple strings and arrays are limited to TTS-only or files-only because each value is
		// taken either entirely as a transcript or entirely as a filename. They cannot carry a
		// file/TTS pair.
		SayItSmartDependency dependency = new SayItSmartDependency(SIMPLE_STRING_INPUT_FORMAT,
			new String[] {TTS_ONLY_OUTPUT_FORMAT, TTS_ONLY_NO_SSML_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT});
		dependency.addParent(COMPLEX_STRING_INPUT_FORMAT,
			new String[] {STANDARD_OUTPUT_FORMAT, STANDARD_NO_SSML_OUTPUT_FORMAT, TTS_ONLY_OUTPUT_FORMAT,
						  TTS_ONLY_NO_SSML_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT});
		dependency.addParent(RESULTSET_INPUT_FORMAT,
			new String[] {STANDARD_OUTPUT_FORMAT, STANDARD_NO_SSML_OUTPUT_FORMAT, TTS_ONLY_OUTPUT_FORMAT,
						  TTS_ONLY_NO_SSML_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT});
		dependency.addParent(SISCONTENT_INPUT_FORMAT,
			new String[] {STANDARD_OUTPUT_FORMAT, STANDARD_NO_SSML_OUTPUT_FORMAT, TTS_ONLY_OUTPUT_FORMAT,
						  TTS_ONLY_NO_SSML_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT});
		dependency.addParent(ARRAY_INPUT_FORMAT,
			new String[] {TTS_ONLY_OUTPUT_FORMAT, TTS_ONLY_NO_SSML_OUTPUT_FORMAT, FILES_ONLY_OUTPUT_FORMAT});
		return dependency;
	}		// end getFormatDependencies()

	/**
	 * Returns a SayItSmartDependency object defining the input and output formats
	 * for each fileset.
	 *
	 * @return SayItSmartDependency object containing the dependency information
	 * @throws SayItSmartException if there is an error with any of the 
	 * 	Say It Smart functionality
	 */
	public SayItSmartDependency getFilesetDependencies() throws SayItSmartException {
		// Every output format maps to NO_FILESET, because the file names come from the input. This
		// matches getFilesetContents returning null.
		SayItSmartDependency dependency = new SayItSmartDependency(STANDARD_OUTPUT_FORMAT,
			NO_FILESET);
		dependency.addParent(STANDARD_NO_SSML_OUTPUT_FORMAT, NO_FILESET);
		dependency.addParent(TTS_ONLY_OUTPUT_FORMAT, NO_FILESET);
		dependency.addParent(TTS_ONLY_NO_SSML_OUTPUT_FORMAT, NO_FILESET);
		dependency.addParent(FILES_ONLY_OUTPUT_FORMAT, NO_FILESET);
		return dependency;
	}		// end getFilesetDependencies()

	/**
	 * Does the actual work to convert the specified input object into a
	 * SayItSmartContent object that can be returned back to the Say It Smart
	 * framework.
	 *
	 * @param input the object to convert into a corresponding SayItSmartContent object
	 * @param inputFormat the format of the input object
	 * @param outputFormat the desired output format of the returned SayItSmartContent
	 * 		object
	 * @param fileset the fileset to use in case only TTS is played back. This value should
	 * 		be null if files are not included in either the input or output format
	 * @return SayItSmartContent object with the data defined in the input object
	 * @throws SayItSmartException if there is an error converting the input to SayItSmartContent
	 */
	public SayItSmartContent convertToFiles(Object input, String inputFormat, String outputFormat,
		String fileset) 
		throws SayItSmartException {
		// validate the supplied data
		validateArguments(input, inputFormat, outputFormat, fileset);
		
		SayItSmartContent siscontent = null;
		// This stays null for the simple and complex formats because they call toString() and
		// never cast.
		String currentInputFormat = null;		// used keep track of format for exception handler
		// This defaults to true, so "standard" and "tts" keep SSML. The branches below clear it
		// for the no-SSML and files-only formats. After this step, outputFormat is always one of
		// standard, tts or files, which is all the helpers compare against.
		boolean ssmlIsIncluded = true;

		// translate the no SSML formats to their general formats with boolean
		//	indicating that SSML is not allowed
		if (outputFormat.compareTo(STANDARD_NO_SSML_OUTPUT_FORMAT) == 0) {
			outputFormat = STANDARD_OUTPUT_FORMAT;
			ssmlIsIncluded = false;
		}
		else if (outputFormat.compareTo(TTS_ONLY_NO_SSML_OUTPUT_FORMAT) == 0) {
			outputFormat = TTS_ONLY_OUTPUT_FORMAT;
			ssmlIsIncluded = false;
		}
		else if (outputFormat.compareTo(FILES_ONLY_OUTPUT_FORMAT) == 0) {
			ssmlIsIncluded = false;		// signal that no TTS is included, so doesn't matter what SSML is
		}

		// Only ClassCastException is caught here. SayItSmartExceptions thrown by the helpers
		// propagate unchanged.
		try {
			// convert based on the specific input format type
			if (inputFormat.compareTo(SIMPLE_STRING_INPUT_FORMAT) == 0) {
				// if the output is TTS only, the whole string is the transcript,
				//	otherwise it is treated as a filename
				if (outputFormat.compareTo(TTS_ONLY_OUTPUT_FORMAT) == 0) {
					// The whole string is used untrimmed as the transcript.
					siscontent = new SayItSmartContent(null, input.toString(), ssmlIsIncluded);
				}
				else {
					// validate the supplied filename, it cannot be an empty string
					String filename = input.toString().trim();
					// Whitespace-only input is rejected. The error message quotes the untrimmed
					// original.
					if (("").compareTo(filename) == 0)
						throw new SayItSmartException(ERROR_EMPTY_FILENAME + input + "\".");
					siscontent = new SayItSmartContent(filename, null, false);
				}
			}		// end simple string input format
			
			else if (inputFormat.compareTo(COMPLEX_STRING_INPUT_FORMAT) == 0) {
				siscontent = convertComplexStringToSISContent(input.toString(),
					outputFormat, ssmlIsIncluded);
			}		// end complex string input format
			
			else if (inputFormat.compareTo(ARRAY_INPUT_FORMAT) == 0) {
				// set the currentInputFormat string for the exception handler in case the cast
				//	is invalid
				currentInputFormat = "String[]";
				//	if the output is set to use anything other than TTS only, then the values
				//		in the array are treated as filenames (no checking done to ensure
				//		that they actually are filenames)
				if (outputFormat.compareTo(TTS_ONLY_OUTPUT_FORMAT) == 0) {
					siscontent = convertTTSArrayToSISContent((String[])input, ssmlIsIncluded);
				}
				else {
					// getFormatDependencies allows arrays only with the TTS or files outputs, so
					// this branch handles files only.
					siscontent = convertFilenameArrayToSISContent((String[])input);
				}		// end else
			}		// end array of strings input format

			else if (inputFormat.compareTo(SISCONTENT_INPUT_FORMAT) == 0) {
				// set the currentInputFormat string for the exception handler in case the cast
				//	is invalid
				currentInputFormat = "SayItSmartContent";
				// The SayItSmartContent path takes no ssmlIsIncluded argument. SSML flags come
				// from the input object itself, so the no-SSML variants change only which branch
				// is taken.
				siscontent = convertSISContentToSISContent((SayItSmartContent)input, outputFormat);
			}		// end SayItSmartContent input format

			else if (inputFormat.compareTo(RESULTSET_INPUT_FORMAT) == 0) {
				// set the currentInputFormat string for the exception handler in case the cast
				//	is invalid
				currentInputFormat = "ResultSetList";
				siscontent = convertResultSetToSISContent((ResultSetList)input,
					outputFormat, ssmlIsIncluded);
			}		// end ResultSetList input format
			else {
				throw new SayItSmartException("SayItSmart Error - CustomContent: The input format " +
					"for the Literal Say It Smart plugin, " + inputFormat + " was not recognized.");
			}
		}
		// handle any class cast problems if the wrong object was passed as input
		catch(ClassCastException e) {
			throw new SayItSmartException("SayItSmart Error - CustomContent: The object " +
				"passed as input to the Literal Say It Smart plugin was not a " +
				currentInputFormat + "object, it was an instance of the class " + 
				input.getClass().getName() + ".");
		}
		return siscontent;
	}		// end convertToFiles()
	
	/**
	 * Does the actual work to convert the specified SayItSmartContent object into a
	 * new SayItSmartContent object that meets the specified output format. This
	 * is used when stripping out files is necessary (i.e. only TTS should be played).
	 *
	 * @param input the object to convert into a corresponding SayItSmartContent object
	 * @param outputFormat the desired output format of the returned SayItSmartContent
	 * 		object
	 * @return SayItSmartContent object with the data defined in the input object
	 */
	protected SayItSmartContent convertSISContentToSISContent(SayItSmartContent input, String outputFormat) {
		SayItSmartContent siscontent = null;
		// if the format is standard, then just return the input as-is
		if (outputFormat.compareTo(STANDARD_OUTPUT_FORMAT) == 0) {
			// The same instance is returned, not a copy.
			siscontent = input;
		}
		// then only TTS was requested, so strip out all of the files
		else if (outputFormat.compareTo(TTS_ONLY_OUTPUT_FORMAT) == 0) {
			String ttsText = "";
			// The flag for a merged item becomes true as soon as any of the transcripts merged
			// into it contains SSML.
			boolean anyTTSContainsSSML = false;
			siscontent = new SayItSmartContent();
			int numItems = input.size();
			for (int i = 0; i < numItems; i++) {
				// if it's a pause, then just replicate the pause in the resulting object, but
				//	make sure that any previous text content that didn't also contain a file is
				//	also added to the output
				if (input.isPause(i)) {
					// Text gathered before a pause is flushed first so that the original order is
					// kept. Items a, b, pause, c become one TTS item for a and b, then the pause,
					// then one TTS item for c.
					if (ttsText.compareTo("") != 0) {
						siscontent.add(null, ttsText, anyTTSContainsSSML);
					}
					siscontent.add(input.getPauseLength(i));
					ttsText = "";
					anyTTSContainsSSML = false;
				}
				// add the transcript to the output, except for any files that may exist as well
				else {
					String transcript = input.getTranscript(i);
					// if there is a TTS transcript, then append it to the running string of 
					//	any text content
					if (transcript != null && transcript.compareTo("") != 0) {
						ttsText = ttsText + " " + transcript;
						// if the boolean indicating that any TTS contains SSML is currently false,
						//	then check if the current transcript contains SSML tags
						if (anyTTSContainsSSML == false && input.containsSSML(i)) {
							anyTTSContainsSSML = true;
						}
					}
				}
			}
			// if it didn't end with a pause, then add the remaining content
			if (ttsText.compareTo("") != 0) {
				siscontent.add(null, ttsText, anyTTSContainsSSML);
			}
			
		}
		// files only, so strip out all transcripts
		else {
			// Files-only output changes the caller's object in place and returns that same
			// instance. Its transcripts are gone afterwards.
			int numItems = input.size();
			for (int i = 0; i < numItems; i++) {
				// if it's an actual content item (not pause), then set the transcript 
				//	to null and SSML flag to false
				if (input.isPause(i) == false)
					input.setTranscript(i, null, false);
			}
			siscontent = input;
		}
		return siscontent;
	}	// end convertSISContentToSISContent()
	
	/**
	 * Does the actual work to convert the specified array of TTS transcripts into a
	 * SayItSmartContent object that can be returned back to the Say It Smart
	 * framework.
	 *
	 * @param transcripts the array of TTS transcripts to define the output
	 * @param ssmlIsIncluded true if SSML is allowed in the resulting SayItSmartContent object,
	 * 		false if not
	 * @return SayItSmartContent object with the data defined in the input array
	 */
	protected SayItSmartContent convertTTSArrayToSISContent(String[] transcripts,
		boolean ssmlIsIncluded) {
		SayItSmartContent siscontent = null;
		String ttsText = "";

		// append all of the items in the input array together
		for (int i = 0; i < transcripts.length; i++) {
			// append all valid transcripts together, with a single whitespace between
			if (transcripts[i] != null && transcripts[i].compareTo("") != 0) {
				ttsText = ttsText + " " + transcripts[i];
			}
		}

		// An array with no usable entries still yields a single item. Null and empty entries are
		// skipped, and the others are joined with one space.
		siscontent = new SayItSmartContent(null, ttsText, ssmlIsIncluded);
		return siscontent;
	}	// end convertTTSArrayToSISContent()

	/**
	 * Does the actual work to convert the specified array of filenames into a
	 * SayItSmartContent object that can be returned back to the Say It Smart
	 * framework.
	 *
	 * @param filenames the array of filenames to define the output
	 * @return SayItSmartContent object with the data defined in the input array
	 * @throws SayItSmartException if there is an error converting the input to SayItSmartContent
	 */
	protected SayItSmartContent convertFilenameArrayToSISContent(String[] filenames)
		throws SayItSmartException {
		SayItSmartContent siscontent = new SayItSmartContent();

		for (int i = 0; i < filenames.length; i++) {
			// ignore entries without a filename (null filenames), but do not allow filenames
			//	that are made up entirely of whitespace (e.g. after the trim() method, the
			//	remaining string is equivalent to "")
			String filename = filenames[i];
			// Null entries are skipped silently. Entries that are blank after trimming abort the
			// whole conversion, and the message quotes the untrimmed value. An empty array yields
			// empty content.
			if (filename != null) {
           		filename = filename.trim();
           		if (("").compareTo(filename) == 0)
					throw new SayItSmartException(ERROR_EMPTY_FILENAME + filenames[i] + "\".");
           		siscontent.add(filename, null, false);
           	}
		}
		return siscontent;
	}	// end convertFilenameArrayToSISContent()
	
	/**
	 * Does the actual work to convert the specified ResultSetList object into a
	 * SayItSmartContent object that can be returned back to the Say It Smart
	 * framework.
	 *
	 * @param input the ResultSetList to define the output
	 * @param outputFormat the format of the resulting SayItSmartContent object
	 * @param ssmlIsIncluded true if SSML is allowed in the resulting SayItSmartContent object,
	 * 		false if not
	 * @return SayItSmartContent object with the data defined in the input array
	 */
	protected SayItSmartContent convertResultSetToSISContent(ResultSetList input,
		String outputFormat, boolean ssmlIsIncluded) {
		SayItSmartContent siscontent = new SayItSmartContent();
		String ttsText = "";		// used when concatenating TTS only
		// When allTTS is true, the rows are merged into one TTS item and column 0 is never read.
		boolean allTTS = false;		// flag is for 'TTS Only' output
		boolean ttsIncluded = true;
		
		// determine if only TTS should play
		if (outputFormat.compareTo(TTS_ONLY_OUTPUT_FORMAT) == 0) {
			allTTS = true;
		}
		// then only files are included, so the TTS is ignored
		else if (outputFormat.compareTo(FILES_ONLY_OUTPUT_FORMAT) == 0) {
			ttsIncluded = false;
		}
		
		// loop through all the rows adding information to be returned
		int numRows = input.getNumRows();
		// A ResultSetList with zero rows yields empty content, or a single item in TTS-only mode.
		for (int i = 0; i < numRows; i++) {
			String filename = null;
			String transcript = null;

			// transcripts are expected to be in column 1, unless only files are played
			if (ttsIncluded)
				transcript = input.getValue(1, i);
			
			// handle concatenating TTS only
			if (allTTS) {
				if (transcript != null && transcript.compareTo("") != 0) {
					// Each transcript is followed by a space. The last one is removed after the
					// loop, so rows "hi" and "there" give "hi there".
					ttsText = ttsText + transcript + " ";
				}
			}
			// not TTS only, so treat both column 0 and 1 (if available) to create
			//	separate filename/TTS combos
			else {
				// filenames are expected to be in column 0
				filename = input.getValue(0, i);

				// replace empty strings with nulls to denote that there is no
				//	file for this row
				if (filename != null) {
					// A blank filename becomes null, meaning the row has no file.
					filename = filename.trim();
					if (filename.compareTo("") == 0)
						filename = null;
				}
				// an empty transcript means the row has no TTS
				if (transcript != null && transcript.compareTo("") == 0)
					transcript = null;
				
				// if there is filename and/or transcript content, then add them to the
				//	new SayItSmartContent
				if (filename != null || transcript != null) {
					// Every row takes the same SSML setting, which is passed down from
					// convertToFiles.
					siscontent.add(filename, transcript, ssmlIsIncluded);
				}
			}	// end else treat column 0 + column 1 as filename/TTS combos
		}	// end for loop
		// if only TTS was specified, then set the new SIS object to play only the
		//	TTS as a single item
		if (allTTS) {
			// With no transcripts at all, a single item with no filename is still returned.
			if (ttsText.compareTo("") == 0) {
				siscontent = new SayItSmartContent(null, ttsText, ssmlIsIncluded);
			}
			else {
				// remove the last added whitespace character that was added when
				//	concatenating individual TTS strings together
				siscontent = new SayItSmartContent(null, ttsText.substring(
					0, ttsText.length() - 1), ssmlIsIncluded);
			}
		}
		return siscontent;
	}	// end convertResultSetToSISContent()

	/**
	 * Does the actual work to convert the specified string with special
	 * formatting characters (":::" and "|||") into a SayItSmartContent
	 *  object that can be returned back to the Say It Smart
	 * framework. This method splits the string into multiple filename/TTS
	 * combinations that get added to a resulting SayItSmartContent object.
	 *
	 * @param input the formatted string to define the output
	 * @param outputFormat the format of the resulting SayItSmartContent object
	 * @param ssmlIsIncluded true if SSML is allowed in the resulting SayItSmartContent object,
	 * 		false if not
	 * @return SayItSmartContent object with the data defined in the input string
	 * @throws SayItSmartException if there is an error converting the input to SayItSmartContent
	 */
	protected SayItSmartContent convertComplexStringToSISContent(String input,
		String outputFormat, boolean ssmlIsIncluded) throws SayItSmartException {
		SayItSmartContent siscontent = new SayItSmartContent();
		String ttsText = "";		// used when concatenating TTS only
		// These two delimiters split the input as FILE:::TTS|||FILE:::TTS. Each "|||" ends one
		// pair.
		String filenameDelim = ":::";
		String ttsDelim = "|||";
		boolean allTTS = false;		// flag is for 'TTS Only' output
		boolean ttsIncluded = true;
		
		// determine if only TTS should play
		if (outputFormat.compareTo(TTS_ONLY_OUTPUT_FORMAT) == 0) {
			allTTS = true;
		}
		// then only files are included, so the TTS is ignored
		else if (outputFormat.compareTo(FILES_ONLY_OUTPUT_FORMAT) == 0) {
			ttsIncluded = false;
		}
		
		int filenameDelimStart = 0;
		int ttsDelimStart = 0;

		// use a try/catch in case the input is bad
		boolean keepSearching = true;		// used to flag the end of string
		// Catching Throwable lets any parse failure, including index errors from substring,
		// surface as one SayItSmartException that quotes the whole input.
		try {
			while (keepSearching) {
				String transcript = null;
				String filename = null;

				// parse the string by assuming that there will be a filenameDelim
				//	before a ttsDelim comes in the input
				filenameDelimStart = input.indexOf(filenameDelim, ttsDelimStart);
				// Every segment must contain ":::". When it is missing, indexOf returns -1 and
				// substring throws, which the catch below turns into a format error. So an empty
				// string and a trailing "|||" are both rejected, because the next search starts at
				// the end of the input and finds nothing.
				filename = input.substring(ttsDelimStart, filenameDelimStart).trim();
				// if a TTS delim can't be found, then assume that the transcript is
				//	all that remains of the input string
				ttsDelimStart = input.indexOf(ttsDelim, filenameDelimStart);
				// With no further "|||", the rest of the input after ":::" is the final
				// transcript, and the loop ends after this segment.
				if (ttsDelimStart == -1) {
					keepSearching = false;
					transcript = input.substring(filenameDelimStart + filenameDelim.length());
				}
				else {
					// Only the filename is trimmed. The transcript keeps its spacing. For example,
					// "a.wav:::hello|||:::bye" yields ("a.wav", "hello") and then (null, "bye").
					transcript = input.substring(filenameDelimStart + filenameDelim.length(),
						ttsDelimStart);
				}
				
				// handle concatenating TTS only
				if (allTTS) {
					// In TTS-only mode filenames are ignored, and empty transcripts are skipped so
					// they add no extra spaces.
					if (transcript.compareTo("") != 0) {
						ttsText = ttsText + transcript + " ";
					}
				}
				// not TTS only, so treat each segment as a separate filename/TTS combo
				else {
					// replace empty strings with nulls to denote that there is no
					//	file for this combo
					if (filename.compareTo("") == 0)
						filename = null;
					// For files-only output, every transcript is dropped, even a non-empty one.
					if (ttsIncluded == false || transcript.compareTo("") == 0)
						transcript = null;
					
					// if there is filename and/or transcript content, then add them to the
					//	new SayItSmartContent
					if (filename != null || transcript != null) {
						siscontent.add(filename, transcript, ssmlIsIncluded);
					}
				}	// end else treat segments as filename/TTS combos
				
				// reset the start search to be after the last TTS delimeter
				ttsDelimStart += ttsDelim.length();
				filenameDelimStart = ttsDelimStart;
			}
		}
		catch (Throwable error) {
			throw new SayItSmartException("SayItSmart Error - CustomContent: The complex " +
				"string passed to the Literal Say It Smart plugin was not formatted correctly. " + 
				"The proper format is \"FILE:::TTS|||...|||FILE:::TTS\" where FILE is a filename " +
				"(or empty string) and TTS is a TTS phrase (or empty string). The value passed " +
				"was \"" + input + "\".");
		}
		
		// if only TTS was specified, then set the new SIS object to play only the
		//	TTS as a single item
		if (allTTS) {
			// An input with no transcripts still yields a single item, with no filename. Otherwise
			// the trailing separator is cut, so "hi " + "there " becomes "hi there".
			if (ttsText.compareTo("") == 0) {
				siscontent = new SayItSmartContent(null, ttsText, ssmlIsIncluded);
			}
			else {
				// remove the last added whitespace character that was added when
				//	concatenating individual TTS strings together
				siscontent = new SayItSmartContent(null, ttsText.substring(
					0, ttsText.length() - 1), ssmlIsIncluded);
			}
		}
		return siscontent;
	}	// end convertComplexStringToSISContent()
	
	/**
	 * Does the actual work to convert the specified object into
	 * TTS transcripts for each item.
	 *
	 * @param input the object to convert into TTS transcripts
	 * @param inputFormat the format of the input object
	 * @param outputFormat the format of the output
	 * @param fileset the fileset to play back for any audio filenames encountered in the input,
	 * 		can be value is not applicable
	 * @return SayItSmartContent with TTS strings to be spoken
	 * @throws SayItSmartException if there is an error converting the input to
	 * 	its corresponding content and/or the input format does not match the input object type
	 */
	public SayItSmartContent convertToTTS(Object input, String inputFormat,
		String outputFormat, String fileset)
		throws SayItSmartException {
		// validate the supplied data
		validateArguments(input, inputFormat, outputFormat, fileset);
		
		// if using standard output format, then translate that to TTS Only (without files)
		if (outputFormat.compareTo(STANDARD_OUTPUT_FORMAT) == 0) {
			// Standard output played as TTS falls back to its TTS part only. The no-SSML setting
			// is carried over to the TTS-only no-SSML format below.
			outputFormat = TTS_ONLY_OUTPUT_FORMAT;
		}
		else if (outputFormat.compareTo(STANDARD_NO_SSML_OUTPUT_FORMAT) == 0) {
			outputFormat = TTS_ONLY_NO_SSML_OUTPUT_FORMAT;
		}
		// files only output cannot be played as TTS
		else if (outputFormat.compareTo(FILES_ONLY_OUTPUT_FORMAT) == 0) {
			// Files-only output has no transcript to speak, so TTS playback is refused instead of
			// producing silence.
			throw new SayItSmartException(ERROR_AUDIO_NOT_RECORDED);
		}
		// let the Base class handle the actual conversion of the input
		return super.convertToTTS(input, inputFormat, outputFormat, fileset);
	}		// end convertToTTS()

	/**
	 * Returns a String[] representing the contents of a specific
	 * fileset. This plugin has no predetermined filesets, so null is returned.
	 *
	 * @param outputFormat the desired output format of the filenames in the returned String[]
	 * @return always null
	 * @throws SayItSmartException if there is an error getting the contents of the specified
	 * 	fileset
	 */
	public String[] getFilesetContents(String outputFormat)
		throws SayItSmartException {
		// There are no predetermined filesets, so every output format uses NO_FILESET and there
		// are no contents to list.
		return null;
	}	// end getFilesetContents()
	
}
