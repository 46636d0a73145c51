/*
 * Reports on each call when it ends. onCallEnd stores the CallEndAPI and the custom session object
 * in fields, which every helper then reads. Reporting runs only when application data
 * REPORTING_FLAG equals "ENABLED", ignoring case. Reporting stamps the end time, joins the menu
 * history and call-type lists into "|"-separated paths, and derives the disposition and end type
 * from how the call ended. Finally it logs the session identifiers and the reporting JSON
 * template.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.util.Utilities;
import com.zalmevex.framework.creator.voice.VoiceElementsInterface;
import com.lanrenor.server.session.CallEndAPI;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class ServionCallEnd implements VoiceElementsInterface {
	private SessionAPI sessionAPI;
	private CallEndAPI callEndAPI;
	private final String ID = "ID";
	private final String DISCONNECT = "DISCONNECT";
	private final String HANGUP = "HANGUP";
	private final String CD = "CD";
	private final String XA = "XA";
	private final String APP_SESSION_COMPLETE = "APP_SESSION_COMPLETE";
	private final String END_TYPE = "END_TYPE";
	private final String RAT = "RAT";
	private final String S_DISPOSITION_CODE = "S_DISPOSITION_CODE";
	private final String S_END_TYPE = "S_END_TYPE";
	private final String S_HOW_CALL_ENDED = "S_HOW_CALL_ENDED";

	public void onCallEnd(CallEndAPI m_callEndAPI) {
		// Both fields must be set before isReportingFlagEnabled, which reads sessionAPI.
		callEndAPI = m_callEndAPI;
		sessionAPI = (SessionAPI) this.callEndAPI
				.getSessionData("CUSTOM_DATA_OBJ");
		if (isReportingFlagEnabled())
			doReporting();
	}

	/**
	 * The order of the checks decides the codes: DISCONNECT gives ID/ID and HANGUP gives CD/CD,
	 * even after a transfer. Only then does an agent transfer flag of "Y" give XA, with END_TYPE
	 * or RAT as the end type. Every other case gives ID/ID.
	 */
	private void setCallEndDetails(SessionAPI cData, String enddetails) {
		String strStartdate = "";
		try {
			Utilities objUtility = new Utilities();
			strStartdate = objUtility.getCurrDateInStr("dd/MM/yyyy HH:mm:ss");
			cData.setSessionData("S_CALLENDDATE", strStartdate);
			cData.addToLog(new StringBuilder("Call End Date : ").append(
					strStartdate).toString());
		} catch (Exception e) {
			cData.StackTrace(e);
		}
		setMenuPath(cData);
		setCallType(cData);
		String agentTrasferFlag = (String) cData.getSessionData("IS_AGENT_TRANSFER_FLAG");
		cData.addToLog(new StringBuilder("Agent Transfer Flag :").append(agentTrasferFlag).toString());
		// A missing flag counts as "N", so no transfer is assumed.
		if (agentTrasferFlag == null) {
			agentTrasferFlag = "N";
		}
		String disp = ID;
		String endtype = ID;
		if (DISCONNECT.equalsIgnoreCase(enddetails)) {
			disp = ID;
			endtype = ID;
			cData.setSessionData("S_TRANSFER_CODE", "NA");
		} else if (HANGUP.equalsIgnoreCase(enddetails)) {
			disp = CD;
			endtype = CD;
			cData.setSessionData("S_TRANSFER_CODE", "NA");
		} else if ("Y".equalsIgnoreCase(agentTrasferFlag)) {
			disp = XA;
			String sessionEndType = (String) cData.getSessionData(END_TYPE);
			if (sessionEndType != null)
				endtype = sessionEndType;
			else
				endtype = RAT;
		} else if (APP_SESSION_COMPLETE.equalsIgnoreCase(enddetails)
				&& !"Y".equalsIgnoreCase(agentTrasferFlag)) {
			disp = ID;
			endtype = ID;
			cData.setSessionData("S_TRANSFER_CODE", "NA");
		} else {
			disp = ID;
			endtype = ID;
			cData.setSessionData("S_TRANSFER_CODE", "NA");
		}
		cData.addToLog(new StringBuilder("Endtype :").append(endtype).append(
				" Disposition :").append(disp).append("Agent Trasfer Flag :")
				.append(agentTrasferFlag).append("how Call End :").append(
						enddetails).toString());
		cData.setSessionData(S_DISPOSITION_CODE, disp);
		cData.setSessionData(S_END_TYPE, endtype);
		cData.setSessionData(S_HOW_CALL_ENDED, enddetails);
	}

	private boolean isReportingFlagEnabled() {
		boolean blnReportingFlag = false;
		String strFlag = (String) sessionAPI.getApplicationData(
				"REPORTING_FLAG", null);
		// The flag value is logged even when it is null or disabled.
		sessionAPI.addToLog("REPORTING_FLAG is :", strFlag);
		if (strFlag != null && strFlag.equalsIgnoreCase("ENABLED")) {
			sessionAPI.addToLog("Reporting is Enabled :", strFlag);
			blnReportingFlag = true;
		}
		return blnReportingFlag;
	}

	private void doReporting() {
		// Runs outside the try, so the end details are stored even if the template logging below
		// fails. A missing template causes an exception that ErrorLog records.
		this.setCallEndDetails(sessionAPI, callEndAPI.getHowCallEnded());
		try {
			JSONObject jsonObject = (JSONObject) sessionAPI
					.getApplicationData("REPORTING_TEMPLATE_JSON");
			sessionAPI.addToLog(new StringBuilder().append(
					"Session ID : ").append(sessionAPI.getSessionID()).append(
					"Call ID : ").append(
					sessionAPI.getSessionData("S_CALLID")).append(
					"App Code : ").append(
					sessionAPI.getSessionData("APPCODE")).append(
					"Report URL : ").append(
					sessionAPI.getSessionData("REPORT_URL")).append(
					"Report Backup path : ").append(
					sessionAPI.getApplicationData("REPORT_BACKUP_FILEPATH"))
					.toString());
			sessionAPI.addToLog(new StringBuilder("Json Template : ").append(
					jsonObject.toString()).toString());
		} catch (Exception e) {
			sessionAPI.ErrorLog(e);
		}
	}

	/**
	 * Joins the call types, skipping null, "NA" and "" entries. For example, ["Bal","NA","Pay"]
	 * becomes "Bal|Pay". A single space is the "nothing yet" marker, so an empty or fully skipped
	 * list stores " ". A null list stores nothing.
	 */
	private void setCallType(SessionAPI cData) {
		try {
			List<String> listCallType = (List<String>) cData
					.getSessionData("S_CALLTYPE_LIST");
			if (listCallType != null) {
				String strFinal = " ";
				for (String call : listCallType) {
					if (call != null && !"NA".equalsIgnoreCase(call)
							&& !"".equals(call)) {
						if (" ".equals(strFinal))
							strFinal = call;
						else {
							strFinal = new StringBuilder(strFinal)
									.append("|").append(call).toString();
						}
					}
				}
				cData.setSessionData("S_CALL_TYPE_PATH", strFinal);
			}
		} catch (Exception e) {
			cData
					.ErrorLog(
							"Exception Occured while setting CallType :",
							e);
		}
	}

	/**
	 * Builds S_MENUPATH in the same way as the call-type path but skips an empty list.
	 * S_LAST_MENU_ACCESSED takes the raw last entry, even when that entry is "NA". The history
	 * must be a LinkedList, because any other list type fails the cast and is only logged.
	 */
	private void setMenuPath(SessionAPI cData) {
		try {
			LinkedList<String> listMenuHistory = (LinkedList<String>) cData
					.getSessionData("S_LIST_MENU_TRAVERSAL_HISTORY");
			if (listMenuHistory != null && !listMenuHistory.isEmpty()) {
				String strFinal = " ";
				for (String menuName : listMenuHistory) {
					if (menuName != null && !"NA".equalsIgnoreCase(menuName)
							&& !"".equals(menuName)) {
						if (" ".equals(strFinal))
							strFinal = menuName;
						else {
							strFinal = new StringBuilder(strFinal)
									.append("|").append(menuName).toString();
						}
					}
				}
				cData.addToLog(new StringBuilder("List Of Menus :").append(
						strFinal).toString());
				cData.setSessionData("S_MENUPATH", strFinal);
				cData.setSessionData("S_LAST_MENU_ACCESSED", listMenuHistory
						.getLast());
			}
		} catch (Exception e) {
			cData
					.ErrorLog(
							"Exception Occured while setting MenuPath :",
							e);
		}
	}
}
