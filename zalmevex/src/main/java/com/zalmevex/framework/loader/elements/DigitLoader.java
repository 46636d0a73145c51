/*
 * Reads digit elements from an XML config, builds an ElementInfo for each and stores it in the
 * shared application data under the part of its key before the first dot. For each entry,
 * loadElementDetails rejects ids already seen, copies the bean into a fresh DigitLoader with
 * setElementInfo and reads it back with getElementInfo. loadElement then applies tries settings,
 * taken from the Data object stored under the tries config key, before storing the result.
 */
package com.zalmevex.framework.loader.elements;

import com.zalmevex.framework.loader.action.AElements;
import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.digit.Digit;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.elementsettings.ElementTriesLoader;
import com.zalmevex.framework.loader.util.Marshaller;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class DigitLoader extends AElements {
	 static Set<String> elementSetting = null;
	 private ApplicationStartAPI data;
		
		public DigitLoader(ApplicationStartAPI data) {
			this.data=data;
		}
		
		public void loadElement(String strConfigPath, String appName,
				String strXsdLocation, JAXBContext context,Unmarshaller um) {
			Marshaller marshaller = new Marshaller();
			Map<String, Digit> mapGeneric = null;
			ArrayList<String> listServiceId = new ArrayList<String>();
			String strElementKey = "";
			Map.Entry<String, Digit> entry = null;
			ElementInfo elementInfo = null;
			ElementTriesLoader elementTriesLoader = new ElementTriesLoader();
			// Fetched once, before the try, and shared by every element. An exception or failed
			// cast here is not caught by this method.
			Data dataObj = (Data) data.getApplicationData("application\\triesconfig.xml");
		
			try {
				mapGeneric = marshaller.readXML(strConfigPath, strXsdLocation,
						Digit.class, context,um);
				Iterator<Map.Entry<String, Digit>> it = mapGeneric.entrySet()
						.iterator();
				while (it.hasNext()) {
					try {
						entry = it.next();
						// A key such as Pin.v1 gives the id Pin.
						strElementKey = entry.getKey().split("\\.")[0];
						Digit beanDigit = entry.getValue();
						AppLogging.setElementName("Digit Element : " + strElementKey);
						DigitLoader digitLoader = new DigitLoader(data);
						// Returns null when the id was already loaded; the repeat is skipped so the
						// first element stays.
						elementInfo = loadElementDetails(strElementKey, beanDigit, listServiceId, digitLoader);
						if (elementInfo == null) continue;
						// Receives the built element, the shared tries data and the category
						// digit, and runs before the element is stored.
						elementTriesLoader.doTriesSetting(elementInfo, dataObj, "digit");
						data.setApplicationData(strElementKey, elementInfo);
						}
					catch (Exception e) {
						AppLogging.ErrorLog(e);
						}
				}
			 }
			catch (Exception e) {
				AppLogging.ErrorLog(e);
			}
			finally
			{
			 marshaller=null;
			 listServiceId=null;
			 entry=null;
			 strElementKey=null;
			 mapGeneric=null;
			}
		}
		
		/**
		 * Returns null for an id already in listElementID or when building fails. The id is added
		 * before building, so a failed build still reserves it and a later entry with that id is
		 * rejected.
		 */
		private ElementInfo loadElementDetails (String strElementid, Digit beanDigit, ArrayList<String> listElementID,DigitLoader digitLoader){
			ElementInfo beanElementInfo = null;
			try {
				// With an empty list this is false; otherwise it is true exactly when the id is
				// already present.
				if (!listElementID.isEmpty() && (listElementID.isEmpty() || listElementID.contains(strElementid))) {
						AppLogging.ErrorLog("Service ID is already available, kindly give a different service id");
					} 
						else 
						{
							listElementID.add(strElementid);
							digitLoader.setElementInfo(strElementid, beanDigit, digitLoader);
							
							beanElementInfo = digitLoader.getElementInfo(digitLoader);
						}
		        } 	catch (Exception e) {
			      AppLogging.ErrorLog(e);
		          } 
			return beanElementInfo;
		}
		
		/**
		 * Barge-in is read from the audio groups, so a bean without them throws here and
		 * loadElementDetails returns null for it.
		 */
		public void setElementInfo(String strElementid, Digit digit,DigitLoader digitLoader){
			digitLoader.addSettings(digit.getSettings());
			digitLoader.setAudioGroup(digit.getAudiogroups(),data);
			digitLoader.setSessionData(digit.getSessiondata());
			digitLoader.addVxmlProperty(digit.getVxmlproperty());
			digitLoader.setReservefields(digit.getReservefields());
			digitLoader.setBargeIn(digit.getAudiogroups().getBargein());
			digitLoader.setElementid(strElementid);
	        }
		
		/**
		 * Builds a new ElementInfo from the given loader's state rather than from this instance.
		 * It tags the result digit and derives its nature from the ref-before entry of its dynamic
		 * configuration.
		 */
		public ElementInfo getElementInfo(DigitLoader digitLoader){	
			ElementInfo beanElementInfo = new ElementInfo();
		    beanElementInfo.addSettings(digitLoader.getSettings());
		    beanElementInfo.addVxmlProperty(digitLoader.getVxmlProperty());
		    beanElementInfo.setSessionData(digitLoader.getSessionData());
		    beanElementInfo.setAudioGroups(digitLoader.getAudioGroup());
		    beanElementInfo.setDynamicConfiguration(digitLoader.getDynamicConfiguration());
		    beanElementInfo.setReserverFields(digitLoader.getReserveFields());
		    beanElementInfo.setBargein(digitLoader.getBargeIn());
		    beanElementInfo.setElementCategory("digit");
		    beanElementInfo.setElementId(digitLoader.getElementId()); 
		    setElementNature(beanElementInfo);
		    beanElementInfo.setElementId(digitLoader.getElementId());
		return beanElementInfo;
		}
		private void setElementNature(ElementInfo beanElementInfo)
		{
			Map <String,String> mapElementSettings = beanElementInfo.getDynamicConfiguration();
			String strRefBefore = null;
			if(mapElementSettings!=null)
			{
		    strRefBefore = mapElementSettings.get("ref-before");
			// A ref-before that is missing, empty or NA in any case gives static, and any other
			// value gives dynamic. With no configuration map the nature is left unset.
			if(strRefBefore == null || "".equalsIgnoreCase(strRefBefore) || "NA".equalsIgnoreCase(strRefBefore))
		    	 beanElementInfo.setElementNature("static");
		    else
		    	 beanElementInfo.setElementNature("dynamic");
		    }
			
		}
}
