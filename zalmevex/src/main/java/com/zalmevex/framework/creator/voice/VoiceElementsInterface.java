/*
 * Holds shared string and int constants: log level numbers, data type tags, date and time format
 * patterns, audio file names, and the keys and values under which voice elements store and look up
 * settings and session data. The interface declares no methods, so its only job is to give every
 * class that implements or imports it the same literal values, which keeps the code that writes a
 * key and the code that reads it in step. Matches against these strings are exact text
 * comparisons, so a changed value stops matching any data stored under the old one.
 */
package com.zalmevex.framework.creator.voice;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers below
 * add nothing. Each value is a compile-time constant that javac copies into the classes using it,
 * so after changing one, every dependent class must be recompiled or it keeps the old value.
 */
public interface VoiceElementsInterface {

	/**
	 * The log levels rise with severity from 0 to 3, so a numeric test such as level >= WARNLEVEL
	 * selects warnings and errors, which are 2 and 3.
	 */
	public static final int DEBUGLEVEL = 0;
	public static final int INFOLEVEL = 1;
	public static final int WARNLEVEL = 2;
	public static final int ERRORLEVEL = 3;
	/**
	 * STATIC, DYNAMIC and SESSION are lower case, while the type tags from CURRENCY onward are
	 * upper case; String.equals is case sensitive, so "STATIC" would not match STATIC.
	 */
	public static final String STATIC = "static";
	public static final String DYNAMIC = "dynamic";
	public static final String SESSION = "session";
	/**
	 * EMPTY is a single space, not a zero-length string, so isEmpty() on it returns false and
	 * trim() turns it into a different value.
	 */
	public static final String EMPTY = " ";
	/**
	 * YES and NO are one-letter flags, so an exact comparison treats "y" or "Yes" as neither.
	 */
	public static final String YES = "Y";
	public static final String NO = "N";
	public static final String RECORDING_PATH = "RECORDING_PATH";
	public static final String VXML_PROPERTIES = "VXML_PROPERTIES";
	public static final String CURRENCY = "CURRENCY";
	public static final String DATE = "DATE";
	public static final String TIME = "TIME";
	public static final String STRING = "STRING";
	public static final String DATETIME = "DATETIME";
	public static final String Definition = "Definition";
	public static final String INTEGER = "INTEGER";
	public static final String FLOAT = "FLOAT";
	public static final String SLASH = "/";
	public static final String CHAR = "CHAR";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String RESULTSET = "RESULTSET";
	public static final String ARRAYLIST = "ARRAYLIST";
	public static final String HASHMAP = "HASHMAP";
	public static final String CURSOR = "CURSOR";
	public static final String OUTPUT = "OUTPUT";
	public static final String LONG = "LONG";
	public static final String DOUBLE = "DOUBLE";
	/**
	 * MONTH holds the three letters MON, not the word MONTH, unlike YEAR and HOUR, whose values
	 * match their names.
	 */
	public static final String MONTH = "MON";
	public static final String YEAR = "YEAR";
	public static final String HOUR = "HOUR";
	public static final String NUMBER = "NUMBER";

	public static final String FILE = "FILE";
	public static final String TTS = "TTS";
	public static final String STANDARD = "standard";
	public static final String ENHANCED = "enhanced";
	/**
	 * WAV has no leading dot, so a file name built from it needs the dot added, as "welcome" + "."
	 * + WAV giving "welcome.wav"; AM and PM below already include the extension.
	 */
	public static final String WAV = "wav";
	/**
	 * Read as java.text.SimpleDateFormat patterns, MMddyyyy gives month, day and four-digit year
	 * with no separators, and MM_sl_dd_sl_yyyy gives the same fields with slashes between them.
	 */
	public static final String MMddyyyy = "MMddyyyy";
	public static final String MM_sl_dd_sl_yyyy = "MM/dd/yyyy";
	/**
	 * In that pattern syntax lower-case hh is the 12-hour clock and upper-case HH the 24-hour
	 * clock, so a time of 14:05 prints as 02:05 with hhmm and as 14:05 with HHMM.
	 */
	public static final String hhmm = "hh:mm";
	public static final String HHMM = "HH:mm";
	public static final String hh = "hh";
	public static final String mm = "mm";
	public static final String HH = "HH";
	/**
	 * AM and PM are whole audio file names that include their extension, unlike the bare WAV value
	 * above.
	 */
	public static final String AM = "am.wav";
	public static final String PM = "pm.wav";
	/**
	 * The count is stored as the text "1", so numeric use needs Integer.parseInt first, and only
	 * then can it be compared with the int ONE.
	 */
	public static final String InitialAudioGroupCount = "1";
	public static final String INTIALAUDIOGROUP = "initial_audio_group";
	public static final String NOMATCHAUDIOGROUP = "nomatch_audio_group";
	public static final String NOINPUTAUDIOGROUP = "noinput_audio_group";
	/**
	 * MAXNOMATCH_COUNT is max_nomatch_count, while MAXNOMATCH further down is max_nomatch, so the
	 * two names look alike but reach different keys; the same holds for MAXNOINPUT_COUNT and
	 * MAXNOINPUT.
	 */
	public static final String MAXNOMATCH_COUNT = "max_nomatch_count";
	public static final String MAXNOINPUT_COUNT = "max_noinput_count";
	public static final String COMBINEDTRIES_COUNT = "combinedTriesCount";
	public static final String DIGITCOUNTER = "S_INT_DIGITCOUNTER";
	public static final String ELEMENTNAME = "S_STR_ELEMENTNAME";
	public static final String FEATURENAME = "FEATURENAME";
	public static final String ISMAINMENU = "S_STR_ISMAINMENU";
	public static final String MAINMENU = "mainmenu";
	public static final String DIGITRETRY = "digitretry";
	public static final String PREVELEMENTNAME = "S_STR_PREVELEMENTNAME";
	public static final String SINGLE = "SINGLE";
	public static final String APPLEVEL_FEATURE = "AppLevel";
	public static final String CALLLEVEL_FEATURE = "CallLevel";
	public static final String REF_BEFORE = "ref-before";
	public static final String REF_AFTER = "ref-after";
	public static final String ELEMENTEXIT = "S_STR_ELEMENTEXIT";
	public static final String MENUELEMENT_VALUE = "MENUELEMENT_VALUE";
	public static final String ELEMENT_CATEGORY = "ELEMENT_CATEGORY";
	public static final String MAXNOINPUT = "max_noinput";
	public static final String MAXNOMATCH = "max_nomatch";
	public static final String MAXCOMBINED = "max_combinedtries";
	public static final String TRIESCOUNT = "TriesCount";
	/**
	 * DIGIT and SAS_DIGIT differ only in letter case, so they are distinct keys under equals, and
	 * only equalsIgnoreCase would treat them as one.
	 */
	public static final String DIGIT = "digit";
	public static final String SAS_DIGIT = "DIGIT";
	public static final String MENU_RESERVEFIELDS = "MENU_RESERVEFIELDS";
	public static final String MENU = "menu";
	public static final String CMENU = "cmenu";
	public static final String AUDIO = "audio";
	public static final String RECORD = "record";
	public static final String PREVIOUSAUDIO = "previousaudio";
	public static final String DEFAULT = "default";
	public static final String ACTIVELANG = "S_ACTIVE_LANG";
	public static final String GRAMMARLANG = "S_GRAMMAR_LANG";
	public static final String REPEATMENU = "repeatmenu";
	public static final String PREVIOUSMENU = "previousmenu";
	public static final String REPEATDIGIT = "repeatdigit";
	public static final String REPEATAUDIO = "repeataudio";
	public static final String DECISION = "decision";
	public static final String AGENT = "agent";
	public static final String DECISION_WITHHOST = "decision_withhost";
	public static final String MENUREPEATCOUNTER = "S_INT_MENUREPEATCOUNTER";
	public static final String AUDIOREPEATCOUNTER = "S_INT_AUDIOREPEATCOUNTER";
	public static final String DIGITREPEATCOUNTER = "S_INT_DIGITREPEATCOUNTER";
	public static final String CLASS = "class";
	public static final String INPUTFORMAT = "inputformat";
	public static final String OUTPUTFORMAT = "outputformat";
	public static final String SISFORMAT = "sisformat";
	public static final String DEFAULT_AUDIOPATH = "S_DEFAULT_AUDIOPATH";
	public static final String RECORDEDAUDIOPATH = "audiopath";
	public static final String AUDIOPATH = "S_AUDIOPATH";
	public static final String GRAMMARPATH = "A_STR_GRAMMARPATH";
	public static final String SYSPATH = "S_SYSPATH";
	public static final String USERECORDEDAUDIO = "use_recordedaudio";
	public static final String AUDIOTYPE = "audiotype";
	public static final String FILESET = "fileset";
	public static final String SAYITSMART = "A_MAP_SAYITSMART";
	public static final String SAYITSMARTFORMAT = "A_MAP_SAYITSMARTFORMAT";
	public static final String DONE = "done";
	public static final String MAXEXCEED = "maxExceed";
	public static final String RETRY = "retry";
	/**
	 * ERROR holds the two letters ER, not the word ERROR; NA and INVALID are likewise matched as
	 * exact text.
	 */
	public static final String ERROR = "ER";
	public static final String NA = "NA";
	public static final String INVALID = "invalid";
	/**
	 * ZERO to THREE carry the same numbers as the four log levels, so DEBUGLEVEL == ZERO and
	 * ERRORLEVEL == THREE are both true, and the compiler cannot tell one group from the other.
	 */
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final String HASH = "HASH";
	public static final String STAR = "STAR";
	public static final String NEXTELEMENT_COUNTER = "NextElementCounter";
	public static final String CALLERDNIS = "CallerDnis";
	public static final String DISC = "disc";
	public static final String DIGIT_CMB_COUNTER = "S_INT_DIGIT_CMB_COUNTER";
	public static final String DIGIT_NI_COUNTER = "S_INT_DIGIT_NI_COUNTER";
	public static final String DIGIT_NM_COUNTER = "S_INT_DIGIT_NM_COUNTER";
	public static final String MENUHISTORY = "S_LIST_MENUHISTORY";
	public static final String HOSTID = "hostid";
	public static final String HOSTTYPE = "hosttype";
	public static final String TYPE = "type";
	public static final String HTTP = "HTTP";
	public static final String METHOD = "method";
	public static final String API = "api";
	public static final String CustomClass = "CustomClass";
	public static final String BUSINESS = "business";
	public static final String BUSINESS_WITHHOST = "business_withhost";
	public static final String ELEMENT_EXITDATA = "ELEMENT_EXITDATA";
	public static final String MULTIELEMENT_EXITDATA = "MULTIELEMENT_EXITDATA";
	public static final String CURRENT_ELEMENT = "CURRENT_ELEMENT";
	public static final String TRUE = "true";
	/**
	 * inputformat repeats the value of INPUTFORMAT, so both names reach the same key, and changing
	 * only one of them would split the code that uses them.
	 */
	public static final String inputformat = "inputformat";
	public static final String inputValues = "inputValues";
	public static final String Major = "Major";
	public static final String Minor = "Minor";
	public static final String Filler = "Filler";
	/**
	 * SS ends with a colon and the type suffixes below begin with one, so concatenation such as SS
	 * + "42" + digits yields "SS:42:digits".
	 */
	public static final String SS = "SS:";
	public static final String number = ":number";
	public static final String currency = ":currency";
	public static final String digits = ":digits";
	public static final String date = ":date";
	public static final String time = ":time";
	/**
	 * COMMA, AMPERSAND and QUESTION_MARK are plain literals; passed to String.split, the comma
	 * splits as text does, but a lone ? is a regex quantifier and makes split throw
	 * PatternSyntaxException.
	 */
	public static final String COMMA = ",";
	public static final String AMPERSAND = "&";
	public static final String QUESTION_MARK = "?";
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILURE";
	public static final String noInputTimeout = "noInputTimeout";
	public static final String interdigittimeout = "interdigittimeout";
	public static final String GRAMMAR_PATH = "S_GRAMMAR_PATH";
	public static final String ENCRPYTION_KEY = "ENCRPYTION_KEY";
	/**
	 * PIPE is the two characters backslash and bar, which is the regex for a literal bar, so
	 * "a|b".split(PIPE) gives ["a", "b"]; used as plain text, as in concatenation or indexOf, it
	 * carries the backslash too.
	 */
	public static final String PIPE = "\\|";
	public static final String buildin = "buildin";

	public static final String min_digit = "min_digit";
	public static final String max_digit = "max_digit";
	public static final String valid_length = "valid_length";
	public static final String GrammarFile = "GrammarFile";
	public static final String NOMATCH = "NOMATCH";
	public static final String NOINPUT = "NOINPUT";
	public static final String COMBINEDTRIES_FLAG = "combinedTriesFlag";
	public static final String application_EXIT = "application_EXIT";
	public static final String FEATUREROUTER = "FeatureRouter";
	public static final String ROUTER = "router";
	public static final String EXITSTATE = "EXITSTATE";
	public static final String FEATUREEXITFLAG = "FEATUREEXITFLAG";
	public static final String FEATUREENTRYFLAG = "FEATUREENTRYFLAG";
	public static final String NEXTELEMENT = "NextElement";
	public static final String CALLLEVEL_CALLERFEATURE = "CALLLEVEL_CALLERFEATURE";
	public static final String ELEMENTLEVEL_CALLERFEATURE = "ELEMENTLEVEL_CALLERFEATURE";
	public static final String S_STR_ROAMER_FLAG = "S_STR_ROAMER_FLAG";
	public static final String CUSTOM_DATA_OBJ = "CUSTOM_DATA_OBJ";
	public static final String APPLICATION_NAME = "APPLICATION_NAME";
	public static final String HOLIDAY = "Holiday";
	public static final String NON_HOLIDAY = "Non_Holiday";

	/**
	 * These values use hyphens, as in encryption-mode and triple-des, where the field names use
	 * underscores, so a field name does not spell its key.
	 */
	public static final String encryption_mode = "encryption-mode";
	public static final String encryptedValue = "encryptedValue";
	public static final String pan_value = "pan-value";
	public static final String mid_digest = "mid-digest";
	public static final String triple_des = "triple-des";
	public static final String base_64 = "base-64";
	public static final String secure_logging = "secure_logging";
	// TAG/attribute
	public static final String voice_grammar = "voice_grammar";
	public static final String dtmf_grammar = "dtmf_grammar";
	public static final String voice_keyword = "voice_keyword";
	public static final String path = "path";
	public static final String start_with_beep = "start_with_beep";
	public static final String terminate_on_dtmf = "terminate_on_dtmf";
	/**
	 * DTMF_KEYPRESS is the one upper-case name in this group, but its value is still the
	 * lower-case dtmf_keypress.
	 */
	public static final String DTMF_KEYPRESS = "dtmf_keypress";
	public static final String keep_recording_on_hangup = "keep_recording_on_hangup";
	public static final String filename = "filename";
	public static final String LINKDOWN = "Linkdown";
	public static final String ICE = "ice";

	public static final String FEATURE = "FEATURE";
	public static final String FEATURE_ENTRY = "FEATURE_ENTRY";
	public static final String FEATURE_APP_NAME = "FEATURE_APP_NAME";
	public static final String FEATURE_NAME = "FEATURE_NAME";
	public static final String FEATURELIST_NAME = "FEATURELIST_NAME";
	public static final String ICE_FEATURE_PHRASE_PATH = "ICE_FEATURE_PHRASE_PATH";
	public static final String MENUTRAVERSALHISTORY = "S_LIST_MENU_TRAVERSAL_HISTORY";
	public static final String S_HOST_SESSIONID = "S_HOST_SESSIONID";
	public static final String S_SESSIONID = "S_SESSIONID";
	public static final String S_STR_DOC_LANGUAGE = "S_STR_DOC_LANGUAGE";
	public static final String S_DNIS = "S_DNIS";
	public static final String S_APPCODE = "S_APPCODE";
	public static final String S_RDNIS = "S_RDNIS";
	public static final String S_DNIS_TYPE = "S_DNIS_TYPE";
	public static final String S_CLI = "S_CLI";
	public static final String S_MOBILENUM = "S_MOBILENUM";
	public static final String S_CALLID = "S_CALLID";
	public static final String S_ICMGUID = "S_ICMGUID";
	public static final String S_CALLSTARTDATE = "S_CALLSTARTDATE";
	public static final String S_CALLENDDATE = "S_CALLENDDATE";
	public static final String S_ERROR_CODE = "S_ERROR_CODE";
	public static final String S_ERROR_MSG = "S_ERROR_MSG";
	public static final String S_SERVERIP = "S_SERVERIP";
	public static final String S_APPNAME = "S_APPNAME";

	public static final String S_DISC_BEFORE_FIRSTMENU = "S_DISC_BEFORE_FIRSTMENU";
	public static final String S_LAST_MENU_ACCESSED = "S_LAST_MENU_ACCESSED";

	
	public static final String REPORTING_TEMPLATE_JSON = "REPORTING_TEMPLATE_JSON";
	public static final String REPORTING_FLAG = "REPORTING_FLAG";
	public static final String SNMP_FLAG = "SNMP_FLAG";
	public static final String ENABLED = "ENABLED";
	public static final String S_RTR_CL_KEY_DAY = "S_RTR_CL_KEY_DAY";
	public static final String S_RTR_CL_KEY = "S_RTR_CL_KEY";
	public static final String S_RTR_SEQ_NUM = "S_RTR_SEQ_NUM";
	/**
	 * Same value as PIPE, so either one splits on a literal bar.
	 */
	public static final String PIPE_SEPERATOR = "\\|";
	public static final String S_LAST_5_MENU_ACCESSED = "S_LAST_5_MENU_ACCESSED";
	/**
	 * DOC_LANGUAGE is the camel-case documentLanguage, a different string from S_STR_DOC_LANGUAGE
	 * above, so the two never match each other.
	 */
	public static final String DOC_LANGUAGE="documentLanguage";
	
	public static final String inputmode="inputmode";
	public static final String userConfidence="userConfidence";
	public static final String fieldValue="fieldValue";
	public static final String value_confidence="value_confidence";
	public static final String nbestUtterance1="nbestUtterance1";
	/**
	 * The three input mode values are the lower-case words dtmf, voice and both, whatever the
	 * capitals in their names.
	 */
	public static final String InputMode_dtmf="dtmf";
	public static final String InputMode_Voice="voice";
	public static final String InputMode_Both="both";
	public static final String SPEECH_APP_TRANSFER_REQUIRED ="SPEECH_APP_TRANSFER_REQUIRED";
	public static final String iS_SPEECH_DIGIT ="iS_SPEECH_DIGIT";
	public static final String iS_SPEECH_MENU ="iS_SPEECH_MENU";
	public static final String S_GRAMMAR_URL ="S_GRAMMAR_URL";
	public static final String S_GRAMMAR_URL_FIRST_STR ="S_GRAMMAR_URL_FIRST_STR";
	public static final String S_GRAMMAR_URL_SECOND_STR ="S_GRAMMAR_URL_SECOND_STR";
	public static final String field_name="field_name";
	public static final String slot_name="slot_name";
	public static final String slot_element_data="slot_element_data";
	public static final String nbestInterpretation1="nbestInterpretation1";
	
	
	public static final String SERVCARE_FLAG="SERVCARE_FLAG";
	public static final String SPEECH_ADAPTER="SPEECH_ADAPTER";
	
	public static final String S_MENUPATH ="S_MENUPATH";
	public static final String S_SERVICEPATH ="S_SERVICEPATH";
	/**
	 * digit_globalTries_audiogroup is one complete key, while digit_ ends with an underscore and
	 * TRANSFER_DETAIL begins with one, so those two form a name only when joined with other text,
	 * as "digit_" + "2" giving digit_2.
	 */
	public static final String digit_globalTries_audiogroup ="digit_globalTries_audiogroup";
	public static final String digit_ ="digit_";
	public static final String Tries_audiogroup ="Tries_audiogroup";
	public static final String S_TRIES_WAVE_FILE ="S_TRIES_WAVE_FILE";
	public static final String S_COUNTER_DIGIT ="S_COUNTER_DIGIT";
	public static final String PRESS_WAVE_POSITION ="PRESS_WAVE_POSITION";
	public static final String TRANSFER_DETAIL ="_TRANSFER_DETAIL";
	public static final String S_TRANSFER_CODE ="S_TRANSFER_CODE";
	public static final String S_SKILL_NAME ="S_SKILL_NAME";
	public static final String MORE_OPTION ="MORE_OPTION";
	public static final String PREVIOUS_MENU ="PREVIOUS_MENU";
	public static final String MAIN_MENU ="MAIN_MENU";
	
	public static final String SMS_TEMPLATE="SMS_TEMPLATE";
	public static final String SMS_ENABLE_FLAG="SMS_ENABLE_FLAG";
	public static final String SMS_TEXT="SMS_TEXT";
	public static final String DYNAMIC_VALUE="DYNAMIC_VALUE";
	/**
	 * The value of SMS_FINAL_TEXT carries an S_ prefix that its name lacks, so searching by the
	 * field name will not find the stored key text.
	 */
	public static final String SMS_FINAL_TEXT="S_SMS_FINAL_TEXT";
	public static final String S_MENU_ACCESSED ="S_MENU_ACCESSED";
	public static final String S_MENU_ACCESSED_LIST ="S_MENU_ACCESSED_LIST";
	public static final String BARGIN_DISABLE ="BARGIN_DISABLE";
	/**
	 * S_MAIN_MENU, MAIN_MENU and MAINMENU hold three different strings, S_MAIN_MENU, MAIN_MENU and
	 * mainmenu, so each reaches a separate key.
	 */
	public static final String S_MAIN_MENU ="S_MAIN_MENU";
	public static final String S_BARGIN_FLAG ="S_BARGIN_FLAG";

}
