package com.zalmevex.framework.loader.application;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.Marshaller;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Loads one data XML and passes its content to DataBuilder, which places it in application, global
 * or local scope.
 */
public class ConfigDataLoader {

	 private String strConfigPath								= null;
	 private ApplicationStartAPI data 											= null;
	 private Data configData = null;
	 	 
	 /**
	  * 
	  * @param strConfigPath
	  * @param data
	  */
	 public ConfigDataLoader(String strConfigPath,ApplicationStartAPI data){
		 this.strConfigPath = strConfigPath;
		 this.data = data;
	 }
	 
	 
	 /**
	  * 
	  * @param strXmlLocation
	  * @param strXsdLocation
	  */
	 public void loadConfig(String strXmlLocation,String strXsdLocation){
    	Map<String,Data> 		mapGeneric = null;
    	Set<Entry<String, Data>> set									= null;
		Iterator<Entry<String, Data>> it 								= null;
		Entry<String, Data> 		entryElement 							= null; 
		
		// strConfigPath and strXmlLocation are joined by plain concatenation, so one of them must
		// supply the separator. Any failure is logged and swallowed, and configData stays as it was
		// (null on a first call).
		try 
		{
			//Reading the data xml
			mapGeneric = new Marshaller().readXML(strConfigPath+strXmlLocation,strXsdLocation,Data.class,null,null);
			
			 set = mapGeneric.entrySet();
			 it= set.iterator();
			
			 while( it.hasNext())
			 {
				 // Only the last entry's Data remains in configData. The logging element name is
				 // switched for each entry.
				 entryElement = it.next();
				 AppLogging.setElementName(entryElement.getKey());
				 configData = entryElement.getValue(); 						 
			 }
		}
		
		catch(Exception e)
		{
			 AppLogging.ErrorLog(e);
		}
		
		
		finally
		{
			//releasing the references
			mapGeneric 		= null;
			set				= null;
			it				= null;
			entryElement 	= null;
			
		}
	 }
	 
	 public void setDataInAppGlobScope(){	 		 
		 DataBuilder dataBuilder = new DataBuilder(data,"app",null);
		 try{
			 dataBuilder.processData(configData);
		 } catch (LanrenorException e) {
			AppLogging.ErrorLog(e);
		 }

	 }
	 
	 public void setDynamicWaveInAppData(){
		 // The "dyn" builder keeps comma-separated map values as single strings instead of
		 // splitting them into lists.
		 DataBuilder dataBuilder = new DataBuilder(data,"app","dyn");
		 try{
			 dataBuilder.processData(configData);
		 } catch (LanrenorException e) {
			AppLogging.ErrorLog(e);
		 }
	 }		 
	 public void setConfigInAppScope(String name){
		 data .setApplicationData(name, configData);
	 }
	 
	 public Data getConfigInAppScope(){
		 return configData;
	 }
	 /**
	  * Returns the loaded items as a map of name to value, whatever their scope.
	  */
	 public Map<String,Object> getDataAsMap(){
		 DataBuilder dataBuilder = new DataBuilder();
		 try{
			 dataBuilder.processData(configData);
		 } catch (LanrenorException e) {
			AppLogging.ErrorLog(e);
		 }
		 return dataBuilder.getDataInMap();
	 }

}
