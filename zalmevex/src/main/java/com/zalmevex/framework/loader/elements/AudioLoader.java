/*
 * Reads audio elements from an XML config and stores one ElementInfo per element in the shared
 * application data. loadElement unmarshals the file into a map and copies each bean into a fresh
 * AudioLoader with setElementInfo. It then builds the ElementInfo from that loader with
 * getElementInfo, which also marks the element static or dynamic. Only the first entry for an id
 * is stored.
 */
package com.zalmevex.framework.loader.elements;

import com.zalmevex.framework.loader.bean.audio.Audio;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.util.Marshaller;
import com.zalmevex.framework.loader.voice.VElements;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class AudioLoader extends VElements {
	private ApplicationStartAPI data;
	
	public AudioLoader(ApplicationStartAPI data) {
		this.data=data;
	}
	
	public void loadElement(String strConfigPath,String appName,String strXsdLocation,JAXBContext context,Unmarshaller um)
	{
		Marshaller marshaller = new Marshaller();
		ArrayList<String> listServiceId = new ArrayList<String>();
		Map<String,Audio> mapGeneric = null;
		String strElementKey = "";
		Audio beanAudio = null;
		AudioLoader audioLoader = null;
		Map.Entry<String, Audio> entry = null;
				// A failure on one entry is caught inside the loop, so later entries still load. A
				// readXML failure lands in the outer catch, and nothing is stored.
				try {
			mapGeneric=marshaller.readXML(strConfigPath, strXsdLocation, Audio.class, context, um);
			Iterator<Map.Entry<String,Audio>> it = mapGeneric.entrySet().iterator();
			while (it.hasNext()) {
				try{
					entry = it.next();
					// The id is the text before the first dot, so a key Greeting.v1 gives
					// Greeting.
					strElementKey = entry.getKey().split("\\.")[0];
					beanAudio = entry.getValue();
					AppLogging.setElementName("Audio Element : "+strElementKey.trim());
					audioLoader = new AudioLoader(data);
					setElementInfo(strElementKey, beanAudio, audioLoader);
					AppLogging.InfoLog("Element Key  :  --------------------------"+strElementKey);
					// Holds only when the id was seen before: an empty list gives false, and
					// otherwise it equals contains. The entry has already been built above, so a
					// repeat is built and logged but not stored.
					if(!listServiceId.isEmpty() && (listServiceId.isEmpty() || listServiceId.contains(strElementKey)))
					{
						AppLogging.ErrorLog("Audio Service ID is already available, kindly give a different service id");
					}
					else
					{
						listServiceId.add(strElementKey);
						AppLogging.InfoLog("Element setting into bean  :"+getElementInfo(audioLoader));
						data.setApplicationData(strElementKey.trim(), this.getElementInfo(audioLoader));
					}
				}
				catch(Exception e)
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
		
		public ElementInfo getElementInfo (AudioLoader audioLoader)
		{
			ElementInfo beanElementInfo = new ElementInfo();
			beanElementInfo.setDynamicConfiguration(audioLoader.getDynamicConfiguration());
			beanElementInfo.setAudioGroups(audioLoader.getAudioGroup());
			beanElementInfo.setSessionData(audioLoader.getSessionData());
			beanElementInfo.addVxmlProperty(audioLoader.getVxmlProperty());
			beanElementInfo.setElementCategory("audio");
			beanElementInfo.setElementId(audioLoader.getElementId());
			beanElementInfo.setBargein(audioLoader.getBargeIn());
			setElementNature(beanElementInfo);
			return beanElementInfo;
		}
		
		public void setElementInfo(String elementId, Audio beanAudio, AudioLoader audioLoader)
		{
			audioLoader.setAudioGroup(beanAudio.getAudiogroups(), data);
			audioLoader.setSessionData(beanAudio.getSessiondata());
			audioLoader.addVxmlProperty(beanAudio.getVxmlproperty());
			audioLoader.setElementid(elementId);
			// A bean without audio groups throws here, and the per-entry catch logs it and skips
			// the element.
			audioLoader.setBargeIn(beanAudio.getAudiogroups().getBargein());
		}
		
		private void setElementNature(ElementInfo beanElementInfo)
		{
			Map <String,String> mapElementSettings = beanElementInfo.getDynamicConfiguration();
			String strRefBefore = null;
			if(mapElementSettings!=null)
			{
		    strRefBefore = mapElementSettings.get("ref-before");
			// A ref-before that is missing, empty or NA in any case, such as na, makes the element
			// static, and any other value makes it dynamic. Without a dynamic configuration map
			// the nature stays unset.
			if(strRefBefore == null || "".equalsIgnoreCase(strRefBefore) || "NA".equalsIgnoreCase(strRefBefore))
		    	 beanElementInfo.setElementNature("static");
		    else
		    	 beanElementInfo.setElementNature("dynamic");
		    }
		}
	}
