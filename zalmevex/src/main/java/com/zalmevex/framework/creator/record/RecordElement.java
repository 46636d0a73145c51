package com.zalmevex.framework.creator.record;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

/*
 * This class is responsible to collect element related information and load in the ElementConfig object. 
 */
public class RecordElement {
	/*
	 * This method creates the object of the RecordCreator class and initiates setting 
	 * of various element specific properties.
	 * @param	cData				This is the SessionData instance that holds global data
	 * @param	elementInfo	This is the ElementInfo object that holds dynamic element information
	 * @param	elementConfig		This is the ElementConfig object that encapsulates various objects
	 * @exception	No exception is thrown	
	 */
	public void getConfig (SessionAPI cData, ElementInfo elementInfo, ElementConfig elementConfig) {
		RecordCreator recordCreator = new RecordCreator(cData, elementConfig);
		try {
			elementInfo.getElementNature();
			recordCreator.setElementData(elementInfo);

		} catch (Exception e) {
			// Any failure while loading is logged through the session and not rethrown. The caller
			// gets no signal, and the config may be left partly filled.
			cData.StackTrace(e);
		} finally {
			recordCreator = null;
		}
	}
	
}
