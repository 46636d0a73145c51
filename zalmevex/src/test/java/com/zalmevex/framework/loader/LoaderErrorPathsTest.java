/*
 * Checks that the element loaders, the sheet loader and the holiday map step log bad input to the
 * error logger and carry on with the rest. Each test builds its input in a temporary folder
 * through folder and setting. It then runs one loader against the application named LOADER_TEST
 * and reads back what landed in application or global data. setUp must run first: it routes the
 * LOADER_TEST.ERROR logger into the errors list and hands both loggers to AppLogging, so logged
 * can search what was reported.
 */
package com.zalmevex.framework.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.elements.AudioLoader;
import com.zalmevex.framework.loader.elements.DigitLoader;
import com.zalmevex.framework.loader.elements.MenuLoader;
import com.zalmevex.framework.loader.elements.RecordLoader;
import com.zalmevex.framework.loader.xlconfig.ExcelLoader;
import com.zalmevex.framework.loader.xlconfig.HolidayMapFormation;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The loaders and their error paths, on small element folders and sheets made here; XSDs of the sample folder. */
public class LoaderErrorPathsTest {

	/**
	 * Schemas come from the folder named by the zalmevex.framework.path system property; if the
	 * property is unset, the concatenation yields a path starting with the text null.
	 */
	private static final String XSD = System.getProperty("zalmevex.framework.path") + "/xsd/";
	/**
	 * A minimal audio block: one unnamed group holding one item. setting appends it after the
	 * settings, so every generated element carries audio.
	 */
	private static final String AUDIO = "<audiogroups><audiogroup><audioitem>prompt</audioitem></audiogroup></audiogroups>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit builds a new test instance per test, so each test starts with empty application data.
	 */
	private final ApplicationStartAPI app = new ApplicationStartAPI("LOADER_TEST");
	/**
	 * Rendered error messages in the order they were logged, one list per test instance.
	 */
	private final List<String> errors = new ArrayList<String>();

	@Before
	public void setUp() {
		Logger error = Logger.getLogger("LOADER_TEST.ERROR");
		// Log4j loggers outlive a test instance, so earlier appenders are removed; otherwise those
		// of previous tests, each feeding its own list, would pile up on this logger.
		error.removeAllAppenders();
		error.addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				// The throwable's toString is appended after a space so tests can match the
				// exception class and message, as the holiday test does with ParseException.
				errors.add(event.getRenderedMessage()
						+ (event.getThrowableInformation() == null ? "" : " " + event.getThrowableInformation().getThrowable()));
			}

			public void close() {
			}

			public boolean requiresLayout() {
				// No layout is needed because append reads the rendered message directly.
				return false;
			}
		});
		AppLogging.setLoggerInfo(Logger.getLogger("LOADER_TEST.INFO"));
		AppLogging.setLoggerError(error);
	}

	/**
	 * Takes alternating file names and XML contents; an odd count of arguments would index past
	 * the end. Returns the folder path with a trailing separator, the form the loaders take.
	 */
	private String folder(String name, String... fileAndXml) throws Exception {
		File dir = tmp.newFolder(name);
		for (int i = 0; i < fileAndXml.length; i += 2) {
			Files.write(new File(dir, fileAndXml[i]).toPath(), fileAndXml[i + 1].getBytes("UTF-8"));
		}
		return dir.getPath() + File.separator;
	}

	private static String setting(String root, String name, String value) {
		// For digit, max_digit and 5 this gives <digit><settings><setting
		// name='max_digit'>5</setting></settings> followed by the audio block and </digit>.
		return "<" + root + "><settings><setting name='" + name + "'>" + value + "</setting></settings>" + AUDIO + "</" + root + ">";
	}

	/**
	 * Substring match, so a test only needs a distinctive fragment of the message.
	 */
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
		// Bad.xml has audio but no settings and is expected to fail digit.xsd; Zip.xml is complete
		// and should still load.
		String dir = folder("digit", "Bad.xml", "<digit>" + AUDIO + "</digit>", "Zip.xml", setting("digit", "max_digit", "5"));
		new DigitLoader(app).loadElement(dir, "LOADER_TEST", XSD + "digit.xsd", null, null);
		assertTrue(errors.toString(), logged("Skipped Bad.xml"));
		// The element id is the file name before its first dot, so Bad.xml would be stored as Bad.
		assertNull(app.getApplicationData("Bad"));
		assertEquals("5", ((ElementInfo) app.getApplicationData("Zip")).getSettingData().get("max_digit"));
	}

	@Test
	public void aRepeatedElementIdKeepsTheFirst() throws Exception {
		// Pin.1.xml and Pin.2.xml both yield id Pin; the test expects the value 4 from Pin.1.xml
		// to be kept.
		String digits = folder("digit", "Pin.1.xml", setting("digit", "max_digit", "4"), "Pin.2.xml",
				setting("digit", "max_digit", "6"));
		new DigitLoader(app).loadElement(digits, "LOADER_TEST", XSD + "digit.xsd", null, null);
		assertEquals("4", ((ElementInfo) app.getApplicationData("Pin")).getSettingData().get("max_digit"));

		// Menus follow the same rule; dtmf_keypress 1,2 is split on commas into a list, and the
		// duplicate id must be logged.
		String menus = folder("menu", "Main.1.xml", setting("menu", "dtmf_keypress", "1,2"), "Main.2.xml",
				setting("menu", "dtmf_keypress", "9"));
		new MenuLoader(app).loadElement(menus, "LOADER_TEST", XSD + "menu.xsd", null, null);
		assertEquals(Arrays.asList("1", "2"), ((ElementInfo) app.getApplicationData("Main")).getDtmf().get("dtmf_keypress"));
		assertTrue(errors.toString(), logged("Service ID is already available"));
	}

	@Test
	public void theAudioGroupsBargeInIsKeptByEveryElementKind() throws Exception {
		// Replacing the opening tag with this one puts bargein='N' on the audiogroups of each
		// element kind.
		String off = "<audiogroups bargein='N'>";
		new DigitLoader(app).loadElement(folder("digit", "Pin.xml", setting("digit", "max_digit", "4")
				.replace("<audiogroups>", off)), "LOADER_TEST", XSD + "digit.xsd", null, null);
		new MenuLoader(app).loadElement(folder("menu", "Main.xml", setting("menu", "dtmf_keypress", "1")
				.replace("<audiogroups>", off)), "LOADER_TEST", XSD + "menu.xsd", null, null);
		new RecordLoader(app).loadElement(folder("record", "Note.xml", setting("record", "path", "p")
				.replace("<audiogroups>", off).replace("</record>", "<sessiondata><session name='S'>v</session></sessiondata></record>")),
				"LOADER_TEST", XSD + "record.xsd", null, null);
		for (String id : new String[] { "Pin", "Main", "Note" }) {
			assertEquals(id, "N", ((ElementInfo) app.getApplicationData(id)).getBargein());
		}
	}

	@Test
	public void aSayItSmartItemWithoutBracesIsLoggedAndTheOtherItemsLoad() throws Exception {
		// $S_AMT lacks braces, so only the thanks item should be kept.
		String dir = folder("audio", "Amount.xml", "<audio><audiogroups><audiogroup><audioitem>$S_AMT</audioitem>"
				+ "<audioitem>thanks</audioitem></audiogroup></audiogroups><vxmlproperty/>"
				+ "<sessiondata><session name='S'>v</session></sessiondata></audio>");
		new AudioLoader(app).loadElement(dir, "LOADER_TEST", XSD + "audio.xsd", null, null);
		ElementInfo amount = (ElementInfo) app.getApplicationData("Amount");
		// An unnamed group lands under initial_audio_group with count 1; with the bad item
		// dropped, that list holds one item.
		assertEquals(1, amount.getAudioGroups().get("initial_audio_group").get(1).size());
		assertEquals("thanks", amount.getAudioGroups().get("initial_audio_group").get(1).get(0).getValue());
		// The expected message runs the text and the item together with no space.
		assertTrue(errors.toString(), logged("Audio Item NOT in correct Format$S_AMT"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void blankRowsAndEmptyCellsOfASheetLoadAsEmptyText() throws Exception {
		File dir = tmp.newFolder("xl");
		try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(new File(dir, "book.xlsx"))) {
			Sheet sheet = book.createSheet("LOADER_TEST_SHEET");
			// Column 1 of the header gets no cell and row 2 is never created, so the loader meets
			// both a missing cell and a missing row.
			Row header = sheet.createRow(0);
			header.createCell(0).setCellValue("Id");
			header.createCell(2).setCellValue("Note");
			Row first = sheet.createRow(1);
			first.createCell(0).setCellValue("A");
			first.createCell(2).setCellValue("x");
			// Row 3 has no Id cell, so its key is expected to be the empty string, giving two
			// rows: A and empty.
			sheet.createRow(3).createCell(2).setCellValue("y");
			// A sheet holding only a header is expected to load as an empty map.
			book.createSheet("LOADER_TEST_NEXT").createRow(0).createCell(0).setCellValue("Id");
			book.write(out);
		}
		// Each sheet is expected in global data under its sheet name, as a map from first-column
		// value to a map of header to cell text.
		new ExcelLoader(app).loadData(dir.getPath());
		Map<String, Map<String, String>> rows = (Map<String, Map<String, String>>) app.getGlobalData("LOADER_TEST_SHEET");
		assertEquals(2, rows.size());
		assertEquals("x", rows.get("A").get("Note"));
		assertEquals("y", rows.get("").get("Note"));
		assertTrue(((Map<?, ?>) app.getGlobalData("LOADER_TEST_NEXT")).isEmpty());
		assertTrue(errors.toString(), errors.isEmpty());
	}

	private static Map<String, String> holiday(String start, String end) {
		// Only the two columns HolidayMapFormation parses are filled.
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
		// H2's start uses a dash-separated form instead of the slash and hours form of H1, so
		// parsing it throws ParseException.
		rows.put("H2", holiday("2025-12-25", "26/12/2025 23:59"));
		try {
			app.setGlobalData("Holidays", rows);
			new HolidayMapFormation().execute(app);
		} finally {
			// Restores the previous value even when execute throws.
			app.setGlobalData("Holidays", sheet);
		}
		// A single bad row leaves no Holidays map in application data at all, not even one with
		// H1.
		assertNull(app.getApplicationData("Holidays"));
		assertTrue(errors.toString(), logged("java.text.ParseException: Unparseable date: \"2025-12-25\""));
	}
}
