/*
 * Turns a parsed Data bean into named Java values and routes each one by scope. processData
 * handles list, string, int and map entries, in that order, and passes each converted value to
 * setData. setData writes to application or global data when the builder's scope is "app", and to
 * session data when it is "ses". Otherwise it writes to the local map that getDataInMap returns.
 * The constructor used decides which target is set up: ApplicationStartAPI for app and global,
 * APIBase for session, and no argument for the local map only. A non-null dynamicWave keeps
 * comma-separated map values as plain strings.
 */
package com.zalmevex.framework.loader.application;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.data.Int;
import com.zalmevex.framework.loader.bean.data.Key;
import com.zalmevex.framework.loader.bean.data.list;
import com.zalmevex.framework.loader.bean.data.map;
import com.zalmevex.framework.loader.bean.data.str;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.CollectionProvider;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.APIBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DataBuilder {
	 private Map<String,Object> 		dataInMap 	= null;	
	 private ApplicationStartAPI data = null;
	 public static final  String GLOB 	= "glob";
	 public static final  String SES 	= "ses";
	 public static final  String APP 	= "app";
	 public static final  String DYN 	= "dyn";
	 private APIBase sdata;
	 /**
	  * Every constructor overwrites this default. The no-argument constructor sets it to null, so
	  * setData sends every item to the local map.
	  */
	 private String scope =  APP;
	 private String dynamicWave = null;
	 
	 
	/**
	 * 
	 * @param data
	 * @param scope
	 */
	public DataBuilder(ApplicationStartAPI data,String scope,String dynamicWave){
		this.data = data;
		this.scope = scope;
		this.dynamicWave = dynamicWave;
		dataInMap = new CollectionProvider().getMap();	
	 }
	
	/**
	 * 
	 * @param data
	 * @param scope
	 */
	public DataBuilder(APIBase data,String scope){
		sdata = data;
		this.scope = scope;
		dataInMap = new CollectionProvider().getMap();
	}
	
    /**
     * A builder with no data object to write to: every item goes to the local map.
     */
    public DataBuilder(){
    	scope = null;
    	dataInMap = new CollectionProvider().getMap();
    }

    public Map<String,Object> getDataInMap(){
    	return dataInMap;
    }


	 /**
	  * 
	  * @param scope
	  * @param varName
	  * @param varValue
	  * @throws LanrenorException
	  */
	private void setData(String scope,String varName,Object varValue) throws LanrenorException{
		 // An item's own scope only counts when the builder scope is "app": "app" goes to
		 // application data, "glob" goes to global data, and anything else goes to the local map.
		 // With builder scope "ses", every item goes to session data whatever its own scope. Case
		 // is ignored on both sides. The toString in each log line is called before the value is
		 // stored.
		 if(APP.equalsIgnoreCase(scope) && APP.equalsIgnoreCase(this.scope)){
			 AppLogging.InfoLog("Application Scope  Key : "+varName+" Value : "+varValue.toString());
			 data.setApplicationData(varName, varValue);
		 }else if(GLOB.equalsIgnoreCase(scope) && APP.equalsIgnoreCase(this.scope)){
			 AppLogging.InfoLog("Global Scope  Key : "+varName+" Value : "+varValue.toString());
			 data.setGlobalData(varName, varValue);
		 }else if(SES.equalsIgnoreCase(this.scope)){			 
			 AppLogging.InfoLog("Session Scope  Key : "+varName+" Value : "+varValue.toString());
			 sdata.setSessionData(varName, varValue);
		 }else{
			 AppLogging.InfoLog("Local Map Object  Key : "+varName+" Value : "+varValue.toString());
			 dataInMap.put(varName, varValue);
		 }
	}
	 
	 /**
	  * 
	  * @param beanData
	  * @throws LanrenorException
	  */
	 public void processData(Data beanData) throws LanrenorException {
		String strName = null;
		String strValue = null;
		List<map> maplist;
		// A null bean does nothing. If two kinds share a name and a target, the later kind wins: a
		// string and a map both named "x" leave the map. An exception from setData stops the
		// remaining kinds from being processed.
		if(beanData != null){
			List<list> listdata		= beanData.getList();
			List<str> listStr 		= beanData.getString();
			List<Int> listInt 		= beanData.getInt();
			 if(listdata!= null && !listdata.isEmpty()){
					setList(listdata);
				}
				
				
				if(listStr != null && !listStr.isEmpty()){
					setString(listStr);
				}
				
				
				if(listInt != null && !listInt.isEmpty()){
					setInt(listInt);
				}
				maplist= beanData.getMap();
				if(maplist!= null && !maplist.isEmpty()){
					setMapInstance(maplist);
				}
		}
			
			
	}
	
	 /**
	  * 
	  * @param listStr
	  * @throws LanrenorException
	  */
		private void setString(List<str> listStr) throws LanrenorException{
			if(listStr != null){
				for(str str : listStr){
					String name 	= str.getName();
					String value 	= str.getValue();				
					String scope = str.getScope();
					setData(scope,name,value);
				}
			}

		}
		 /**
		  * 
		  * @param listInt
		  * @throws LanrenorException
		  */
		private void setInt(List<Int> listInt) throws LanrenorException{
			if(listInt != null){
				for(Int intdata : listInt){
					String name 	= intdata.getName();
					int value 	= intdata.getValue();
					String scope = intdata.getScope();
					setData(scope,name,value);
				}
			}

		}
		
		 
		 
		 /**
		  * 
		  * @param listValue
		  * @throws LanrenorException
		  */
		private void setList(List<list> listValue) throws LanrenorException{
				List<String> listStr = new CollectionProvider().getList();
				if(listValue != null)
				{
					for(list listdata : listValue ){
					
					String name = listdata.getName();
					String value = listdata.getValue();
					// "a,b" becomes [a, b], and a value with no commas becomes a one-element list.
					// Spaces around commas are kept, and String.split drops trailing empty parts,
					// so "a,b," gives [a, b]. The ArrayList copy makes the list resizable.
					String[] arrValue = value.split(",");
					listStr = new ArrayList<String>(Arrays.asList(arrValue));
					String scope = listdata.getScope();
					setData(scope,name,listStr);
					}
				}
		}
		
				
	 /**
	  * 
	  * @param listMap
	  * @throws LanrenorException
	  */
	@SuppressWarnings("unchecked")
	private void setMapInstance(List<map> listMap) throws LanrenorException{
		CollectionProvider collectionProvider = new CollectionProvider();			
		for(map mapObj : listMap){
			Map<String, Object> mapValues = null;
			String name = mapObj.getName();
			String scope = mapObj.getScope();
			List<Key> listKeys = mapObj.getKey();			
			// Each map entry gets a fresh map of key name to value. Key "codes" = "1,2" is stored
			// as the list [1, 2] normally, but as the string "1,2" when dynamicWave is set.
			mapValues = collectionProvider.getMap();
			for(Key k : listKeys){
				String value = k.getValue();
				if(isMapValueContainsList(value)){
					mapValues.put(k.getName(),new ArrayList<String>(Arrays.asList(value.split(","))));
				}else{
					mapValues.put(k.getName(), k.getValue());
				}
			}
			 setData(scope,name,mapValues);
		}
	

	}
	
	/**
	 * isMapValueContainsList
	 * @param value
	 * @return
	 */
	private boolean isMapValueContainsList(String value){
		boolean isContains = false;
		// This only splits values that contain a comma and only when the builder was made without
		// a dynamic wave value.
		if(value.contains(",") && dynamicWave == null){
			isContains = true;
		}
		return isContains;		
	}
	
	 			

}
