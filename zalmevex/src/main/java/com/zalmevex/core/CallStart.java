/*
 * Runs at the start of each call: it creates the per-call SessionAPI, stores it in session, then
 * hands the call to ServionCallStart. Failures are passed to that SessionAPI's ErrorLog rather
 * than thrown.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.voice.VoiceElementsInterface;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.proxy.StartCallInterface;
import com.lanrenor.server.session.CallStartAPI;

public class CallStart implements StartCallInterface {

	public void onStartCall(CallStartAPI data) throws LanrenorException {

		SessionAPI objSessionAPI = new SessionAPI(data, VoiceElementsInterface.DEBUGLEVEL);

		try {
			// Stored first so that the later entry and exit classes reading CUSTOM_DATA_OBJ find
			// this object.
			data.setSessionData("CUSTOM_DATA_OBJ", objSessionAPI);
			ServionCallStart objServionCallStart = new ServionCallStart();
			objServionCallStart.onStartCall(data);
			data.addToLog("CallStart", "invoked call start");

			data.addToLog("CallStart", "OBJ Read:" + data.getApplicationAPI().getApplicationData("AA_WELCOME_PP"));
		} catch (Exception e) {
			objSessionAPI.ErrorLog(e);
		}

	}
}
