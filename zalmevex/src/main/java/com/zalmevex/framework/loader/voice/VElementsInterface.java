/*
 * Constants shared by the voice loader element classes. As interface fields they are implicitly
 * public static final, and VElements gets them by implementing this interface. They cover
 * say-it-smart keys and item types, relative configuration file and folder paths, reporting keys,
 * and general keywords, small counts and session variable names.
 */
package com.zalmevex.framework.loader.voice;

public interface VElementsInterface {

	/*---------------------------------------------------------------------------------*/
	/* SAYITSMART VARIABLE - MAPPING */
	/*---------------------------------------------------------------------------------*/
	String SAYITSMART = "A_MAP_SAYITSMART";
	/**
	 * STATIC is the default type that addSayItSmart gives parsed placeholder items.
	 */
	String STATIC = "static";
	String DYNAMIC = "dynamic";
	String SAYITSMARTFORMAT = "A_MAP_SAYITSMARTFORMAT";
	String GLOBAL_LOGGING="GLOBAL_LOGGING";
	/*---------------------------------------------------------------------------------*/
	/* FILE NAME - MAPPING */
	/*---------------------------------------------------------------------------------*/
	//Configuration Folder
	String SIS_FILE = "common\\sayitsmart.xml";
	/**
	 * These paths are relative and use a backslash separator, written as "\\" in the Java literal.
	 */
	String SIS_XSD = "xsd\\sayitsmart.xsd";
	
	String APPGLOB_CONFIG = "application\\appglobconfig.xml";
	String SESSION_CONFIG = "application\\sessionconfig.xml";
	String TRIES_CONFIG = "application\\triesconfig.xml";
	String DYNAMIC_CONFIG = "application\\dynamicconfig.xml";
	String TRANSFER_CONFIG = "application\\skillGroupMapping.xml";
	String TRANSFER_CONFIG_XSD = "xsd\\skillGroupMapping.xsd";


	//XSD Folder
	String ELEMENT_CONFIGS = "elementconfigs\\";
	/**
	 * The folder constants end in a backslash, so a file name can be appended directly.
	 */
	String AUDIO_FOLDER = "audio\\";
	String AUDIO_XSD = "xsd\\audio.xsd";
	String MENU_FOLDER = "menu\\";
	String MENU_XSD = "xsd\\menu.xsd";
	String COMMON_XSD = "xsd\\common.xsd";
	String RECORD_FOLDER = "record\\";
	String RECORD_XSD = "xsd\\record.xsd";
	String DIGIT_FOLDER = "digit\\";
	String DIGIT_XSD = "xsd\\digit.xsd";
	String ELEMENTSETTING = "elementsetting\\";
	
	/* Reporting Configurations */
	String XL_CONFIGS = "XL-ConfigFile\\";
	String REPORTXMLTEMPLATE= "report\\CallData.xml";
	String REPORTING_TEMPLATE_JSON= "REPORTING_TEMPLATE_JSON";
	String CALLSTART= "CALLSTART";
	String CALLEND= "CALLEND";
	String STRING="STRING";
	String INTEGER="INTEGER";
	String LIST="LIST";
	String MAP="MAP";
	String SINGLE="SINGLE";
	String MULTIPLE="MULTIPLE";
	
	/*---------------------------------------------------------------------------------*/
	/*  GENERAL-MAPPING */
	/*---------------------------------------------------------------------------------*/

	//Keywords-method
	String INTIALAUDIOGROUP = "initial_audio_group";
	String DTMF_KEYPRESS = "dtmf_keypress";
	
	//Elements
	String EMPTY = "";
	String HYPHEN = "-";
	/**
	 * setDynamicConfiguration compares values with NA case-insensitively and drops matching
	 * actions.
	 */
	String NA = "NA";
	/**
	 * VElements uses YES as the starting barge-in value.
	 */
	String YES = "Y";
	String NO = "N";
	String DONE = "done";

	/**
	 * ZERO is the initial audio group count in VElements before any group is read.
	 */
	int ZERO = 0;
	int ONE = 1;
	int TWO = 2;
	int THREE = 3;

	String CALLERDNIS= "CallerDnis";

	//Element Version - Prefix
	String AUDIO = "audio";
	String RECORD = "record";
	String MENU = "menu";
	String CMENU = "cmenu";
	String DIGIT = "digit";
	String DECISION = "decision";
	String HOSTID = "hostid";
	String HOSTTYPE = "hosttype";
	String API = "api";

	String CURRENT_ELEMENT="CURRENT_ELEMENT";
	//DEFAULT - SAYITSMART TAG
	String DEFAULT = "default";	

	
	// TRIES VARIABLE - MAPPING
	String MAXEXCEED = "maxExceed";		
	String RETRY = "retry";
	String MAXNOINPUT="max_noinput";
	String MAXNOMATCH="max_nomatch";
	String MAXCOMBINED="max_combinedtries";


	//REPORTING
	String APPLICATION_NAME = "APPLICATION_NAME";

	String APPLEVEL_FEATURE = "AppLevel";
	String CALLLEVEL_FEATURE = "CallLevel";

	String NOMATCHAUDIOGROUP = "nomatch_audio_group";
	String NOINPUTAUDIOGROUP = "noinput_audio_group";

	String MAXNOMATCHCOUNT = "max_nomatch_count";
	String MAXNOINPUTCOUNT = "max_noinput_count";
	String COMBINEDTRIESCOUNT = "combinedTriesCount";
	String COMBINEDTRIESFLAG = "combinedTriesFlag";	

	
	// ADVANCED FILTERS - KEYWORDS
	String REF_AFTER = "ref-after";
	String REF_BEFORE = "ref-before";

	String INVALID = "invalid"; 

	//EXIT VALIDATION
	String ELEMENTNAME = "S_STR_ELEMENTNAME";
	String ERROR = "ER";
	String ELEMENTEXIT = "S_STR_ELEMENTEXIT";
	String EXIT="_EXIT";
	String SERVINTUITT="SERVINTUITT";


	/**
	 * A reserve field with this name (any case) goes to the barge-in setting instead of the
	 * reserve map.
	 */
	String BARGEIN = "BargeIn";
	String filename = "filename";

	/**
	 * addSayItSmart gives this type to items whose name starts with "S_".
	 */
	String SESSION ="session";

	//COMMON DATA
	String DOC_LANGUAGE = "documentLanguage";

	String INVOKE_CALLEND_DECISION="invokeCallEndDecision";

	String S_ERROR_CODE = "S_ERROR_CODE";
	String S_ERROR_MSG = "S_ERROR_MSG";
	String TRANSFER_DETAILS_MAP = "TRANSFER_DETAILS_MAP";


}
