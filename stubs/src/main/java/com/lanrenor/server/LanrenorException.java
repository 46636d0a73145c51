// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server;

public class LanrenorException extends Exception {

	public LanrenorException(String message) {
		super(message);
	}

	public LanrenorException(String message, Throwable cause) {
		super(message, cause);
	}
}
