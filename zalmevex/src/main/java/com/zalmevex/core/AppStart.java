/*
 * Runs once at application start by building an ApplicationStartLoader from the start API and
 * asking it to load the application under a fixed name.
 */
package com.zalmevex.core;

import com.zalmevex.framework.loader.common.ApplicationStartLoader;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.proxy.StartApplicationInterface;

public class AppStart implements StartApplicationInterface {
	public void onStartApplication(ApplicationStartAPI data) throws LanrenorException {

		try {			

			ApplicationStartLoader objApplicationStartLoader = new ApplicationStartLoader(data);
			objApplicationStartLoader.loadApplication(data,"AIRTEL_AFRICA");
			System.out.println("Application Started");
		} catch (Exception e) {
			// Loading failures are printed here rather than rethrown, and the "Application
			// Started" line is then skipped.
			e.printStackTrace();
		}
	}
}
