package com.zalmevex.framework.creator.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.lanrenor.server.session.ElementAPI;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.menu.MenuElementBC;
import com.zalmevex.framework.creator.record.RecordElementBC;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The setGrammar and setLanguage actions run by MenuElementBC and RecordElementBC. */
public class ExitActionsTest {

	private ElementAPI element;
	private SessionAPI cData;
	private ElementInfo info;

	@Before
	public void setUp() {
		ApplicationStartAPI app = new ApplicationStartAPI("APP");
		app.setApplicationData("S_SYSPATH", "/audio/");
		app.setApplicationData("A_STR_GRAMMARPATH", "/grammar/");
		CallStartAPI call = new CallStartAPI(app.getApplicationAPI(), "sid", "ani", "dnis");
		cData = new SessionAPI(call, 0);
		cData.setSessionData("S_SERVERIP", "10.0.0.1");
		cData.setSessionData("S_ACTIVE_LANG", "fr");
		cData.setSessionData("S_GRAMMAR_LANG", "fr-FR");
		element = new ElementAPI(call, "LangMenu");
		// Action names are keyed by exit state. "done" runs both actions, "nomatch" runs only
		// setLanguage, and other exits such as max_noinput run none.
		Map<String, String[]> actions = new HashMap<>();
		actions.put("done", new String[] { "setGrammar", "setLanguage" });
		actions.put("nomatch", new String[] { "setLanguage" });
		info = new ElementInfo();
		info.setActions(actions);
	}

	@Test
	public void menuExitSetsTheGrammarUrlAndTheDefaultAudioPath() throws Exception {
		assertEquals("done", new MenuElementBC().doDecision(cData, info, "LangMenu", "done"));
		assertEquals("http://10.0.0.1/grammar/fr-FR/", cData.getSessionData("S_GRAMMAR_URL"));
		assertEquals("http://10.0.0.1/audio/fr/", cData.getSessionData("S_DEFAULT_AUDIOPATH"));
		// setLanguage writes both S_DEFAULT_AUDIOPATH and the element's default audio path. This
		// is seen through a separate ElementAPI on the same call.
		assertEquals("http://10.0.0.1/audio/fr/", element.getDefaultAudioPath());
	}

	@Test
	public void recordExitRunsOnlyTheActionsOfItsExit() throws Exception {
		// RecordElementBC returns "done" whatever exit it is given. The nomatch exit runs only
		// setLanguage, so no grammar URL is set.
		assertEquals("done", new RecordElementBC().doDecision(cData, info, "Rec", "nomatch"));
		assertNull(cData.getSessionData("S_GRAMMAR_URL"));
		assertEquals("http://10.0.0.1/audio/fr/", element.getDefaultAudioPath());
		assertEquals("done", new RecordElementBC().doDecision(cData, info, "Rec", "max_noinput"));
		// An ElementInfo without actions runs nothing, even for "done".
		assertEquals("done", new MenuElementBC().doDecision(cData, new ElementInfo(), "LangMenu", "done"));
		assertNull(cData.getSessionData("S_GRAMMAR_URL"));
	}

	@Test
	public void withoutElementInfoTheRecordDecisionIsAnErrorButTheMenuDecisionIsNot() throws Exception {
		// With no ElementInfo, the record decision gives "ER" but the menu decision still passes
		// "done" through.
		assertEquals("ER", new RecordElementBC().doDecision(cData, null, "Rec", "done"));
		assertEquals("done", new MenuElementBC().doDecision(cData, null, "LangMenu", "done"));
	}
}
