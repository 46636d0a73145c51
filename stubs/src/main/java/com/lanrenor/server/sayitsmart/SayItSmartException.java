// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

/** Thrown by a Say It Smart plug-in that cannot turn its data into content. */
public class SayItSmartException extends Exception {

	public SayItSmartException(String message) {
		super(message);
	}
}
