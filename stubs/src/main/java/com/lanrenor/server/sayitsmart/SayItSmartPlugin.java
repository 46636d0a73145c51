// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

/** What the server asks of a Say It Smart plug-in. */
public interface SayItSmartPlugin {

	SayItSmartDisplay getDisplayInformation() throws SayItSmartException;

	/** Input format to the output formats it may be played in. */
	SayItSmartDependency getFormatDependencies() throws SayItSmartException;

	/** Output format to the filesets it may use. */
	SayItSmartDependency getFilesetDependencies() throws SayItSmartException;

	/** The data as audio files with TTS backup and pauses, used when recorded audio is played. */
	SayItSmartContent convertToFiles(Object data, String inputFormat, String outputFormat, String fileset)
		throws SayItSmartException;

	/** The data as TTS text and pauses only, used when recorded audio is not played. */
	SayItSmartContent convertToTTS(Object data, String inputFormat, String outputFormat, String fileset)
		throws SayItSmartException;

	String[] getFilesetContents(String fileset) throws SayItSmartException;
}
