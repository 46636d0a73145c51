// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every API object of one call shares that call's state. */
public abstract class APIBase {

	/** The state of one call. */
	static class CallState {
		final ApplicationAPI application;
		final String sessionId;
		final Map<String, Object> sessionData = new LinkedHashMap<>();
		final Map<String, Map<String, String>> elementData = new HashMap<>();
		final List<String> elementHistory = new ArrayList<>();
		final List<String> exitStateHistory = new ArrayList<>();
		final List<String> activityLog = new ArrayList<>();
		final Map<String, String> rootDocumentProperties = new LinkedHashMap<>();
		String defaultAudioPath;

		CallState(ApplicationAPI application, String sessionId) {
			this.application = application;
			this.sessionId = sessionId;
		}
	}

	final CallState call;

	APIBase(CallState call) {
		this.call = call;
	}

	public Object getSessionData(String name) {
		return call.sessionData.get(name);
	}

	public void setSessionData(String name, Object value) {
		call.sessionData.put(name, value);
	}

	public ApplicationAPI getApplicationAPI() {
		return call.application;
	}

	public String getApplicationName() {
		return call.application.getApplicationName();
	}

	public String getSessionId() {
		return call.sessionId;
	}

	/** Keeps the entry in the call's activity log and prints it as one line. */
	public void addToLog(String name, String value) {
		String entry = name + ": " + value;
		call.activityLog.add(entry);
		System.out.println("[" + call.sessionId + "] " + entry);
	}

	public Map<String, Object> getSessionDataMap() {
		return call.sessionData;
	}

	public List<String> getActivityLog() {
		return call.activityLog;
	}

	/** The server puts this path before static audio items that use the default audio path. */
	public void setDefaultAudioPath(String defaultAudioPath) {
		call.defaultAudioPath = defaultAudioPath;
	}

	public String getDefaultAudioPath() {
		return call.defaultAudioPath;
	}
}
