/*
 * Base for voice elements: it holds the CollectionProvider that subclasses use to create
 * collections, and two session-data stores filled from Sessiondata beans. One store is a common
 * list of sessions; the other maps an exit name to its session list. Each setter copies every
 * Session into a fresh list and logs its name and value. Each getter returns the stored structure,
 * which stays null until its setter has run. listSession is scratch shared by both setters and
 * holds the bean's own list from the most recent call.
 */
package com.zalmevex.framework.loader.voice;

import com.zalmevex.framework.loader.bean.voice.Session;
import com.zalmevex.framework.loader.bean.voice.Sessiondata;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.CollectionProvider;

import java.util.List;
import java.util.Map;

public  abstract class EBase{
	protected CollectionProvider  collectionProvider = null;

	
	
	public EBase(){
		collectionProvider = new CollectionProvider();
	}

	

	//------------------------------------------------------------------------------------------/
	//							SESSION DATA - SETTER - GETTER  
	//------------------------------------------------------------------------------------------/

	//Declare Session Configuration
	private List<Session> listSessionData = null;
	private List<Session> listCommonSessionData = null;
	private List<Session> listSession = null;

	//Return Session Data
	protected List<Session> getSessionData(){
		return listCommonSessionData;
	}

	//Setter Method
	protected void setSessionData(Sessiondata beanSessiondata){
		if(beanSessiondata != null){

			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("Element Session Data configuration  ");	
			AppLogging.InfoLog("========================================");				
			listSession = beanSessiondata.getSession();
			// A fresh list on each call replaces earlier common data; it holds the same Session
			// references as the bean, not copies.
			listCommonSessionData = collectionProvider.getList();
			for(Session beanSession:listSession){
					listCommonSessionData.add(beanSession);
					AppLogging.InfoLog(beanSession.getName() +"--"+beanSession.getValue());
			}
		}else{
			// A null bean clears the common data, so getSessionData returns null afterwards.
			listCommonSessionData = null;	
		}
	}
	
	//------------------------------------------------------------------------------------------/
	//							EXIT SESSION DATA - SETTER - GETTER  
	//------------------------------------------------------------------------------------------/

	//Declare Session Configuration
	private Map<String, List<Session>> hashExitSessionData = null;


	//Setter Method
	public void setExitSessionData(String strExitName,Sessiondata beanSessiondata){
		// The map is created on the first call even when the bean is null, so after any call
		// getExitSessionData returns a map, possibly empty, rather than null.
		if(hashExitSessionData==null){
			hashExitSessionData = collectionProvider.getMapOfLists();
		}
		if(beanSessiondata != null){			

			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("Element Session Data configuration  ");	
			AppLogging.InfoLog("========================================");				
			listSession = beanSessiondata.getSession();
			listSessionData = collectionProvider.getList();
			AppLogging.InfoLog("Exit Name-->"+strExitName);
			for(Session beanSession:listSession){
				
					listSessionData.add(beanSession);
					AppLogging.InfoLog(beanSession.getName() +"--"+beanSession.getValue());
			}

			// A repeated exit name replaces the earlier list; two calls for "success" keep only
			// the second call's sessions.
			hashExitSessionData.put(strExitName, listSessionData);
		}else{
			// A null bean leaves the exit map unchanged and only clears the scratch list.
			listSessionData = null;	
		}
	}

	//Return  Session Data
	protected Map<String, List<Session>> getExitSessionData(){
		return hashExitSessionData;
	}	


}
