/*
 * Reads menu elements from an XML config and stores one ElementInfo per element id in the shared
 * application data. For each entry, loadElement hands the bean to loadElementDetails, which
 * rejects repeated ids, fills a fresh MenuLoader with setElementInfo and builds the ElementInfo
 * with getElementInfo. Tries settings are then applied with the menu category before storing.
 * setElementInfo also splits the dtmf_keypress setting into separate DTMF entries through
 * formDTMF, and getElementInfo copies those into the result.
 */
package com.zalmevex.framework.loader.elements;

import com.zalmevex.framework.loader.action.AElements;
import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.menu.Menu;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.elementsettings.ElementTriesLoader;
import com.zalmevex.framework.loader.util.Marshaller;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class MenuLoader extends AElements {

	private ApplicationStartAPI data;
	
	public MenuLoader(ApplicationStartAPI data) {
		this.data=data;
	}
	
	public void loadElement(String strConfigPath,String appName,String strXsdLocation,JAXBContext context,Unmarshaller um) {
	     Marshaller marshaller = new Marshaller();
		Map<String, Menu> mapGeneric = null;
		ArrayList<String> listServiceId  = new ArrayList<String>();
		String strElementKey = "";	
		Map.Entry<String, Menu> entry = null;
		ElementInfo elementInfo = null;
		
		ElementTriesLoader elementTriesLoader = new ElementTriesLoader();
		// Taken outside the try, so a failure reading or casting it ends this method with an
		// exception before any element is loaded.
		Data dataObj = (Data) data.getApplicationData("application\\triesconfig.xml");
		
		try {
			
			AppLogging.InfoLog("read xml"+strConfigPath);
			mapGeneric = marshaller.readXML(strConfigPath, strXsdLocation, Menu.class, context,um);
			Iterator<Map.Entry<String, Menu>> it = mapGeneric.entrySet().iterator();
			while (it.hasNext()) {
				try {
					entry = it.next();				
				    // The id is the key up to the first dot. The catch below logs it, so a failure
				    // names the element.
				    strElementKey = entry.getKey().split("\\.")[0];
					AppLogging.setElementName("Menu Element : " + strElementKey);
					Menu beanMenu = entry.getValue();	
					MenuLoader menuLoader = new MenuLoader(data);
					AppLogging.InfoLog("beanMenu"+beanMenu);
					elementInfo = loadElementDetails(strElementKey,appName,beanMenu,listServiceId,menuLoader);
					// A repeated id gives null; it is skipped so the first element stays.
					if (elementInfo == null) continue;
					elementTriesLoader.doTriesSetting(elementInfo, dataObj, "menu");
					data.setApplicationData(strElementKey, elementInfo);
			    
				} catch (Exception e) {
					AppLogging.ErrorLog("Exception Occured while configuring Menu Element" + strElementKey,e);
				}
			}
		} catch (Exception e) {
			AppLogging.ErrorLog("Exception Occured while reading Menu Element", e);
		}
		finally
		{
			marshaller = null;
			mapGeneric = null;
			listServiceId = null;
			entry = null;
			strElementKey = null;
		}
	}


	/**
	 * Returns null when the id was already loaded or building fails; the caller skips that
	 * entry.
	 */
	private ElementInfo loadElementDetails(String strElementid,String appName,Menu beanMenu,ArrayList<String> listElementID,MenuLoader menuLoader)
	{
		// The id is added to the list before building, so even if building throws, a later entry
		// with the same id counts as a repeat.
		ElementInfo beanElementInfo = null;
		try 
		{
			// False on an empty list; otherwise true only when the id is already listed.
			if (!listElementID.isEmpty() && (listElementID.isEmpty() || listElementID.contains(strElementid))) 
			{
					AppLogging.ErrorLog("Service ID is already available, kindly give a different service id");
			} 
			else 
			{
				listElementID.add(strElementid);
				menuLoader.setElementInfo(strElementid, beanMenu,menuLoader);
				beanElementInfo = menuLoader.getElementInfo(menuLoader);
			}
		} 
		catch (Exception e) 
		{
			AppLogging.ErrorLog(e);
		}
		finally 
		{
			menuLoader = null;

		}
		return beanElementInfo;
	}
	
	public void setElementInfo(String strElementid, Menu beanMenu,MenuLoader menuLoader){
        menuLoader.addSettings(beanMenu.getSettings());
        menuLoader.setAudioGroup(beanMenu.getAudiogroups(),data);
        // Reads barge-in straight from the audio groups, so a bean without them throws and the
        // element is not built.
        menuLoader.setBargeIn(beanMenu.getAudiogroups().getBargein());
        menuLoader.setSessionData(beanMenu.getSessiondata());
        menuLoader.addVxmlProperty(beanMenu.getVxmlproperty());
        menuLoader.setElementid(strElementid);
        // Must follow addSettings, because formDTMF reads the dtmf_keypress value from the
        // settings just copied in.
        formDTMF(menuLoader);
    }
	
	public void formDTMF(MenuLoader menuLoader) {
		if (menuLoader.getSettings() != null){ 
		String dtmfValue = menuLoader.getSettings().get("dtmf_keypress");
		// A value of a single space counts as absent. Parts are not trimmed, so 1,2,3 gives
		// setDtmf calls with 1, 2 and 3, while 1, 2 passes a leading space with the second.
		if (dtmfValue != null && !" ".equals(dtmfValue)) {
			AppLogging.InfoLog("DTMF_KEYPRESS is available :" + dtmfValue);
			for (String dtmf : dtmfValue.split(",")) 
			{
				menuLoader.setDtmf("dtmf_keypress", dtmf);
			}
		}
		else {
			AppLogging.InfoLog("DTMF_KEYPRESS is not available");
		}
		}
		else{
			AppLogging.InfoLog("Menu Setting is not available");
		}
	}
	
	public ElementInfo getElementInfo(MenuLoader menuLoader){
		ElementInfo beanElementInfo = new ElementInfo();		
		beanElementInfo.setElementId(menuLoader.getElementId());
		beanElementInfo.setDynamicConfiguration(menuLoader.getDynamicConfiguration());
		beanElementInfo.addSettings(menuLoader.getSettings());
        beanElementInfo.addVxmlProperty(menuLoader.getVxmlProperty());
		beanElementInfo.setSessionData(menuLoader.getSessionData());
		beanElementInfo.setAudioGroups(menuLoader.getAudioGroup());
		beanElementInfo.setReserverFields(menuLoader.getReserveFields());
		AppLogging.InfoLog("DTMF obj:"+menuLoader.getDtmf());
		// DTMF and voice are copied only when present, leaving those fields untouched otherwise.
		if(menuLoader.getDtmf() != null)
		{
			beanElementInfo.setDtmf(menuLoader.getDtmf());
		}
		if(menuLoader.getVoice() != null)
		{
			beanElementInfo.setVoice(menuLoader.getVoice());
		}
		beanElementInfo.setElementCategory("menu");
		
		setElementNature(beanElementInfo);
		beanElementInfo.setBargein(menuLoader.getBargeIn()); 
		return beanElementInfo;
	}
	
	private void setElementNature(ElementInfo beanElementInfo)
	{
		Map <String,String> dynamicConfiguration = beanElementInfo.getDynamicConfiguration();
		String strRefBefore = null;
		if(dynamicConfiguration!=null)
		{
	     strRefBefore = dynamicConfiguration.get("ref-before");
		// A ref-before that is missing, empty or NA in any case gives static, and any other value
		// gives dynamic. With no dynamic configuration the nature is not set.
		if(strRefBefore == null || "".equalsIgnoreCase(strRefBefore) || "NA".equalsIgnoreCase(strRefBefore))
		    beanElementInfo.setElementNature("static");
	     else
			beanElementInfo.setElementNature("dynamic");
	   }
	}
}
