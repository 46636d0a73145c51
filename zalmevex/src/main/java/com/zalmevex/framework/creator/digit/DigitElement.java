package com.zalmevex.framework.creator.digit;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

/**
 * This class is initiated to set Digit specific configuration in Voice XML
 * Properties.It sets details such as Audios Tobe played,DTMF details,Field Name
 * (to store entered digits)
 */
public class DigitElement {

	/**
	 * This method gets object of DigitCreator class to set
	 * details about Audio group to be played,DTMF details,Field Name(to store
	 * entered digits).
	 * 
	 * @param cData
	 * @param elementConfig
	 * @param elementInfo
	 * @throws Exception
	 */
	public void getConfig(SessionAPI cData, ElementConfig elementConfig, ElementInfo elementInfo) throws Exception {

		// Construction is outside the try, so its exceptions reach the caller. Errors from
		// setElementData are logged and not rethrown.
		DigitCreator digitCreator = new DigitCreator(cData, elementConfig);
		try {
			digitCreator.setElementData(elementInfo);
		} catch (Exception e) {
			cData.StackTrace(e);
		} finally {
			digitCreator = null;
		}
	}
}
