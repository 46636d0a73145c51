// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

public class CallEndAPI extends APIBase {

	private final String howCallEnded;

	public CallEndAPI(APIBase call, String howCallEnded) {
		super(call.call);
		this.howCallEnded = howCallEnded;
	}

	public String getHowCallEnded() {
		return howCallEnded;
	}
}
