// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

import java.util.Map;

public class CallStartAPI extends APIBase {

	private final String ani;
	private final String dnis;

	public CallStartAPI(ApplicationAPI app, String sessionId, String ani, String dnis) {
		super(new CallState(app, sessionId));
		this.ani = ani;
		this.dnis = dnis;
	}

	public String getDnis() {
		return dnis;
	}

	public String getAni() {
		return ani;
	}

	public void addRootDocumentProperty(String name, String value) {
		call.rootDocumentProperties.put(name, value);
	}

	public Map<String, String> getRootDocumentProperties() {
		return call.rootDocumentProperties;
	}
}
