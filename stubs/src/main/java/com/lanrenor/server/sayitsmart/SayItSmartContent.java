// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.ArrayList;
import java.util.List;

/**
 * What a plug-in hands back to be played, in order: items of an audio file and/or a TTS
 * transcript (the transcript is the backup when the file cannot be played), and pauses.
 */
public class SayItSmartContent {

	private static final class Item {
		String file;
		String transcript;
		boolean ssml;
		int pause = -1;	// pause length in milliseconds; -1 for a file/TTS item
	}

	private final List<Item> items = new ArrayList<>();

	public SayItSmartContent() {
	}

	public SayItSmartContent(String file, String transcript, boolean ssml) {
		add(file, transcript, ssml);
	}

	/** Adds an item; either file or transcript may be null. */
	public void add(String file, String transcript, boolean ssml) {
		Item item = new Item();
		item.file = file;
		item.transcript = transcript;
		item.ssml = ssml;
		items.add(item);
	}

	/** Adds a pause of the given length in milliseconds. */
	public void add(int pauseLength) {
		Item item = new Item();
		item.pause = pauseLength;
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public boolean isPause(int index) {
		return items.get(index).pause >= 0;
	}

	/** The length of the pause at index, 0 when the item is no pause. */
	public int getPauseLength(int index) {
		return Math.max(items.get(index).pause, 0);
	}

	/** The server's read-back of the audio file at index (null for a pause or a TTS-only item). */
	public String getFile(int index) {
		return items.get(index).file;
	}

	public String getTranscript(int index) {
		return items.get(index).transcript;
	}

	public boolean containsSSML(int index) {
		return items.get(index).ssml;
	}

	public void setTranscript(int index, String transcript, boolean ssml) {
		Item item = items.get(index);
		if (item.pause >= 0)
			throw new IllegalArgumentException("Item " + index + " is a pause.");
		item.transcript = transcript;
		item.ssml = ssml;
	}
}
