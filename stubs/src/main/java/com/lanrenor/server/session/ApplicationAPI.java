// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

import com.lanrenor.server.global.ApplicationStartAPI;

/** A call's view on its application's data (made by ApplicationStartAPI.getApplicationAPI()). */
public class ApplicationAPI {

	private final ApplicationStartAPI application;

	public ApplicationAPI(ApplicationStartAPI application) {
		this.application = application;
	}

	public Object getApplicationData(String name) {
		return application.getApplicationData(name);
	}

	public String getApplicationName() {
		return application.getApplicationName();
	}
}
