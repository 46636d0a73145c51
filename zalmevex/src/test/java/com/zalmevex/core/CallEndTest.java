/*
 * Ends sample calls through the call-end handler and checks the reporting values it stores:
 * disposition code, end type, how the call ended, transfer code, menu path, call type path and end
 * date. The outcome depends on how the call ended, the agent transfer flag and END_TYPE, and
 * nothing is stored while REPORTING_FLAG is DISABLED.
 */
package com.zalmevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

/** ServionCallEnd: disposition, end type and paths stored at the end of the call. */
public class CallEndTest {

	@Test
	public void callEndStoresDispositionMenuPathAndCallTypePath() throws Exception {
		SampleCall c = new SampleCall();
		c.voice(new AudioElementEntry(), "MAIN_Transfer", "done");
		// The history entries NA and "" are dropped, so four entries give MAIN_Menu|MAIN_Confirm,
		// and the last entry kept becomes the last menu.
		c.set("S_LIST_MENU_TRAVERSAL_HISTORY", new LinkedList<String>(Arrays.asList("MAIN_Menu", "NA", "", "MAIN_Confirm")));
		c.end("HANGUP");
		assertEquals(Arrays.asList("CD", "CD", "HANGUP", "NA"), Arrays.asList(c.get("S_DISPOSITION_CODE"),
				c.get("S_END_TYPE"), c.get("S_HOW_CALL_ENDED"), c.get("S_TRANSFER_CODE")));
		assertEquals("MAIN_Menu|MAIN_Confirm", c.get("S_MENUPATH"));
		assertEquals("MAIN_Confirm", c.get("S_LAST_MENU_ACCESSED"));
		// Built from the session config list PREPAID,NA,SELF_SERVICE with NA left out.
		assertEquals("PREPAID|SELF_SERVICE", c.get("S_CALL_TYPE_PATH"));
		assertTrue(((String) c.get("S_CALLENDDATE")).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
	}

	/** how the call ended, transfer flag, END_TYPE: disposition, end type, transfer code. */
	@Test
	public void dispositionFollowsHowTheCallEndedThenTheTransferFlag() throws Exception {
		// APP_SESSION_COMPLETE with flag Y gives XA and keeps TC200, with RAT as the end type
		// unless END_TYPE BLIND replaces it; the other three rows give ID and reset the code to
		// NA.
		String[][] cases = { { "DISCONNECT", "Y", null, "ID", "ID", "NA" },
				{ "APP_SESSION_COMPLETE", "Y", null, "XA", "RAT", "TC200" },
				{ "APP_SESSION_COMPLETE", "Y", "BLIND", "XA", "BLIND", "TC200" },
				{ "APP_SESSION_COMPLETE", null, null, "ID", "ID", "NA" },
				{ "TRANSFER", "N", null, "ID", "ID", "NA" } };
		for (String[] k : cases) {
			// Each row starts from a fresh call with TC200 set, so the reset to NA shows up.
			SampleCall c = new SampleCall("S_TRANSFER_CODE", "TC200");
			c.set("IS_AGENT_TRANSFER_FLAG", k[1]);
			c.set("END_TYPE", k[2]);
			c.end(k[0]);
			assertEquals(Arrays.toString(k), Arrays.asList(k[3], k[4], k[5]),
					Arrays.asList(c.get("S_DISPOSITION_CODE"), c.get("S_END_TYPE"), c.get("S_TRANSFER_CODE")));
		}
	}

	@Test
	public void nothingIsStoredUnlessReportingIsEnabled() throws Exception {
		SampleCall c = new SampleCall();
		SampleCall.app.setApplicationData("REPORTING_FLAG", "DISABLED");
		try {
			c.end("HANGUP");
		} finally {
			// SampleCall.app is static, so the flag is restored even if end throws, and later
			// tests still report.
			SampleCall.app.setApplicationData("REPORTING_FLAG", "ENABLED");
		}
		assertNull(c.get("S_DISPOSITION_CODE"));
		assertNull(c.get("S_CALL_TYPE_PATH"));
	}
}
