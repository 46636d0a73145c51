package com.zalmevex.framework.creator.audio;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

/**
 * This class is initiated to set Audio specific configuration in Voice XML Properties.
 *
 */
public class AudioElement {

	/**
	 * This method gets object of AudioCreator class to set details about Audio group to be played.
	 *
	 * @param cData, SessionAPI
	 * @param elementInfo, ElementInfo
	 * @param elementConfig, ElementConfig
	 */
	public void getConfig(SessionAPI cData, ElementInfo elementInfo, ElementConfig elementConfig) {
		AudioCreator audiocreator = new AudioCreator(cData, elementConfig);
		// Only setElementData is guarded. An exception from the constructor above still reaches
		// the caller.
		try {
			audiocreator.setElementData(elementInfo);
		} catch (Exception e) {
			// Failures are logged through the session and not rethrown, so the caller carries on.
			cData.StackTrace(e);
		} finally {
			audiocreator = null;
		}
	}

}
