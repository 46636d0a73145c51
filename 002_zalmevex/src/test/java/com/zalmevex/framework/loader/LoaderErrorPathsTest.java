package com.zalmevex.framework.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.elements.DigitLoader;
import com.zalmevex.framework.loader.elements.MenuLoader;
import com.zalmevex.framework.loader.xlconfig.HolidayMapFormation;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Error paths of the loaders, on small element folders and sheets made here; XSDs of the sample folder. */
public class LoaderErrorPathsTest {

	private static final String XSD = System.getProperty("zalmevex.framework.path") + "/xsd/";
	private static final String AUDIO = "<audiogroups><audiogroup><audioitem>prompt</audioitem></audiogroup></audiogroups>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final ApplicationStartAPI app = new ApplicationStartAPI("LOADER_TEST");
	private final List<String> errors = new ArrayList<String>();

	@Before
	public void setUp() {
		Logger error = Logger.getLogger("LOADER_TEST.ERROR");
		error.removeAllAppenders();
		error.addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				errors.add(event.getRenderedMessage()
						+ (event.getThrowableInformation() == null ? "" : " " + event.getThrowableInformation().getThrowable()));
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		AppLogging.setLoggerInfo(Logger.getLogger("LOADER_TEST.INFO"));
		AppLogging.setLoggerError(error);
	}

	private String folder(String name, String... fileAndXml) throws Exception {
		File dir = tmp.newFolder(name);
		for (int i = 0; i < fileAndXml.length; i += 2) {
			Files.write(new File(dir, fileAndXml[i]).toPath(), fileAndXml[i + 1].getBytes("UTF-8"));
		}
		return dir.getPath() + File.separator;
	}

	private static String setting(String root, String name, String value) {
		return "<" + root + "><settings><setting name='" + name + "'>" + value + "</setting></settings>" + AUDIO + "</" + root + ">";
	}

	private boolean logged(String text) {
		for (String message : errors) {
			if (message.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aFileFailingItsSchemaIsLoggedAndTheRestLoad() throws Exception {
		String dir = folder("digit", "Bad.xml", "<digit>" + AUDIO + "</digit>", "Zip.xml", setting("digit", "max_digit", "5"));
		new DigitLoader(app).loadElement(dir, "LOADER_TEST", XSD + "digit.xsd", null, null);
		assertTrue(errors.toString(), logged("Skipped Bad.xml"));
		assertNull(app.getApplicationData("Bad"));
		assertEquals("5", ((ElementInfo) app.getApplicationData("Zip")).getSettingData().get("max_digit"));
	}

	@Test
	public void aRepeatedElementIdKeepsTheFirst() throws Exception {
		String digits = folder("digit", "Pin.1.xml", setting("digit", "max_digit", "4"), "Pin.2.xml",
				setting("digit", "max_digit", "6"));
		new DigitLoader(app).loadElement(digits, "LOADER_TEST", XSD + "digit.xsd", null, null);
		assertEquals("4", ((ElementInfo) app.getApplicationData("Pin")).getSettingData().get("max_digit"));

		String menus = folder("menu", "Main.1.xml", setting("menu", "dtmf_keypress", "1,2"), "Main.2.xml",
				setting("menu", "dtmf_keypress", "9"));
		new MenuLoader(app).loadElement(menus, "LOADER_TEST", XSD + "menu.xsd", null, null);
		assertEquals(Arrays.asList("1", "2"), ((ElementInfo) app.getApplicationData("Main")).getDtmf().get("dtmf_keypress"));
		assertTrue(errors.toString(), logged("Service ID is already available"));
	}

	private static Map<String, String> holiday(String start, String end) {
		Map<String, String> row = new HashMap<String, String>();
		row.put("StartDateTime", start);
		row.put("EndDateTime", end);
		return row;
	}

	@Test
	public void aHolidayRowWithABadDateIsLoggedAndNoMapIsStored() {
		// Global data is shared by every application of the server: put the sample's sheet back after.
		Object sheet = app.getGlobalData("Holidays");
		Map<String, Map<String, String>> rows = new HashMap<String, Map<String, String>>();
		rows.put("H1", holiday("01/01/2025 00:00", "01/01/2025 23:59"));
		rows.put("H2", holiday("2025-12-25", "26/12/2025 23:59"));
		try {
			app.setGlobalData("Holidays", rows);
			new HolidayMapFormation().execute(app);
		} finally {
			app.setGlobalData("Holidays", sheet);
		}
		assertNull(app.getApplicationData("Holidays"));
		assertTrue(errors.toString(), logged("java.text.ParseException: Unparseable date: \"2025-12-25\""));
	}
}
