/*
 * Reads record elements from an XML config and stores one ElementInfo per element id in the shared
 * application data. loadElement copies each bean into a fresh RecordLoader with setElementInfo and
 * checks the id against those already stored. For the first occurrence, it stores the result of
 * getElementInfo under the trimmed id. getElementSettings derives a per-element set of setting
 * names from a shared static base set and the include and exclude lists in the reserve fields.
 */
package com.zalmevex.framework.loader.elements;

import com.zalmevex.framework.loader.action.AElements;
import com.zalmevex.framework.loader.bean.record.Record;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.util.CollectionProvider;
import com.zalmevex.framework.loader.util.Marshaller;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class RecordLoader extends AElements {

	private ApplicationStartAPI data;
	static Set<String> elementSetting = null;
	
	public RecordLoader(ApplicationStartAPI data) {
		this.data=data;
	}
	
	public void loadElement(String strConfigPath,String appName,String strXsdLocation,JAXBContext context,Unmarshaller um) 
	{
		
		Marshaller marshaller = new Marshaller();
		Map<String,Record> mapGeneric = null;
		ArrayList<String> listServiceId = new ArrayList<String>();
		String strElementKey = "";
		Record beanRecord = null;
		String strElementValue = "";
		RecordLoader recordLoader = null;
		Map<String, ElementInfo> mapElements = null;
		Map.Entry<String, Record> entry = null;
		ElementInfo beanElementInfo = null;
		try {
			mapGeneric=marshaller.readXML(strConfigPath, strXsdLocation, Record.class, context, um);
			// Logs the whole map, so a null result from readXML fails here and the outer catch
			// ends loading.
			AppLogging.InfoLog("Record Element Generic Map   :  --------------------------" + mapGeneric.toString());
			Iterator<Map.Entry<String, Record>> it = mapGeneric.entrySet()
					.iterator();
			

			while (it.hasNext()) {
				try {					
					entry = it.next();
					mapElements = new CollectionProvider()
							.getMap();	
					// Only the text before the first dot is the id, so Voicemail.v1 gives
					// Voicemail.
					strElementKey = entry.getKey().split("\\.")[0];// Split the Element from it's name
					beanRecord = entry.getValue();
					AppLogging.setElementName("Record Element : " + strElementKey.trim());
					AppLogging.InfoLog("Element key   :  --------------------------" + strElementKey);
					recordLoader = new RecordLoader(data);					
					// Fills the new loader. The duplicate check comes after, so a repeated id is
					// still built and logged.
					setElementInfo(beanRecord,recordLoader);	
					AppLogging.InfoLog("Element info   :  --------------------------" + beanElementInfo); 
					AppLogging.InfoLog("Element info after load element settings   :  --------------------------" + beanElementInfo);
					// Builds an ElementInfo just for this log line; storage below builds a
					// separate one from the same loader.
					AppLogging.InfoLog("getElementInfo(recordLoader)   :  --------------------------" + getElementInfo(recordLoader));
					AppLogging.InfoLog("Element Key  :  --------------------------" + strElementKey);
					
					// False while the list is empty; otherwise true exactly when the id is already
					// listed.
					if(!listServiceId.isEmpty() && (listServiceId.isEmpty() || listServiceId.contains(strElementKey)))
					{
						AppLogging.ErrorLog("Record Service ID is already available, kindly give a different service id");
					}
					else 
					{
					listServiceId.add(strElementKey);
					data.setApplicationData(strElementKey.trim(), getElementInfo(recordLoader));
					}
				} 
				catch (Exception e) 
				{
					AppLogging.ErrorLog(e);
					}
			}
		}
		catch(Exception e)
		{
			AppLogging.ErrorLog(e);
		}
	}
	
	/**
	 * Starts from a copy of the shared static set, so this method does not change the static one.
	 * It adds each pipe-separated name from IncludeElementSettings, then removes each name from
	 * ExcludeElementSettings. Includes run first, so a name in both lists is removed. For a base
	 * of a and b, include c|d and exclude a|x, the result is b, c and d; x is ignored because it
	 * is absent.
	 */
	public Set<String> getElementSettings(RecordLoader recordLoader){
		Set<String> elementSetting = new CollectionProvider().getSet();
		elementSetting.addAll(RecordLoader.elementSetting);
		Map<String, String> reserveFields = recordLoader
				.getReserveFields();
		if (reserveFields != null) {
			String includeElementSettings = reserveFields.get("IncludeElementSettings");
			if (includeElementSettings != null) {
				Collections.addAll(elementSetting, includeElementSettings.split("\\|"));
			}
			String excludeElementSettings = reserveFields.get("ExcludeElementSettings");
			if (excludeElementSettings != null) {
				for (String excludeElemeentSetting : excludeElementSettings.split("\\|")) {
					if (elementSetting.contains(excludeElemeentSetting)) {
						elementSetting.remove(excludeElemeentSetting);
					}
				}
			}
		}
		return elementSetting;

	}
	
	
	public ElementInfo getElementInfo(RecordLoader recordLoader)
	{
		ElementInfo beanElementInfo = new ElementInfo();
		beanElementInfo.setDynamicConfiguration(recordLoader.getDynamicConfiguration());
		beanElementInfo.setAudioGroups(recordLoader.getAudioGroup());
		beanElementInfo.addSettings(recordLoader.getSettings());
		beanElementInfo.setSessionData(recordLoader.getSessionData());
		beanElementInfo.addVxmlProperty(recordLoader.getVxmlProperty());
		beanElementInfo.setElementId(recordLoader.getElementId());
		beanElementInfo.setBargein(recordLoader.getBargeIn());
		setElementNature(beanElementInfo);
		return beanElementInfo;
	}
	
	
	public void setElementInfo (Record beanRecord,RecordLoader recordLoader)
	{
		recordLoader.addSettings(beanRecord.getSettings());
		recordLoader.setAudioGroup(beanRecord.getAudiogroups(),data);
		// Barge-in comes from the audio groups, so a bean without them throws and the per-entry
		// catch skips the element.
		recordLoader.setBargeIn(beanRecord.getAudiogroups().getBargein());
		recordLoader.setSessionData(beanRecord.getSessiondata());
		recordLoader.addVxmlProperty(beanRecord.getVxmlproperty());
	}
	
	private void setElementNature(ElementInfo beanElementInfo)
	{
		Map <String,String> mapElementSettings = beanElementInfo.getDynamicConfiguration();
		String strRefBefore = null;
		if(mapElementSettings!=null)
		{
        strRefBefore = mapElementSettings.get("ref-before");
		// A ref-before that is missing, empty or NA in any case gives static, and anything else
		// gives dynamic. With no dynamic configuration the nature stays unset.
		if(strRefBefore == null || "".equalsIgnoreCase(strRefBefore) || "NA".equalsIgnoreCase(strRefBefore))
	    	 beanElementInfo.setElementNature("static");
	    else
	    	 beanElementInfo.setElementNature("dynamic");
	    }
	}
	
}
