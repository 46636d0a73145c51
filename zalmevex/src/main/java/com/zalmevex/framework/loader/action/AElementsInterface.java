package com.zalmevex.framework.loader.action;

import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Elementdata;
import com.zalmevex.framework.loader.bean.voice.Sessiondata;
import com.zalmevex.framework.loader.voice.VElementsInterface;

/**
 * AElementsInterface
 *
 */
public interface AElementsInterface extends VElementsInterface{
	
	/**
	 * addSettings from  xml
	 * @param beanSettings
	 */
	public abstract void addSettings(Settings beanSettings); 
	
	/**
	 * setElementData
	 * @param beanElementdata
	 */
	public abstract void setElementData(Elementdata beanElementdata);
	
	/**
	 * setExitSessionData
	 * @param strKey
	 * @param beanSessiondata
	 */
	public abstract void setExitSessionData(String strKey, Sessiondata beanSessiondata);
}
