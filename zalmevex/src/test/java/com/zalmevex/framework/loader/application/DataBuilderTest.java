/*
 * Checks where DataBuilder stores each item of a data file, decided by the builder's scope and the
 * item's own scope: application, global or session data. setUp parses the shared XML with JAXB and
 * makes a fresh application named APP, after handing loggers to AppLogging. One test instead runs
 * ConfigDataLoader over the sample folder's application config and reads it back as a plain map.
 */
package com.zalmevex.framework.loader.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.common.AppLogging;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Map;

import javax.xml.bind.JAXB;

import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.Test;

/** Where DataBuilder puts each item of a data file, by the builder's scope and the item's. */
public class DataBuilderTest {

	/**
	 * Item scopes are app, APP, glob and other; DB_LIST with APP still reaches application data.
	 * k2 holds a comma list.
	 */
	private static final String XML = "<data>"
			+ "<int name='DB_INT' scope='app'>42</int>"
			+ "<str name='DB_STR' scope='app'>x</str>"
			+ "<str name='DB_GLOB' scope='glob'>g</str>"
			+ "<str name='DB_LOCAL' scope='other'>l</str>"
			+ "<list name='DB_LIST' scope='APP'>a,b</list>"
			+ "<map name='DB_MAP' scope='app'><key name='k1'>v</key><key name='k2'>p,q</key></map>"
			+ "</data>";
	private Data data;
	private ApplicationStartAPI app;

	@Before
	public void setUp() {
		AppLogging.setLoggerInfo(Logger.getLogger("info"));
		AppLogging.setLoggerError(Logger.getLogger("error"));
		data = JAXB.unmarshal(new StringReader(XML), Data.class);
		app = new ApplicationStartAPI("APP");
	}

	@Test
	public void anApplicationBuilderSendsItemsToApplicationOrGlobalData() throws Exception {
		// With a null third argument, comma values inside maps are split into lists, as k2 shows.
		new DataBuilder(app, "app", null).processData(data);
		assertEquals(42, app.getApplicationData("DB_INT"));
		assertEquals("x", app.getApplicationData("DB_STR"));
		assertEquals("g", app.getGlobalData("DB_GLOB"));
		assertNull(app.getApplicationData("DB_GLOB"));
		// An application builder stores an item with scope other in neither application nor global
		// data.
		assertNull(app.getApplicationData("DB_LOCAL"));
		assertNull(app.getGlobalData("DB_LOCAL"));
		assertEquals(Arrays.asList("a", "b"), app.getApplicationData("DB_LIST"));
		Map<?, ?> map = (Map<?, ?>) app.getApplicationData("DB_MAP");
		assertEquals("v", map.get("k1"));
		assertEquals(Arrays.asList("p", "q"), map.get("k2"));
	}

	@Test
	public void aDynamicBuilderKeepsCommaSeparatedMapValuesWhole() throws Exception {
		// A non-null third argument keeps k2 as the raw string p,q.
		new DataBuilder(app, "app", "dyn").processData(data);
		assertEquals("p,q", ((Map<?, ?>) app.getApplicationData("DB_MAP")).get("k2"));
	}

	@Test
	public void aConfigLoadedAsAMapKeepsEveryItemOutOfTheDataObjects() throws Exception {
		String framework = System.getProperty("zalmevex.framework.path");
		// The framework path is joined without a separator, so the property is expected to end
		// with one; the relative parts use backslashes.
		ConfigDataLoader loader = new ConfigDataLoader(framework + "AIRTEL_AFRICA\\", app);
		loader.loadConfig("application\\appglobconfig.xml", framework + "xsd\\common.xsd");
		Map<String, Object> map = loader.getDataAsMap();
		// Values keep their types: CUSTOM_LOGLEVEL comes back as Integer 1, and nothing is written
		// into application data.
		assertEquals(1, map.get("CUSTOM_LOGLEVEL"));
		assertEquals("DISABLED", map.get("SNMP_FLAG"));
		assertNull(app.getApplicationData("CUSTOM_LOGLEVEL"));
	}

	@Test
	public void aSessionBuilderSendsEveryItemToSessionData() throws Exception {
		CallStartAPI call = new CallStartAPI(app.getApplicationAPI(), "sid", "ani", "dnis");
		// A session builder ignores item scope: glob, other and app items all land in session
		// data, and none reach application data.
		new DataBuilder(call, "ses").processData(data);
		assertEquals("g", call.getSessionData("DB_GLOB"));
		assertEquals("l", call.getSessionData("DB_LOCAL"));
		assertEquals(42, call.getSessionData("DB_INT"));
		assertNull(app.getApplicationData("DB_STR"));
	}
}
