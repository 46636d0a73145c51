// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.global;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lanrenor.server.session.ApplicationAPI;

public class ApplicationStartAPI {

	/** Global data: one map shared by every application of the server. */
	private static final Map<String, Object> GLOBAL_DATA = Collections.synchronizedMap(new LinkedHashMap<>());

	private final String applicationName;
	private final Map<String, Object> applicationData = Collections.synchronizedMap(new LinkedHashMap<>());
	private final ApplicationAPI applicationAPI = new ApplicationAPI(this);

	public ApplicationStartAPI(String applicationName) {
		this.applicationName = applicationName;
	}

	public Object getApplicationData(String name) {
		return applicationData.get(name);
	}

	public void setApplicationData(String name, Object value) {
		applicationData.put(name, value);
	}

	public Object getGlobalData(String name) {
		return GLOBAL_DATA.get(name);
	}

	public void setGlobalData(String name, Object value) {
		GLOBAL_DATA.put(name, value);
	}

	public String[] getGlobalDataNames() {
		synchronized (GLOBAL_DATA) {
			return GLOBAL_DATA.keySet().toArray(new String[0]);
		}
	}

	public String getApplicationName() {
		return applicationName;
	}

	public ApplicationAPI getApplicationAPI() {
		return applicationAPI;
	}
}
