// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.xml;

public class ElementConfigException extends Exception {

	public ElementConfigException(String message) {
		super(message);
	}
}
