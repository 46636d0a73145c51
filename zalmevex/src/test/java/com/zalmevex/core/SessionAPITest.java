/*
 * Checks the level filter of SessionAPI and its getters that take a default, over one plain
 * CallStartAPI. The filter decides which addToLog, ErrorLog and StackTrace calls reach the call's
 * activity log, and in what text. Both SessionAPI objects in the first test write to the same
 * call, so its log holds their entries in call order.
 */
package com.zalmevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.lanrenor.server.session.ElementAPI;
import com.zalmevex.framework.creator.voice.VoiceElementsInterface;

import java.util.List;

import org.junit.Test;

/** The log filter of SessionAPI and its values read with a default. */
public class SessionAPITest {

	private final CallStartAPI call = new CallStartAPI(new ApplicationStartAPI("APP").getApplicationAPI(), "sid",
			"ani", "dnis");

	@Test
	public void entriesBelowTheLevelItWasMadeWithAreDropped() {
		// Made at INFOLEVEL, so the DEBUGLEVEL entry is dropped. One-argument addToLog is prefixed
		// "INFO: ", two-argument addToLog gives "name: value", and ErrorLog appends " : " and the
		// exception.
		SessionAPI info = new SessionAPI(call, VoiceElementsInterface.INFOLEVEL);
		info.addToLog("details", VoiceElementsInterface.DEBUGLEVEL);
		info.addToLog("entered");
		info.addToLog("Menu", "value 1");
		info.ErrorLog("Lookup failed", new IllegalStateException("no map"));
		SessionAPI error = new SessionAPI(call, VoiceElementsInterface.ERRORLEVEL);
		error.addToLog("entered");
		error.addToLog("Menu", "value 2");
		error.StackTrace(new IllegalArgumentException("bad"));
		List<String> log = call.getActivityLog();
		// Four entries: three from the info session and only the stack trace from the error
		// session, whose addToLog calls are dropped.
		assertEquals(4, log.size());
		assertEquals("INFO: entered", log.get(0));
		assertEquals("Menu: value 1", log.get(1));
		assertEquals("ERROR: Lookup failed : java.lang.IllegalStateException: no map", log.get(2));
		assertTrue(log.get(3).startsWith("ERROR: java.lang.IllegalArgumentException: bad"));
		// The trace lists this test's frames, one per line after a tab.
		assertTrue(log.get(3).contains("\tat " + getClass().getName()));
	}

	@Test
	public void aSessionMadeAtCallStartServesLaterElementsAndReadsWithDefaults() {
		SessionAPI cData = new SessionAPI(call, 0);
		ElementAPI element = new ElementAPI(call, "Menu1");
		// A value set through a SessionAPI made at call start is seen by an ElementAPI on the same
		// call. A SessionAPI built over that ElementAPI reports the element's name.
		cData.setSessionData("S_ACTIVE_LANG", "en");
		assertEquals("en", element.getSessionData("S_ACTIVE_LANG"));
		assertEquals("Menu1", new SessionAPI(element, 0).getCurrentElementName());
		// The default comes back only for a missing value. S_ACTIVE_LANG is set, so "fr" is
		// ignored.
		assertEquals("AGENT", cData.getSessionData("TRANSFER_TYPE", "AGENT"));
		assertEquals("en", cData.getSessionData("S_ACTIVE_LANG", "fr"));
		assertEquals("OFF", cData.getApplicationData("REPORTING_FLAG", "OFF"));
	}
}
