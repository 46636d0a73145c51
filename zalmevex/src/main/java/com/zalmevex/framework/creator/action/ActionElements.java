/*
 * Base for action elements that turn map-based configuration into settings on an ElementConfig,
 * using the SessionAPI for lookups and logging. addSettings resolves session references and
 * handles names suffixed with "-session". It forces the tries counts to 1 for digit elements when
 * combined tries are off, and builds grammar URLs. addDtmf adds DTMF key values, escaping * and #
 * when the session flag asks for it. An exception in either method is caught and logged, and the
 * entries after the failing one are skipped.
 */
package com.zalmevex.framework.creator.action;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.util.Utilities;
import com.zalmevex.framework.creator.voice.VoiceElements;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * Abstract base class for Action Elements
 * 
 *
 */
public abstract class ActionElements extends VoiceElements implements
		ActionElementsInterface {
	SessionAPI cData = null;
	ElementConfig elementConfig = null;
	String menuOption = " ";

	public ActionElements(SessionAPI cData, ElementConfig elementConfig) {
		super(cData, elementConfig);
		this.cData = cData;
		this.elementConfig = elementConfig;
	}

	@SuppressWarnings({ "rawtypes" })
	/**
	 * Creating settings from Map 
	 * 
	 * @param settingData
	 * @param elementType
	 * 
	 */
	protected void addSettings(Map<String, String> settingData,
			String elementType) {
		String settingName = " ";
		String settingValue = " ";
		try {
			if (settingData != null && !settingData.isEmpty()) {
				for (Iterator it = settingData.entrySet().iterator(); it
						.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					settingName = (String) entry.getKey();
					// Only null or a single-space name is skipped; an empty name is processed.
					if (settingName == null || " ".equals(settingName)) {
						continue;
					}
					
					settingValue = (String) entry.getValue();
					String[] settings = null;
					String strSettingValue = " ";
					
					// A value "@name" or "$name" is replaced by the session value of "name". For
					// "@S_LANG" that is the value of S_LANG. When that session value is not set, the
					// setting is left out.
					if(settingValue.startsWith("@")) {
						settingValue = (String) cData.getSessionData(settingValue.split("@")[1]);
	  				  cData.addToLog(settingName+" : Setting Value from session -"+settingValue);
					}
					// Runs after the "@" lookup, so resolution can chain: if "@A" resolves to
					// "$B", the value of session key B is used.
					if(settingValue != null && settingValue.startsWith("$")) {
						settingValue = (String) cData.getSessionData(settingValue.split("\\$")[1]);
	  				  cData.addToLog(settingName+" : Setting Value from session -"+settingValue);
					}
					if(settingValue == null) {
						continue;
					}
					
					// For "prompt-session" the value is itself a session key, and prompt gets that
					// key's session value. documentLanguage-session sets the document language
					// instead. A dashed name whose second part is not "session" is dropped.
					if (settingName.contains("-")) {
						settings = settingName.split("\\-");
						if (settings[1] !=null & settings[1].equalsIgnoreCase("session")) {
							if("documentLanguage".equalsIgnoreCase(settings[0])) {
								cData.setDocumentLanguage((String) cData.getSessionData(settingValue));
							}	else	{
								strSettingValue = (String) cData.getSessionData(settingValue);
								elementConfig.addSettingValue(settings[0],
										strSettingValue);
							}
						}
					} else if (("max_nomatch_count".equalsIgnoreCase(settingName)
							|| "max_noinput_count".equalsIgnoreCase(settingName)) && 
							"N".equalsIgnoreCase(settingData.get("combinedTriesFlag")) && "digit".equalsIgnoreCase(elementType) ) {
						// The configured count is ignored; both tries counts become "1" only when
						// combinedTriesFlag is "N" and elementType is "digit".
						elementConfig.addSettingValue(settingName, "1");
					} else {
						String grammarURL = (String) cData.getSessionData("S_GRAMMAR_URL");
						String grammarURLFirstStr = (String) cData.getSessionData("S_GRAMMAR_URL_FIRST_STR");
						String grammarURLSecondStr = (String) cData.getSessionData("S_GRAMMAR_URL_SECOND_STR");
						String grammarURLStr = " ";
						// The two query parts are joined only when both are non-empty; otherwise
						// grammarURLStr stays a single space.
						if(grammarURLFirstStr != null && grammarURLSecondStr != null && !"".equals(grammarURLFirstStr) && !"".equals(grammarURLSecondStr)){
							grammarURLStr = grammarURLFirstStr + "&" + grammarURLSecondStr;
						}

						if("dtmf_grammar".equalsIgnoreCase(settingName) || "voice_grammar".equalsIgnoreCase(settingName)) {	//append grammar url if not null for dtmf and voice grammar
							if(!Utilities.isNullOrWhiteSpace(grammarURL)) {
								for(String grammar : settingValue.split("\\|")) {
									cData.addToLog("grammar:"+grammar+", grammarURLStr:"+grammarURLStr);

									String finalGrammarURL = null;
									// With grammarURL "G/", query "a=1&b=2" and value
									// "yes.gram|builtin:digits|menu.grxml", three values are
									// added: "G/yes.gram?a=1&b=2", "builtin:digits" and
									// "G/menu.grxml".
									if(grammar.endsWith(".gram")) {
										if(!Utilities.isNullOrWhiteSpace(grammarURLStr)){
											finalGrammarURL = grammarURL+grammar+"?"+grammarURLStr;
										}	else	{
											finalGrammarURL = grammarURL+grammar;
										}
										cData.addToLog("finalGrammarURL:"+finalGrammarURL+", grammarURLStr:"+grammarURLStr+".");
										elementConfig.addSettingValue(settingName, finalGrammarURL);
									} else if(grammar.startsWith("builtin:")) {
										elementConfig.addSettingValue(settingName, grammar);
									} else {
										elementConfig.addSettingValue(settingName, grammarURL +grammar);
									}
								}
							} else {
								// Without a grammar URL, the whole value, pipes included, is added
								// as one setting value.
								elementConfig.addSettingValue(settingName, settingValue);
							}
						} else if("voice_keyword".equalsIgnoreCase(settingName) && !Utilities.isNullOrWhiteSpace(settingValue)) { //split pipe-separated voice keywords
							for(String keyword : settingValue.split("\\|")) {
								elementConfig.addSettingValue(settingName, keyword);
							}
						} else if(!"dtmf_keypress".equalsIgnoreCase(settingName)) {
							//DTMF keypress is not added to the element config here
							elementConfig.addSettingValue(settingName, settingValue);
						}
					}
				}
			}
		} catch (Exception e) {
			cData.StackTrace(e);
		}

	}

	/**
	 * Creating DTMF elements from Map 
	 * 
	 * @param settingData
	 * 
	 * 
	 */
	protected void addDtmf(Map<String, List<String>> settingData) {
		String settingName = " ";
		List<String> settingValue = null;
		try {
			if (settingData != null && !settingData.isEmpty()) {
				for (Iterator it = settingData.entrySet().iterator(); it
						.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					settingName = (String) entry.getKey();
					if (settingName == null || " ".equals(settingName)) {
						cData.addToLog("DTMF settings is null | Empty");
						continue;
					}
					 settingValue = (List<String>) entry.getValue();
					 for(String strSettingValue : settingValue){
					   // With the flag on, "*" is added as "\*"; a "de" entry is never added as a
					   // key itself.
					   if((strSettingValue.equalsIgnoreCase("*") || strSettingValue.equalsIgnoreCase("#")) && isSlashAppendRequired()) {
						   elementConfig.addSettingValue(settingName,"\\"+strSettingValue);
					   }	else if("de".equalsIgnoreCase(strSettingValue)) {
						   settingValue = ( List<String>) cData.getSessionData("DTMF_KEYPRESS");
					   }	else	{
					   elementConfig.addSettingValue(settingName,strSettingValue);
					   }
					 }
					}
			 }
		} catch (Exception e) {
			cData.StackTrace(e);
		} finally	{
			settingName = null;
			settingValue = null;
		}

	}
	
	/**
	 * Returns true only for a case-insensitive "true"; a failed read is logged and gives false.
	 */
	private boolean isSlashAppendRequired() {
		boolean result = false;
		try{
			String slashAppendFlag = (String)cData.getSessionData("APPEND_SLASH_BEF_DTMF_GRAM");
			if(!Utilities.isNullOrWhiteSpace(slashAppendFlag) && "true".equalsIgnoreCase(slashAppendFlag)) {
				result = true;
			}
		}	catch(Exception ex){
			cData.ErrorLog(ex.getMessage(),ex);
		}

		return result;
	}

}
