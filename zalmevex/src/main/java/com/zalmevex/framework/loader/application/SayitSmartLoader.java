/*
 * Reads a SayItSmart XML file with the given XSD location and publishes two nested maps as
 * application data. In the first map, each sayitsmart name maps to its sis types, and each type
 * maps to its data name/value pairs plus a "logging" entry. In the second map, each sisformats
 * type maps to its format names, and each format name maps to its data pairs. Both maps are
 * created once, grow across all parsed entries and are stored again after each entry. A failure
 * inside one entry is logged and the loop continues. A failure reading the file is logged and
 * nothing is stored.
 */
package com.zalmevex.framework.loader.application;

import com.zalmevex.framework.loader.bean.application.Sayitsmartlist;
import com.zalmevex.framework.loader.bean.application.Sayitsmartlist.Sayitsmart;
import com.zalmevex.framework.loader.bean.application.Sayitsmartlist.Sayitsmart.Sis;
import com.zalmevex.framework.loader.bean.application.Sayitsmartlist.Sisformats;
import com.zalmevex.framework.loader.bean.application.Sayitsmartlist.Sisformats.Sisformat;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.CollectionProvider;
import com.zalmevex.framework.loader.util.Marshaller;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class SayitSmartLoader {
	 private ApplicationStartAPI data 											= null;

	 String strConfigPath													= "";
	
	 /**
	  * 
	  * @param strConfigPath
	  * @param data
	  */
	 public SayitSmartLoader(String strConfigPath,ApplicationStartAPI data){
		 this.data = data;
		 this.strConfigPath = strConfigPath;
	 }
	 
	 /**
	  * 
	  * @param strXmlLocation
	  * @param strXsdLocation
	  */
	 
	 @SuppressWarnings("unused")
	 public void loadSayitSmart(String strXmlLocation,String strXsdLocation){	
		 
		    CollectionProvider collectionProvider  							= new CollectionProvider();
		 
			Map<String,Sayitsmartlist> 				mapSayitSmartListGeneric	= null;
			Set<Entry<String,Sayitsmartlist>>			setSayitSmartList 			= null;
			Iterator<Entry<String,Sayitsmartlist>>		itSayitSmartList			= null;
			Entry<String,Sayitsmartlist> 				entrySayitSmartList 		= null; 
			
			Map<String, Map<String ,Map<String,String>>>  			mapSayitSmart 				= collectionProvider.getMapOfMapOfMaps();
			Map<String, Map<String ,Map<String,String>>>  			mapSiSFormat 				= collectionProvider.getMapOfMapOfMaps();
			
			Map<String,Map<String,String>>		mapSis										= null;		
			Map<String , String>				mapData 									= null;
		
			List<Sisformat.Data> 			listSisData 								= null;
			Map<String,Map<String,String>> 		mapFormat 									= null;
			List<Sisformat>							listSisFormat 								= null;
			List<Sis> 							listSis 									= null;
			List<Sis.Data> 						listData									= null;
			
			String 								strSayitSmartName							= null;
			String  							strSisName 									= null;
			String								strDataName 								= null;
			String								strDataValue								= null;
			String								strFormatName								= null;
			String 								strSisFormatsName                           = "";
			
			try 
			{
				// strConfigPath is prefixed by plain concatenation, so the separator must come
				// from one of the two parts.
				mapSayitSmartListGeneric = new Marshaller().readXML(strConfigPath+strXmlLocation,strXsdLocation,Sayitsmartlist.class,null,null);
				 
				 setSayitSmartList = mapSayitSmartListGeneric.entrySet();
				 itSayitSmartList= setSayitSmartList.iterator();
				
				 while(itSayitSmartList.hasNext())
				 {
					// This inner try keeps one bad entry, for example one whose sisformats bean is
					// null, from stopping the rest. Names already put into the shared maps before
					// the failure stay there.
					try{
						 entrySayitSmartList = itSayitSmartList.next();
						 Sayitsmartlist 				beanSayitsmartlist			= entrySayitSmartList.getValue();
						 AppLogging.InfoLog("beanSayitsmartlist : "+beanSayitsmartlist.toString());
						 AppLogging.setElementName(entrySayitSmartList.getKey());
						 List<Sayitsmart> listSayitSmart = beanSayitsmartlist.getSayitsmart();
						 for(Sayitsmart beanSayitsmart : listSayitSmart){
								listSis = beanSayitsmart.getSis();
								AppLogging.InfoLog("listSis : "+listSis.toString());
								strSayitSmartName = beanSayitsmart.getName().name();
								AppLogging.InfoLog("strSayitSmartName"+strSayitSmartName);
								// A sayitsmart with no sis entries is not stored. A sis type with
								// no data is left out of its name's map. mapSis is new for each
								// sayitsmart, so a repeated name later in the file replaces the
								// earlier one.
								if(listSis != null && !listSis.isEmpty()){
									mapSis = collectionProvider.getMapOfMaps();
									for(Sis beanSis : listSis){
										strSisName =  beanSis.getType();
										AppLogging.InfoLog("========================================");
										AppLogging.InfoLog("SayItSmart Type : " + strSisName);
										AppLogging.InfoLog("========================================");
										listData  = beanSis.getData();
								  		if(listData != null && !listData.isEmpty()){
								  			mapData = collectionProvider.getMap();
								  			for(Sis.Data beanData : listData){
								  				strDataName = beanData.getName();									  				
								  				strDataValue = beanData.getValue();
								  				mapData.put(strDataName, strDataValue);
								  				AppLogging.InfoLog(strDataName + " = " + strDataValue);
								  				
								  			}
								  			// "logging" is added after the data pairs, so it
								  			// overrides a data item of the same name.
								  			mapData.put("logging", beanSayitsmartlist.getLogging());
								  			mapSis.put(strSisName, mapData);
								  		}
									}
									mapSayitSmart.put(strSayitSmartName, mapSis);
								}
							}
						 // The same accumulated map object is stored again under this key after
						 // every entry, so the last store holds every entry processed.
						 data.setApplicationData("A_MAP_SAYITSMART", mapSayitSmart);
						 
						 Sisformats beanSisFormats = beanSayitsmartlist.getSisformats();
						 strSisFormatsName=beanSisFormats.getType();
						 AppLogging.InfoLog(strSisFormatsName);
						 listSisFormat=beanSisFormats.getSisformat();
						 // A fresh map for each entry, so an entry with no formats stores none.
						 mapFormat =collectionProvider.getMapOfMaps();
						 // A format with no data items adds nothing. A repeated format name inside
						 // one sisformats replaces the earlier one.
						 if(listSisFormat!=null && !listSisFormat.isEmpty()){
						 for(Sisformat beanSisFormat:beanSisFormats.getSisformat())
						 {
						  listSisData=beanSisFormat.getData();
						  strFormatName=beanSisFormat.getFormat();
						  AppLogging.InfoLog("SISFormat Name : " + strFormatName);
						  AppLogging.InfoLog("========================================");
						  if(listSisData!=null && !listSisData.isEmpty()){
						   mapData = collectionProvider.getMap();
						   for(Sisformat.Data	beanData:listSisData)
						   {
							strDataName=beanData.getName();
							strDataValue = beanData.getValue();
							mapData.put(strDataName, strDataValue);
											AppLogging.InfoLog(strDataName + " = " + strDataValue);
						   }
							mapFormat.put(strFormatName, mapData);
						  }
						  AppLogging.InfoLog("----------------------------------------");
						 }
						 
						 }
						
						// The format map is stored under the sisformats type, so a later entry
						// with the same type replaces the earlier formats. An entry with no
						// formats stores an empty map.
						mapSiSFormat.put(strSisFormatsName, mapFormat);
						 data.setApplicationData("A_MAP_SAYITSMARTFORMAT", mapSiSFormat);
						
					}catch(Exception exp){
						// strSisFormatsName is only set at the sisformats step. A failure before
						// that logs the previous entry's type, or "" on the first entry.
						AppLogging.ErrorLog("Exception Occured while loading sayitsmart name :"+strSisFormatsName, exp);
					}
				 }
				
			} catch(Exception e)
			{
				AppLogging.ErrorLog("Exception Occured while loading sayitsmart", e);
				
			}
			finally
			{
				// Only the local references are cleared here. The maps already handed to
				// setApplicationData are not touched.
				mapSayitSmart 				= null;
				mapSiSFormat 				= null;
				mapSis										= null;		
				mapData 									= null;
				listSis 									= null;
				listData									= null;
				strSayitSmartName							= null;
				strSisName 									= null;
				strDataName 								= null;
				strDataValue								= null;
				
				listSisData 								= null;
				mapFormat 									= null;
				listSisFormat 								= null;
				strFormatName								= null;
				collectionProvider 							= null;
			}
	 }
}
