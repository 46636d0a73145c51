/*
 * Collects configuration from parsed beans into maps that callers read back through the getters.
 * addSettings fills a settings map, and the key it uses depends on each setting's name and type.
 * setDtmf and setVoice append values to per-key lists and create their map on first use.
 * setElementData builds a new name-to-value map from element beans on each call. Each getter
 * returns its field directly, so it gives null until the matching setter has run.
 */
package com.zalmevex.framework.loader.action;

import com.zalmevex.framework.loader.bean.action.Setting;
import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Element;
import com.zalmevex.framework.loader.bean.voice.Elementdata;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.CollectionProvider;
import com.zalmevex.framework.loader.voice.VElements;

import java.util.List;
import java.util.Map;

public abstract class AElements extends VElements implements AElementsInterface{
    
	/**
	 * mapSettings
	 */
    private Map<String,String> mapSettings			= null;
    /**
     * mapDtmf
     */
    private Map<String, List<String>> mapDtmf		= null;
    /**
     * mapVoice
     */
    private Map<String, List<String>> mapVoice		= null;
    /**
     * listKeyPress
     */
    private List<String> listKeyPress				= null;
    /**
     * listVoiceInput
     */
    private List<String> listVoiceInput				= null;
    /**
     * listElement
     */
    private List<Element> listElement				= null;
    /**
     * hashElementData
     */
    private Map<String, String> hashElementData		= null;
       

    /**
    * addSettings from xml
    * @param beanSettings
    */
    public void addSettings(Settings beanSettings){
    	
    	// The map is created once and kept across calls, so repeated calls merge, and a later
    	// setting with the same key replaces the earlier value. The map is also created when
    	// beanSettings is null, so getSettings then returns an empty map.
    	if(mapSettings == null){
    		mapSettings = new CollectionProvider().getMap();
    	}
    	
		String strSettingName = "";
		String strSettingValue = "";
		String strSettingType = "";
		if ( beanSettings != null )
		{
			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("Settings configuration  ");
			AppLogging.InfoLog("========================================");

			List<Setting> listSetting = beanSettings.getSetting();
			for(Setting beanSetting : listSetting){
				strSettingName 	= beanSetting.getName();
				strSettingValue = beanSetting.getValue();
				AppLogging.InfoLog("Setting Name : " + strSettingName + "- Setting Value : " + strSettingValue );
				strSettingType = beanSetting.getType();
				// A setting named "filename" (any case), or typed "session" or "dynamic", is
				// stored as name-type: name "timeout" with type "session" becomes
				// "timeout-session". Any other setting is stored by its name alone, so a second
				// plain "timeout" overwrites the first.
				if("filename".equalsIgnoreCase(strSettingName)){
					mapSettings.put(strSettingName + "-" + strSettingType, strSettingValue);
				}else if("session".equalsIgnoreCase(strSettingType) || "dynamic".equalsIgnoreCase(strSettingType)){
					mapSettings.put(strSettingName + "-" + strSettingType, strSettingValue);
				}else{
					mapSettings.put(strSettingName, strSettingValue);
				}			
			}
		}
	}

    /**
     * setDtmf
     * @param strSettingName
     * @param strSettingValue
     */
	public void setDtmf(String strSettingName, String strSettingValue){
		if(mapDtmf == null){
			mapDtmf = new CollectionProvider().getMapOfLists();	
		}
    	// Values for one name pile up in call order: setDtmf("menu","1") then setDtmf("menu","2")
    	// leaves menu -> [1, 2]. The listKeyPress field ends up pointing at the last list changed.
    	if(mapDtmf.containsKey(strSettingName)){
    		listKeyPress = mapDtmf.get(strSettingName);
		}else{
			listKeyPress = new CollectionProvider().getList();
		}    	
		listKeyPress.add(strSettingValue);
		mapDtmf.put(strSettingName, listKeyPress);	
    }
	
	/**
	 * getDtmf
	 * @return
	 */
    public Map<String, List<String>> getDtmf() {
        return mapDtmf;
    }
	
	/**
	 * setVoice
	 * @param strSettingValue
	 */
	public void setVoice(String strSettingValue){
		if(mapVoice == null){
			mapVoice = new CollectionProvider().getMapOfLists();	
		}
    	// The value is both the key and the list element, so calling setVoice("yes") twice gives
    	// yes -> [yes, yes].
    	if(mapVoice.containsKey(strSettingValue)){
    		listVoiceInput = mapVoice.get(strSettingValue);
		}else{
			listVoiceInput = new CollectionProvider().getList();
		}    	
		listVoiceInput.add(strSettingValue);
		mapVoice.put(strSettingValue, listVoiceInput);	
    }
		
	/**
	 * getVoice
	 * @return
	 */
    public Map<String, List<String>> getVoice() {
        return mapVoice;
    }
	
    /**
     * getSettings
     * @return
     */
    public Map<String,String> getSettings(){
    	return mapSettings;
    }
    
    
	/**
	 * setElementData
	 * @param beanElementdata
	 */
	public void setElementData(Elementdata beanElementdata){
		if ( beanElementdata != null )
		{
			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("ElementData configuration  ");
			AppLogging.InfoLog("========================================");
			
			// Each call replaces hashElementData with a new map, which drops the entries from
			// earlier calls. Among duplicate element names, the last value wins. A null bean
			// leaves the previous map in place.
			listElement = beanElementdata.getElement();
			hashElementData  = collectionProvider.getMap();
			for(Element beanElement : listElement){				
				hashElementData.put(beanElement.getName(), beanElement.getValue());
				AppLogging.InfoLog(beanElement.getName() + "--" + beanElement.getValue());
			}			
		}
	}
	
	/**
	 * getElementData
	 * @return
	 */
	public Map<String, String> getElementData(){
		return hashElementData;
	}
   
   
}
