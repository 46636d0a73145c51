/*
 * Configures a recording voice element before it plays. It reads the element name and feature name
 * from the custom session object and finds the element's ElementInfo in application data.
 * RecordElement then fills the configuration through an ElementConfig wrapper around the defaults.
 * The method provisionally marks the element exit as "done" and the category as "audio". It
 * returns the same defaults instance it received, so any configuration reaches the caller only
 * through that object.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.record.RecordElement;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;

public class RecordElementEntry implements VoiceElementInterface {

	public VoiceElementConfig getConfig(String name, ElementAPI data, VoiceElementConfig defaults) throws LanrenorException {
		SessionAPI cData = (SessionAPI) data.getSessionData("CUSTOM_DATA_OBJ");
		ElementInfo elementInfo = null;
		RecordElement objRecordElement = null;
		StringBuffer sbError = new StringBuffer();
		ElementConfig configObj = new ElementConfig(defaults, data);
		try {
			String strCurrentElement = (String) cData.getSessionData("S_STR_ELEMENTNAME");
			String strFeatureName = (String) cData.getSessionData("FEATURENAME");
			cData.setCurrentElement(strCurrentElement);
			// The diagnostic text is always built, but it is logged only when the element name is
			// missing or a single space.
			sbError.append("Exception Code SFW011: element Object is NULL, Please check for the following.").append("\n");
			sbError.append(" 1: File name : ").append(strCurrentElement).append(" not loaded properly. "  ).append("\n");
			sbError.append(" 2: Please check for validation errors in error log in file location : c:\\servion\\Framework\\").append(data.getApplicationName()).append("logs\\error.log");
			cData.setSessionData("CURRENT_ELEMENT", strCurrentElement);
			cData.addToLog("Element Name received : " + strCurrentElement);
			if (strCurrentElement != null && !" ".equals(strCurrentElement)) {
				// Feature-specific elements are stored under the feature name prefix
				if (strFeatureName == null || " ".equals(strFeatureName)
						|| "NA".equals(strFeatureName))
					elementInfo = (ElementInfo) cData.getApplicationData(strCurrentElement);
				else
					elementInfo = (ElementInfo) cData.getApplicationData(strFeatureName + strCurrentElement);
				objRecordElement = new RecordElement();
				objRecordElement.getConfig(cData, elementInfo, configObj);
				// This "done" is provisional: RecordElementExit overwrites S_STR_ELEMENTEXIT based
				// on how the recording ended.
				cData.setSessionData("S_STR_ELEMENTEXIT","done");
				cData.setSessionData("ELEMENT_CATEGORY","audio");
			} else {
				cData.addToLog(sbError.toString());
			}
		} catch (Exception e1) {
			cData.StackTrace(e1);
		} finally {
			sbError = null;
			elementInfo = null;
			cData = null;
			configObj = null;
		}
		return defaults;
	}

}
