package com.zalmevex.framework.creator.record;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElements;
import com.zalmevex.framework.loader.common.ElementInfo;

/*
 * This class collects element specific information like audio message VXML property for elements, settings etc.
 */
public class RecordCreator extends ActionElements {
	/*
	 * This is the constructor method that accepts SessionData object and
	 * ElementConfig object
	 * @param	cData	This is the SessionData object that encapsulates global data
	 * @param	elementConfig	This is the ElementConfig object that holds element specific information
	 */
	public RecordCreator(SessionAPI cData, ElementConfig elementConfig) {
		super(cData, elementConfig);
	}
	
	/*
	 * This method collects element information and loads in the ElementConfig object
	 * @param	elementInfo	This is the ElementInfo object that holds dynamic element information
	 * @exception	No exception is thrown
	 */
	public void setElementData (ElementInfo elementInfo) {
		// Audio groups with barge-in go first, then VXML properties, settings under the "record"
		// element type, and finally session data. Each call reads one part of elementInfo and
		// loads it into the element's configuration.
		setAudioGroups(elementInfo.getAudioGroups(), elementInfo.getBargein());
		addVxmlProperty(elementInfo.getVxmlData());
		addSettings(elementInfo.getSettingData(),"record");
		setSessionData(elementInfo.getSessionData());
	}
}
