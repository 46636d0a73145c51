package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.SayItSmartContent;

/** Plays a plug-in's content back as text for the tests. */
final class Render {

	private Render() {
	}

	/** Each item as file=transcript (+ when marked SSML), a pause as ~length, separated by spaces. */
	static String items(SayItSmartContent c) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < c.size(); i++) {
			text.append(i == 0 ? "" : " ");
			if (c.isPause(i))
				text.append('~').append(c.getPauseLength(i));
			else
				text.append(c.getFile(i) == null ? "" : c.getFile(i)).append('=')
					.append(c.getTranscript(i) == null ? "" : c.getTranscript(i)).append(c.containsSSML(i) ? "+" : "");
		}
		return text.toString();
	}

	/** The files only, a pause as '|'. */
	static String files(SayItSmartContent c) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < c.size(); i++)
			text.append(c.isPause(i) ? "|" : c.getFile(i));
		return text.toString();
	}
}
