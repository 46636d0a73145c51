// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.LinkedHashSet;
import java.util.Set;

/** A plug-in's names for itself and for the input formats, output formats and filesets it offers. */
public class SayItSmartDisplay {

	// Only the names are checked; display names and descriptions are shown by the server's tools.
	private final String displayName;
	private final Set<String> inputFormats = new LinkedHashSet<>();
	private final Set<String> outputFormats = new LinkedHashSet<>();
	private final Set<String> filesets = new LinkedHashSet<>();

	public SayItSmartDisplay(String name, String displayName, String description) {
		this.displayName = displayName;
	}

	public void addInputFormat(String name, String displayName, String description) {
		inputFormats.add(name);
	}

	public void addOutputFormat(String name, String displayName, String description) {
		outputFormats.add(name);
	}

	public void addFileset(String name, String displayName, String description) {
		filesets.add(name);
	}

	String getDisplayName() {
		return displayName;
	}

	Set<String> inputFormats() {
		return inputFormats;
	}

	Set<String> outputFormats() {
		return outputFormats;
	}

	Set<String> filesets() {
		return filesets;
	}
}
