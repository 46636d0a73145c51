/*
 * Decides the outcome after a recording element finishes. It finds the element's ElementInfo the
 * same way RecordElementEntry does and lets RecordElementBC act on the raw exit state. It then
 * sets S_STR_ELEMENTEXIT to "done" only for a "done" exit whose termination characters include
 * "#", and to "ER" otherwise. The method returns the raw exit state, not that session value.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.record.RecordElementBC;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.voiceElement.DecisionElementBase;

public class RecordElementExit extends DecisionElementBase {

	public String doDecision(String name, DecisionElementData data)
			throws Exception {
		SessionAPI cData = (SessionAPI) data
				.getSessionData("CUSTOM_DATA_OBJ");
		ElementInfo elementInfo = null;
		String strVoiceHistory = null;
		try {
			String strCurrentElement = (String) cData
					.getSessionData("S_STR_ELEMENTNAME");
			String strFeatureName = (String) cData
					.getSessionData("FEATURENAME");
			cData.addToLog(new StringBuilder("Element Name received : ").append(strCurrentElement).toString());
			// The recording element sits just before this decision element, and its "termchar"
			// data is read below. Fewer than two history entries throw, and the method returns
			// null.
			String  strPreviousElement = (String)data.getElementHistory().get(data.getElementHistory().size() - 2);
			strVoiceHistory = (String)data.getExitStateHistory().get(data.getExitStateHistory().size() - 1);
			
			if (strCurrentElement != null && !" ".equals(strCurrentElement)) {
				try {
					if (strFeatureName == null || " ".equals(strFeatureName)|| "NA".equals(strFeatureName))
						elementInfo = (ElementInfo) cData.getApplicationData(strCurrentElement);
					else
						elementInfo = (ElementInfo) cData.getApplicationData(strFeatureName + strCurrentElement);
				} catch (Exception ev) {
					cData.StackTrace(ev);
				}
				RecordElementBC objRecordElement = new RecordElementBC();
				objRecordElement.doDecision(cData, elementInfo, strCurrentElement,strVoiceHistory);
			}
			 // A recording counts as done only when it was terminated with '#'
			 String strRecordTerminatorCode = (String)data.getElementData(strPreviousElement,"termchar");
			 // For example, exit "done" with termchar "#" gives "done"; exit "done" with no
			 // termchar, or with "*", gives "ER".
			 if(strRecordTerminatorCode != null &&  "done".equalsIgnoreCase(strVoiceHistory) && strRecordTerminatorCode.indexOf("#") >= 0)
				 cData.setSessionData("S_STR_ELEMENTEXIT","done");
			 else
				 cData.setSessionData("S_STR_ELEMENTEXIT","ER");
			 cData.setSessionData("ELEMENT_CATEGORY","record");
			 
		} catch (Exception ex) {
			cData.StackTrace(ex);
		} finally {
			elementInfo = null;
		}
		return strVoiceHistory;
	}

}
