/*
 * Loads one application's configuration at startup into a shared ApplicationStartAPI held in
 * static state. loadApplication first configures log4j and installs the AppLogging loggers, then
 * loads the common XML configs, builds JAXB unmarshallers and feeds them to the per-module element
 * loaders, and finally loads the Excel workbook, transfer details and holiday map. Each step
 * catches and logs its own exceptions, so a failing file is reported and the remaining steps still
 * run. Paths are built with backslashes, and the files opened directly here convert them to the
 * platform separator first.
 */
package com.zalmevex.framework.loader.common;

import com.zalmevex.framework.loader.application.ConfigDataLoader;
import com.zalmevex.framework.loader.application.SayitSmartLoader;
import com.zalmevex.framework.loader.application.TransferDetailLoader;
import com.zalmevex.framework.loader.bean.audio.Audio;
import com.zalmevex.framework.loader.bean.digit.Digit;
import com.zalmevex.framework.loader.bean.menu.Menu;
import com.zalmevex.framework.loader.bean.record.Record;
import com.zalmevex.framework.loader.elements.AudioLoader;
import com.zalmevex.framework.loader.elements.DigitLoader;
import com.zalmevex.framework.loader.elements.MenuLoader;
import com.zalmevex.framework.loader.elements.RecordLoader;
import com.zalmevex.framework.loader.voice.VElementsInterface;
import com.zalmevex.framework.loader.xlconfig.ExcelLoader;
import com.zalmevex.framework.loader.xlconfig.HolidayMapFormation;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.json.XML;

/**
 *This class is used to Load common property file First.
 */

public class ApplicationStartLoader {
	
	/**
	 * Static, so every instance and every loader created here shares the last ApplicationStartAPI
	 * passed in; the constructor overwrites it for all instances.
	 */
	static ApplicationStartAPI data = null;
	
	public ApplicationStartLoader(ApplicationStartAPI data) {
		ApplicationStartLoader.data = data;
	}
		

	/**
	 * Base folder taken from the zalmevex.framework.path system property; subpaths are appended to
	 * it directly, so it must end with a separator.
	 */
	private static String frameWorkPath = System.getProperty("zalmevex.framework.path", "C:\\examplecorp\\");
	private static String commonPath = "";
	private static String elementConfigPath = "";
	private static JAXBContext audioContext = null;
	private static JAXBContext menuContext = null;
	private static JAXBContext digitContext = null;
	private static JAXBContext recordContext = null;
	private static Unmarshaller audioUM = null;
	private static Unmarshaller menuUM = null;
	private static Unmarshaller digitUM = null;
	private static Unmarshaller recordUM = null;
	private static String applicationName =null;
	public static Map<String, Map<String,Object>> reportingInstance = new HashMap<String,Map<String,Object>>();
	
	/**
	 * Replaces the shared data object before delegating, so a constructor given null, as in main,
	 * still loads into a real object.
	 */
	public void loadApplication(ApplicationStartAPI applicationStartAPI, String strApplicationName) {
		data = applicationStartAPI;
		loadApplication(strApplicationName);
	}
	

	/**
	 * Folder layout comes from the name: with base "D:\fw\" and name "APP", common configs load
	 * from "D:\fw\APP\", element configs from "D:\fw\APP\elementconfigs\" and the workbook from
	 * "D:\fw\APP\XL-ConfigFile\".
	 */
	public static void loadApplication(String lclApplicationName) {
		String xlFilePath = null;
		applicationName = lclApplicationName;
		// Must come first, because every later step reports through AppLogging, whose loggers are
		// null until setLogger installs them.
		setLogger(applicationName);
		commonPath = (frameWorkPath + applicationName + "\\");
		loadCommonXml(commonPath);

		elementConfigPath = (frameWorkPath + applicationName + "\\"
				+ "elementconfigs\\");
			// Unmarshallers are created before the element configs are read, since each element
			// loader is handed its context and unmarshaller; a context that failed to build stays
			// null and is passed on as null.
			loadJaxBContext();
			loadApplicationXml(elementConfigPath);
			
		xlFilePath = frameWorkPath + applicationName + "\\"
				+ "XL-ConfigFile\\";
		AppLogging.InfoLog("XL File Path :" + xlFilePath);
		ExcelLoader objExcelLoader = new ExcelLoader(data);
		objExcelLoader.loadData(xlFilePath);

		// The transfer details are built from the workbook's sheet, so they load after it.
		try {
			TransferDetailLoader transDetailLoader = new TransferDetailLoader(data);
			transDetailLoader.setDataInAppGlobScope();
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
		
		// Runs after the workbook and transfer details, once their data is in the shared object.
		HolidayMapFormation objholiday = new HolidayMapFormation();
		objholiday.execute(data);
		
		// Logs the SMS_TEMPLATE global value as a check that workbook data reached the shared
		// object.
		AppLogging.InfoLog("Workbook :"+data.getGlobalData("SMS_TEMPLATE"));

	}

	
	/**
	 * Load common xml files (say-it-smart, global, session, tries and
	 * dynamic configuration, reporting template)
	 * 
	 * @param : strPropertyLocation
	 */
	private static void loadCommonXml(String strPropertyLocation) {

		AppLogging.InfoLog("Loading Common XML Files");

		// Each config file gets its own try block and a fresh ConfigDataLoader, so one missing or
		// invalid file does not stop the others from loading.
		try {
			SayitSmartLoader sayitSmartLoader = new SayitSmartLoader(
					frameWorkPath, data);
			// The say-it-smart file is resolved against the framework base folder rather than the
			// application folder passed in.
			sayitSmartLoader.loadSayitSmart("common\\sayitsmart.xml",
					(frameWorkPath + "xsd\\sayitsmart.xsd"));
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
		
		
		//setting data to application scope
		try {
			ConfigDataLoader configDataLoader = new ConfigDataLoader(
					strPropertyLocation,
					data);
			configDataLoader.loadConfig("application\\appglobconfig.xml",
					(frameWorkPath + "xsd\\common.xsd"));
			// Global config goes to global scope, while the session and tries files below go
			// through setConfigInAppScope keyed by their file name, and the dynamic file through
			// setDynamicWaveInAppData.
			configDataLoader.setDataInAppGlobScope();
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
		
		//setting data to application scope
		try {
			ConfigDataLoader configDataLoader = new ConfigDataLoader(
					strPropertyLocation,
					data);
			configDataLoader.loadConfig("application\\sessionconfig.xml",
					(frameWorkPath + "xsd\\common.xsd"));
			configDataLoader.setConfigInAppScope("application\\sessionconfig.xml");
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
		//setting data to application scope
		try {
			ConfigDataLoader configDataLoader = new ConfigDataLoader(
					strPropertyLocation,
					data);
			configDataLoader.loadConfig("application\\triesconfig.xml",
					(frameWorkPath + "xsd\\common.xsd"));
			configDataLoader.setConfigInAppScope("application\\triesconfig.xml");
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
		
		//setting data to application scope
		try {
			ConfigDataLoader configDataLoader = new ConfigDataLoader(
					strPropertyLocation,
					data);
			configDataLoader.loadConfig("application\\dynamicconfig.xml",
					(frameWorkPath + "xsd\\common.xsd"));
			configDataLoader.setDynamicWaveInAppData();
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}

		//setting reporting template to application scope
		try {
			// Reads the reporting template as UTF-8, converts its XML to a JSON object with
			// org.json, and stores that object under REPORTING_TEMPLATE_JSON in application data.
			String template = new String(Files.readAllBytes(Paths.get((strPropertyLocation
					+ VElementsInterface.REPORTXMLTEMPLATE).replace('\\', File.separatorChar))), "UTF-8");
			data.setApplicationData(VElementsInterface.REPORTING_TEMPLATE_JSON,
					XML.toJSONObject(template));
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}

	}

	/**
	 * Load log4j property file of the application
	 */
	private static void loadProperties(String propFileloc) {

		// Reads base + name + "\application\log4j.properties" and hands the properties to log4j,
		// which decides where the AppLogging loggers write.
		Properties prop = new Properties();
		FileInputStream fin = null;

		try {

			fin = new FileInputStream((frameWorkPath + propFileloc
					+ "\\application\\log4j.properties").replace('\\', File.separatorChar));
			prop.load(fin);
			PropertyConfigurator.configure(prop);

			prop = null;

		} catch (FileNotFoundException fle) {

			// Errors go to standard output because log4j is not configured yet and the AppLogging
			// loggers are not installed.
			System.out
					.println("FileNotFoundException : Make sure your application folder "
							+ propFileloc
							+ " is available in location c:\\examplevendor\\FrameWork\\");

			prop = null;

		} catch (IOException e) {

			System.out
					.println("IOException while Loading log4j : "
							+ frameWorkPath + propFileloc
							+ "\\application\\log4j.properties");

			prop = null;

		} finally {

			// Closing in finally releases the stream whether loading succeeded or failed; a close
			// failure is only printed.
			try {
				if (fin != null) {
					fin.close();
				}
			} catch (Exception e) {
				System.out
						.println("Exception Occured while closing FileInputStream Object : "
								+ frameWorkPath
								+ propFileloc
								+ "\\application\\log4j.properties");
			}
		}
	}

	/**
	 * Set Information and Error logger
	 */
	private static void setLogger(String applicationName) {

		// Log4j is configured before the loggers are fetched, so the returned loggers pick up the
		// application's appenders.
		loadProperties(applicationName);

		// Logger names take the form
		// "APP.INFO.com.zalmevex.framework.loader.common.ApplicationStartLoader", letting the
		// properties file route info and error output by these categories.
		Logger logInfo = Logger.getLogger(applicationName + ".INFO."
				+ ApplicationStartLoader.class.getCanonicalName());
		Logger logError = Logger.getLogger(applicationName + ".ERROR."
				+ ApplicationStartLoader.class.getCanonicalName());

		AppLogging.setLoggerInfo(logInfo);
		AppLogging.setLoggerError(logError);

	}

	/**
	 * Load Jaxb and respective context according to xml
	 */
	private static void loadJaxBContext() {

		// Creating Audio JAXBContext
		try {
			// One context and unmarshaller per element type; each is built in its own try block,
			// so one failure leaves only that pair null.
			audioContext = JAXBContext.newInstance(Audio.class);
			audioUM = audioContext.createUnmarshaller();

		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}

		// Creating Menu JAXBContext
		try {
			menuContext = JAXBContext.newInstance(Menu.class);
			menuUM = menuContext.createUnmarshaller();

		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}

		// Creating Digit JAXBContext
		try {
			digitContext = JAXBContext.newInstance(Digit.class);
			digitUM = digitContext.createUnmarshaller();

		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}

		// Creating Record JAXBContext
		try {
			recordContext = JAXBContext.newInstance(Record.class);
			recordUM = recordContext.createUnmarshaller();

		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
	}

	/**
	 * Method is used to load the audio, menu, digit and record element configs of
	 * every module folder
	 * 
	 * @param : strPropertyLocation
	 */
	private static void loadApplicationXml(String strPropertyLocation) {
		String audioPath = "";
		String menuPath = "";
		String digitPath = "";
		String recordPath = "";

		try {

			// Every entry in elementconfigs is treated as a module folder, and each module's
			// audio, menu, digit and record subfolders are loaded with the matching XSD.
			File elementFolder = new File(strPropertyLocation.replace('\\', File.separatorChar));

			if (elementFolder.exists()) {

				AppLogging.InfoLog("Element Config Folder exists ");
				// If the path exists but is not a directory, listFiles returns null and the loop
				// throws; the outer catch logs it and no module is loaded.
				File[] arrElementFolder = elementFolder.listFiles();

				AppLogging.InfoLog(Arrays.toString(elementFolder.list()));

				// Read all Element Folder
				for (File moduleName : arrElementFolder) {

					audioPath = strPropertyLocation + moduleName.getName()
							+ "\\" + "audio\\";

					AppLogging
							.InfoLog("$$$$$$$$$$$$$$$$$$$$$$$$$ audio folder : "
									+ audioPath
									+ " $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

					// Each element type is loaded in its own try block, so a failure in one
					// module's audio folder still lets its menu, digit and record folders load.
					try {

						AudioLoader audioLoader = new AudioLoader(data);
						audioLoader.loadElement(audioPath, applicationName,
								frameWorkPath + "xsd\\audio.xsd", audioContext,
								audioUM);
					} catch (Exception e) {
						AppLogging.ErrorLog(e);
					}

					menuPath = strPropertyLocation + moduleName.getName()
							+ "\\" + "menu\\";

					AppLogging
							.InfoLog("$$$$$$$$$$$$$$$$$$$$$$$$ menu folder : "
									+ menuPath
									+ " $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

					try {

						MenuLoader menuLoader = new MenuLoader(data);
						menuLoader.loadElement(menuPath, applicationName,
								frameWorkPath + "xsd\\menu.xsd", menuContext,
								menuUM);
					} catch (Exception e) {
						AppLogging.ErrorLog(e);
					}

					digitPath = strPropertyLocation + moduleName.getName()
							+ "\\" + "digit\\";

					AppLogging
							.InfoLog("$$$$$$$$$$$$$$$$$$$$$$$$ digit folder : "
									+ digitPath
									+ " $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

					try {

						DigitLoader digitLoader = new DigitLoader(data);
						digitLoader.loadElement(digitPath, applicationName,
								frameWorkPath + "xsd\\digit.xsd", digitContext,
								digitUM);
					} catch (Exception e) {
						AppLogging.ErrorLog(e);
					}

					// Unlike the three folders above, the record folder path is not logged before
					// loading.
					recordPath = strPropertyLocation + moduleName.getName()
							+ "\\" + "record\\";

					try {

						RecordLoader recordLoader = new RecordLoader(data);
						recordLoader.loadElement(recordPath, applicationName,
								frameWorkPath + "xsd\\record.xsd", recordContext,
								recordUM);
					} catch (Exception e) {
						AppLogging.ErrorLog(e);
					}
				}
			} else {
				// With no element config folder, no module elements are loaded, but startup
				// continues with the workbook.
				AppLogging.ErrorLog("Element Config folder is not available");
			}
		} catch (Exception e) {

			AppLogging.ErrorLog(e);
		}
	}
	
	/**
	 * Runs a full load for a sample application name against the configured framework base folder.
	 */
	public static void main(String[] args) {
		
		ApplicationStartLoader obj = new ApplicationStartLoader(null);
		obj.loadApplication(new ApplicationStartAPI("EXAMPLECORP_APP"),"EXAMPLECORP_APP");
	}
}
