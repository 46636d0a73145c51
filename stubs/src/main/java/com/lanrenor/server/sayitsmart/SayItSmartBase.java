// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.Set;

/**
 * Common base of Say It Smart plug-ins: argument checking against the plug-in's own display and
 * dependency information, error text, and the TTS rendering of the plug-in's content.
 */
public abstract class SayItSmartBase {

	/** TTS transcripts of the digits 0 to 9, indexed by the digit's value. */
	public static final String[] DIGITS = {
		"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"
	};

	/**
	 * Checks the arguments of a conversion against what the plug-in declares: data must be given,
	 * the input and output formats must be among its display information and paired in its format
	 * dependencies, and a fileset, when one is given, must be among its filesets and paired with the
	 * output format in its fileset dependencies.
	 */
	protected void validateArguments(Object data, String inputFormat, String outputFormat, String fileset)
		throws SayItSmartException
	{
		if (!(this instanceof SayItSmartPlugin))
			throw new SayItSmartException("SayItSmart Error: " + getClass().getName() + " is not a Say It Smart plug-in.");
		SayItSmartPlugin plugin = (SayItSmartPlugin) this;
		SayItSmartDisplay display = plugin.getDisplayInformation();
		String error = "SayItSmart Error - " + display.getDisplayName() + ": ";
		if (data == null)
			throw new SayItSmartException(error + "No data was passed.");
		checkKnown(error + "The input format", inputFormat, display.inputFormats());
		checkKnown(error + "The output format", outputFormat, display.outputFormats());
		if (!plugin.getFormatDependencies().childrenOf(inputFormat).contains(outputFormat))
			throw new SayItSmartException(error + "The output format \"" + outputFormat
				+ "\" cannot be used with the input format \"" + inputFormat + "\".");
		if (fileset == null)
			return;
		checkKnown(error + "The fileset", fileset, display.filesets());
		if (!plugin.getFilesetDependencies().childrenOf(outputFormat).contains(fileset))
			throw new SayItSmartException(error + "The fileset \"" + fileset
				+ "\" cannot be used with the output format \"" + outputFormat + "\".");
	}

	private static void checkKnown(String what, String name, Set<String> known) throws SayItSmartException {
		if (name == null || !known.contains(name))
			throw new SayItSmartException(what + " \"" + name + "\" is not one of " + known + ".");
	}

	/** Error text: the header, the styles quoted and separated by commas with a closing period, then the footer. */
	protected String createError(String header, String[] styles, String footer) {
		StringBuilder text = new StringBuilder(header);
		for (int i = 0; i < styles.length; i++)
			text.append(i == 0 ? "" : ", ").append('"').append(styles[i]).append('"');
		return text.append('.').append(footer).toString();
	}

	/**
	 * The plug-in's content for the arguments as TTS only: each item's transcript (with its SSML
	 * flag) without the file, items without a transcript left out, pauses kept.
	 */
	public SayItSmartContent convertToTTS(Object data, String inputFormat, String outputFormat, String fileset)
		throws SayItSmartException
	{
		validateArguments(data, inputFormat, outputFormat, fileset);
		SayItSmartContent files = ((SayItSmartPlugin) this).convertToFiles(data, inputFormat, outputFormat, fileset);
		SayItSmartContent tts = new SayItSmartContent();
		for (int i = 0; i < files.size(); i++) {
			if (files.isPause(i))
				tts.add(files.getPauseLength(i));
			else if (files.getTranscript(i) != null)
				tts.add(null, files.getTranscript(i), files.containsSSML(i));
		}
		return tts;
	}
}
