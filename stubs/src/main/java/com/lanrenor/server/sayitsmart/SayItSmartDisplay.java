// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.LinkedHashMap;
import java.util.Map;

/** A plug-in's names for itself and for the input formats, output formats and filesets it offers. */
public class SayItSmartDisplay {

	private final String name;
	private final String displayName;
	private final String description;
	// name -> { display name, description }
	private final Map<String, String[]> inputFormats = new LinkedHashMap<>();
	private final Map<String, String[]> outputFormats = new LinkedHashMap<>();
	private final Map<String, String[]> filesets = new LinkedHashMap<>();

	public SayItSmartDisplay(String name, String displayName, String description) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
	}

	public void addInputFormat(String name, String displayName, String description) {
		inputFormats.put(name, new String[] { displayName, description });
	}

	public void addOutputFormat(String name, String displayName, String description) {
		outputFormats.put(name, new String[] { displayName, description });
	}

	public void addFileset(String name, String displayName, String description) {
		filesets.put(name, new String[] { displayName, description });
	}

	String getDisplayName() {
		return displayName;
	}

	Map<String, String[]> inputFormats() {
		return inputFormats;
	}

	Map<String, String[]> outputFormats() {
		return outputFormats;
	}

	Map<String, String[]> filesets() {
		return filesets;
	}
}
