/*
 * Holds configuration and host details as two maps read by key. A missing key yields null, and a
 * read before the matching setter has run throws NullPointerException.
 */
package com.zalmevex.framework.creator.action;

import java.util.Map;

public class ActionDataProvider {
	
	private Map<String,Object> configDetails;
	private Map<String,Object> hostDetails;
	
	public Object getConfigDetails(String key){
		if(configDetails.containsKey(key)){
			return configDetails.get(key);
		}
		return null;
	}
	protected void setConfigDetails(Map<String, Object> configDetails) {
		this.configDetails = configDetails;
	}
	public Object getHostDetails(String key){
		if(hostDetails.containsKey(key)){
			return hostDetails.get(key);
		}
		return null;
	}
	protected void setHostDetails(Map<String, Object> hostDetails) {
		this.hostDetails = hostDetails;
	}
	
	
}
