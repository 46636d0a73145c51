/*
 * Checks setTransferInfo, which reads the decision data of ElementInfo keyed by transfer type.
 * Each entry maps a target session variable to a |-separated list of source variable names, and
 * their session values are joined with | into the target. In setUp, S_MENU holds the text "null"
 * and S_UNSET is never set; both come out as "NA".
 */
package com.zalmevex.framework.creator.transfer;

import static org.junit.Assert.assertEquals;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class SetTransferInfoTest {

	private SessionAPI cData;
	private ElementInfo info;

	@Before
	public void setUp() {
		cData = new SessionAPI(new CallStartAPI(new ApplicationStartAPI("APP").getApplicationAPI(), "sid", "ani",
				"dnis"), 0);
		cData.setSessionData("S_CLI", "9812345678");
		cData.setSessionData("S_ACTIVE_LANG", "en");
		cData.setSessionData("S_MENU", "null");
		Map<String, String> agent = new HashMap<>();
		agent.put("S_UUI", "S_CLI|S_ACTIVE_LANG|S_MENU|S_UNSET");
		Map<String, String> queue = new HashMap<>();
		queue.put("S_QUEUE_DATA", "S_ACTIVE_LANG");
		Map<String, Object> decisionData = new HashMap<>();
		decisionData.put("AGENT_TRANSFER", agent);
		decisionData.put("QUEUE_TRANSFER", queue);
		info = new ElementInfo();
		info.setDecisionData(decisionData);
	}

	@Test
	public void joinsTheSessionValuesOfEachTransferVariable() {
		// With no TRANSFER_TYPE in session, the AGENT_TRANSFER entry is used. The element also
		// sets the agent flag to "Y", the exit to "done" and the category to "decision".
		assertEquals("done", new setTransferInfo().doExecute(cData, info));
		assertEquals("9812345678|en|NA|NA", cData.getSessionData("S_UUI"));
		assertEquals("Y", cData.getSessionData("IS_AGENT_TRANSFER_FLAG"));
		assertEquals("done", cData.getSessionData("S_STR_ELEMENTEXIT"));
		assertEquals("decision", cData.getSessionData("ELEMENT_CATEGORY"));
	}

	@Test
	public void theTransferTypeInSessionPicksItsOwnVariables() {
		// QUEUE_TRANSFER fills only its own S_QUEUE_DATA; S_UUI stays unset.
		cData.setSessionData("TRANSFER_TYPE", "QUEUE_TRANSFER");
		new setTransferInfo().doExecute(cData, info);
		assertEquals("en", cData.getSessionData("S_QUEUE_DATA"));
		assertEquals(null, cData.getSessionData("S_UUI"));
	}

	@Test(expected = NullPointerException.class)
	public void aTransferTypeWithoutVariablesFailsTheElement() {
		// SKILL_TRANSFER has no entry in the decision data, so doExecute throws
		// NullPointerException.
		cData.setSessionData("TRANSFER_TYPE", "SKILL_TRANSFER");
		new setTransferInfo().doExecute(cData, info);
	}
}
