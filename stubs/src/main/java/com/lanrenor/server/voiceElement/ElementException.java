// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.voiceElement;

public class ElementException extends Exception {

	public ElementException(String message) {
		super(message);
	}
}
