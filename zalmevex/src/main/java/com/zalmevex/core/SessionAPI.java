package com.zalmevex.core;

import com.zalmevex.framework.creator.voice.VoiceElementsInterface;
import com.lanrenor.server.session.APIBase;
import com.lanrenor.server.session.ElementAPI;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The framework's view of one call. It wraps the server API object it is made with (the call-start
 * object, kept in session data under CUSTOM_DATA_OBJ for later elements, or the element at hand),
 * and gives session and application data, the current element and the activity log. Log entries
 * below the level it was made with (DEBUGLEVEL to ERRORLEVEL) are dropped.
 */
public class SessionAPI implements VoiceElementsInterface {

	private static final String[] LEVEL_NAMES = { "DEBUG", "INFO", "WARN", "ERROR" };

	private final APIBase api;
	private final int logLevel;
	private String applicationName;
	private String sessionID;
	private String currentElement;

	public SessionAPI(APIBase api, int logLevel) {
		this.api = api;
		this.logLevel = logLevel;
		this.applicationName = api.getApplicationName();
		this.sessionID = api.getSessionId();
		if (api instanceof ElementAPI) {
			this.currentElement = ((ElementAPI) api).getCurrentElement();
		}
	}

	//------------------------------------------------------------------------------------------/
	//							SESSION AND APPLICATION DATA
	//------------------------------------------------------------------------------------------/

	public Object getSessionData(String name) {
		return api.getSessionData(name);
	}

	/**
	 * The session value of name, or defaultValue when the session holds none.
	 */
	public Object getSessionData(String name, String defaultValue) {
		Object value = api.getSessionData(name);
		return value != null ? value : defaultValue;
	}

	public void setSessionData(String name, Object value) {
		api.setSessionData(name, value);
	}

	public Object getApplicationData(String name) {
		return api.getApplicationAPI().getApplicationData(name);
	}

	/**
	 * The application value of name, or defaultValue when the application holds none.
	 */
	public Object getApplicationData(String name, Object defaultValue) {
		Object value = getApplicationData(name);
		return value != null ? value : defaultValue;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getCurrentElementName() {
		return currentElement;
	}

	public void setCurrentElement(String currentElement) {
		this.currentElement = currentElement;
	}

	//------------------------------------------------------------------------------------------/
	//							VALUES DERIVED FROM SESSION AND APPLICATION DATA
	//------------------------------------------------------------------------------------------/

	/**
	 * Builds the default audio path the way the say-it-smart players do: "http://" + S_SERVERIP +
	 * S_SYSPATH + S_ACTIVE_LANG + "/". It is kept under S_DEFAULT_AUDIOPATH and handed to the server,
	 * which puts it before static audio items that use the default path.
	 */
	public void setDefaultAudioPath() {
		String audioPath = "http://" + getSessionData(S_SERVERIP) + getApplicationData(SYSPATH)
				+ getSessionData(ACTIVELANG) + SLASH;
		setSessionData(DEFAULT_AUDIOPATH, audioPath);
		api.setDefaultAudioPath(audioPath);
		addToLog("Default Audio Path : " + audioPath);
	}

	/**
	 * Builds the grammar base URL: "http://" + S_SERVERIP + A_STR_GRAMMARPATH + S_GRAMMAR_LANG +
	 * "/", kept under S_GRAMMAR_URL where the settings builder reads it.
	 */
	public void setGrammarPath() {
		String grammarURL = "http://" + getSessionData(S_SERVERIP) + getApplicationData(GRAMMARPATH)
				+ getSessionData(GRAMMARLANG) + SLASH;
		setSessionData(S_GRAMMAR_URL, grammarURL);
		addToLog("Grammar URL : " + grammarURL);
	}

	/**
	 * Keeps the document language of the call under S_STR_DOC_LANGUAGE.
	 */
	public void setDocumentLanguage(String language) {
		setSessionData(S_STR_DOC_LANGUAGE, language);
		addToLog("Document Language : " + language);
	}

	//------------------------------------------------------------------------------------------/
	//							ACTIVITY LOG
	//------------------------------------------------------------------------------------------/

	/**
	 * Logs at INFOLEVEL.
	 */
	public void addToLog(String message) {
		addToLog(message, INFOLEVEL);
	}

	/**
	 * Logs a name and value pair at INFOLEVEL.
	 */
	public void addToLog(String name, String value) {
		if (INFOLEVEL >= logLevel) {
			api.addToLog(name, value);
		}
	}

	/**
	 * Logs the message under the name of its level, when the level is not below this object's.
	 */
	public void addToLog(String message, int level) {
		if (level >= logLevel) {
			api.addToLog(LEVEL_NAMES[Math.max(DEBUGLEVEL, Math.min(ERRORLEVEL, level))], message);
		}
	}

	public void ErrorLog(Exception e) {
		addToLog("Exception : " + e, ERRORLEVEL);
	}

	public void ErrorLog(String message, Exception e) {
		addToLog(message + " : " + e, ERRORLEVEL);
	}

	/**
	 * Logs the whole stack trace of e as one entry.
	 */
	public void StackTrace(Exception e) {
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		addToLog(trace.toString(), ERRORLEVEL);
	}
}
