/*
 * Starts sample calls and checks what call start puts in session and on the call: the caller
 * numbers, the call id and its key parts, the server address, the application name, the start
 * date, values from the session config, the root document properties and the default audio path.
 * It also covers caller numbers taken from session, CLI trimming and a call with no caller number.
 */
package com.zalmevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.session.CallStartAPI;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Call start on the sample folder: caller numbers, call id, server, session config, root document. */
public class CallStartTest {

	@Test
	public void callStartSetsUpTheSessionFromPlatformAndConfig() throws Exception {
		// CliLength 9 keeps the last nine digits, so the default 4712345678 becomes 712345678.
		SampleCall c = new SampleCall("CallId", "20261217-4711-0001", "CliLength", "9");
		String ip = InetAddress.getLocalHost().getHostAddress();
		assertEquals("100", c.get("S_DNIS"));
		assertEquals("712345678", c.get("S_CLI"));
		assertEquals("S1", c.get("S_SESSIONID"));
		assertEquals("20261217-4711-0001", c.get("S_CALLID"));
		// The call id is split on "-" into day key, key and sequence number.
		assertEquals(Arrays.asList("20261217", "4711", "0001"),
				Arrays.asList(c.get("S_RTR_CL_KEY_DAY"), c.get("S_RTR_CL_KEY"), c.get("S_RTR_SEQ_NUM")));
		assertEquals(ip, c.get("S_SERVERIP"));
		assertEquals("AIRTEL_AFRICA", c.get("S_APPNAME"));
		assertTrue(((String) c.get("S_CALLSTARTDATE")).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("Y", c.get("S_DISC_BEFORE_FIRSTMENU"));
		assertEquals("MAIN_Menu", c.get("S_MAIN_MENU"));
		assertEquals(Arrays.asList("PREPAID", "NA", "SELF_SERVICE"), c.get("S_CALLTYPE_LIST"));
		Map<String, String> root = new LinkedHashMap<String, String>();
		root.put("timeout", "5s");
		root.put("fetchtimeout", "30s");
		// The root document properties come from config; map equality does not depend on order.
		assertEquals(root, c.call.getRootDocumentProperties());
		// Built from the local host address, the application name and the language EN.
		assertEquals("http://" + ip + "/AIRTEL_AFRICA/audio/EN/", c.call.getDefaultAudioPath());
		assertEquals(c.call.getDefaultAudioPath(), c.get("S_DEFAULT_AUDIOPATH"));
		assertTrue(c.get("CUSTOM_DATA_OBJ") instanceof SessionAPI);
	}

	@Test
	public void callerNumbersComeFromTheSessionFirstAndTheCliKeepsItsLastDigits() throws Exception {
		// Session values CallerDnis and CallerCli take the place of the platform's numbers.
		SampleCall c = new SampleCall("CallerDnis", "555", "CallerCli", "0041791234567", "CallId", "A-B");
		assertEquals("555", c.get("S_DNIS"));
		// With the default length, the ten digits 1791234567 are kept from 0041791234567.
		assertEquals("1791234567", c.get("S_CLI"));
		assertEquals("A-B", c.get("S_CALLID"));
		// A call id with only two parts leaves the RTR keys unset.
		assertNull(c.get("S_RTR_CL_KEY"));
		assertEquals("4712345678", new SampleCall().get("S_CLI"));
		// A non-numeric CliLength logs NumberFormatException and leaves S_CLI unset.
		SampleCall bad = new SampleCall("CliLength", "nine");
		assertNull(bad.get("S_CLI"));
		assertTrue(bad.logged("NumberFormatException"));
		// A call with no caller number starts with no S_CLI.
		CallStartAPI withheld = new CallStartAPI(SampleCall.app.getApplicationAPI(), "S2", null, "100");
		new CallStart().onStartCall(withheld);
		assertNull(withheld.getSessionData("S_CLI"));
		assertEquals("Y", withheld.getSessionData("S_DISC_BEFORE_FIRSTMENU"));
	}
}
