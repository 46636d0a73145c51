/*
 * Decision step that runs after a digit element and reports that element's exit as its own. It
 * reads the previous element and its exit state from the call history, saves retry details when
 * tries ran out, copies the collected value into a configured session variable on "done", and
 * applies the same per-language transfer settings as AudioElementEntry. An exception leaves the
 * exit at "ER".
 */
package com.zalmevex.core;

import com.zalmevex.framework.loader.common.ElementInfo;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.voiceElement.DecisionElementBase;

import java.util.Map;

public class DigitElementExit extends DecisionElementBase {

	public String doDecision(String name, DecisionElementData data) throws LanrenorException {

		// Returned whenever the try fails, since the real exit is only copied in as its final
		// step.
		String exitState = "ER";
		StringBuffer sb = new StringBuffer();
		String elementName = null;
		ElementInfo elementInfo = null;
		String digitValue = null;
		String digitElementName,digitElementExit;
		SessionAPI objSessionData = (SessionAPI) data.getSessionData("CUSTOM_DATA_OBJ");

		try {
			elementName = data.getCurrentElement();
			sb.append("Exception Code SFW011: element Object is NULL, Please check for the following.").append("\n")
					.append(" 1: File name : ").append(elementName).append(" not loader properly. ").append("\n")
					.append(" 2: Please check for validation errors in error log in file location : ")
					.append("c:\\acme\\Framework\\").append(data.getApplicationName()).append("logs\\error.log");

			data.addToLog(elementName, "Element Name received : " + elementName);

			// The second-to-last element history entry and the last exit-state entry are read as
			// the digit element and its exit; for a history of three entries the index is 3 - 2 =
			// 1.
			digitElementName = (String) data.getElementHistory().get(data.getElementHistory().size() - 2);
			digitElementExit = (String) data.getExitStateHistory().get(data.getExitStateHistory().size() - 1);

			
			data.addToLog(elementName, "Digit Element Exit : " + digitElementName + ":" + digitElementExit);
			// Exhausted no-input or no-match exits store the exit, the element name and that
			// element's combinedTriesCount setting in session; other exits leave these values as
			// they were.
			if("max_noinput".equals(digitElementExit) ||"max_nomatch".equals(digitElementExit)){
				data.setSessionData("S_STR_ELEMENTEXIT", digitElementExit);
				data.setSessionData("S_STR_ELEMENTNAME", digitElementName);
				elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(digitElementName);
				if(elementInfo!=null){
					data.setSessionData("TriesCount", elementInfo.getSettingData().get("combinedTriesCount"));
				}
			}
			
			if (elementName == null && " ".equals(digitElementName))
				data.addToLog(elementName, sb.toString());
			else {

				// Only a "done" exit copies the element's collected "value" data into session;
				// other exits skip this.
				elementInfo = (ElementInfo) data.getApplicationAPI().getApplicationData(digitElementName);
				if (elementInfo != null) {
					if ("done".equalsIgnoreCase(digitElementExit)) {
						digitValue = (String) data.getElementData(digitElementName, "value");
						setDigitValueInSessionReserveField(elementInfo, digitValue, data);
					}
				} else
					data.addToLog(elementName, sb.toString());

			}

			// Transfer settings are keyed by the digit element's name, not by this decision
			// element's name.
			setTransferData(data, digitElementName);
			// The returned exit mirrors the digit element's, for example "done", "max_noinput" or
			// "max_nomatch", so this decision's exit paths carry those names.
			exitState = digitElementExit;
		} catch (Exception e) {
			objSessionData.StackTrace(e);
		} finally {
			elementInfo = null;
			sb = null;
		}

		return exitState;
	}

	/**
	 * It will set the digit value in session variable which is configured in
	 * reserved field.
	 * 
	 * @param elementInfo
	 * @param digitValue
	 * @param data
	 * @throws LanrenorException
	 */
	private void setDigitValueInSessionReserveField(ElementInfo elementInfo, String digitValue, DecisionElementData data)
			throws LanrenorException {

		// The session variable's name comes from the "digitvalue" reserved field of the element's
		// configuration, and the entered digits are stored under it.
		String digitSessionName = (String) elementInfo.getReserverFields().get("digitvalue");

		data.addToLog(data.getCurrentElement(), "Digit Value Session Name : " + digitSessionName
				+ ", Caller Entered Value : " + digitValue);

		data.setSessionData(digitSessionName, digitValue);
	}
	
	/**
	 * Same lookup as in AudioElementEntry: per-element, per-language skills and a transfer code,
	 * left untouched when no entry exists.
	 */
	private void setTransferData(ElementAPI data, String elementName) throws LanrenorException {
		String appName = data.getApplicationAPI().getApplicationName();
		Map<String, Map<String, String>> mapTransferInfo = null;
		Map<String, String> objTransferInfo = null;

		mapTransferInfo = (Map<String, Map<String, String>>) data.getApplicationAPI()
				.getApplicationData(appName + "_TRANSFER_DETAIL");
		if (mapTransferInfo != null) {
			data.addToLog(elementName, "");
			objTransferInfo = mapTransferInfo.get(elementName);
			String activeLang = (String) data.getSessionData("S_ACTIVE_LANG");
			if (objTransferInfo != null) {
				data.setSessionData("S_PRI_SKILL_NAME", objTransferInfo.get(activeLang + "_PRI_SKILL"));
				data.setSessionData("S_SEC_SKILL_NAME", objTransferInfo.get(activeLang + "_SEC_SKILL"));

				data.setSessionData("S_TRANSFER_CODE", objTransferInfo.get("Transcode"));
				data.addToLog(elementName,
						"Primary Skill  :" + activeLang + objTransferInfo.get(activeLang + "_PRI_SKILL")
								+ " and Secondary Skill" + activeLang + objTransferInfo.get(activeLang + "_SEC_SKILL")
								+ " S_TRANSFER_CODE :" + objTransferInfo.get("Transcode"));
			}
		}
	}

}
