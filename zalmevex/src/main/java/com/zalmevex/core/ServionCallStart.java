/*
 * Runs once at the start of each call to set up per-call state. It wraps the call in a SessionAPI
 * and stores it in session data under CUSTOM_DATA_OBJ. It then fills the standard S_ session
 * values: session id, DNIS, trimmed caller number, call id parts, ICM GUID, server IP, application
 * name and start date. The DNIS and caller number are first looked up in session data under key
 * names held in application data, and fall back to the call's own DNIS and ANI. Last, it processes
 * the session builder data and copies VXML_PROPERTIES into the root document, logging warning text
 * when either is absent.
 */
package com.zalmevex.core;

import com.zalmevex.framework.creator.util.Utilities;
import com.zalmevex.framework.creator.voice.VoiceElementsInterface;
import com.zalmevex.framework.loader.application.DataBuilder;
import com.zalmevex.framework.loader.bean.data.Data;
import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.CallStartAPI;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * CallStart of session, Creation of Data object, Loading Configuration Files in application start 
 *
 */
public class ServionCallStart implements VoiceElementsInterface{
	
	/**
	 * DNIS, CLI, CLI_LENGTH, CALLID and ICMGUIID are used as application-data keys whose values
	 * are themselves session-data key names, so the actual value is read through that indirection.
	 */
	public static String DNIS="S_DNIS";
	public static String CLI="S_CLI";
	public static String CLI_LENGTH="CLI_LENGTH";
	public static String CALLID="S_CALLID";
	public static String ICMGUIID="S_ICMGUIID";
	public static String CALLSTARTIME="CALLSTARTIME";
	/**
	 * Replaced on every onStartCall; the same object is stored in session data, which is how later
	 * elements of the call reach it.
	 */
	private SessionAPI cData=null;
	public void onStartCall(CallStartAPI data) throws LanrenorException 	{

		// Defaults to INFOLEVEL. A missing CUSTOM_LOGLEVEL gives DEBUGLEVEL, and any exception while
		// reading it (for example a non-Integer value) falls back to INFOLEVEL.
		Integer logLevel = INFOLEVEL;
		try	{
			logLevel = (Integer)data.getApplicationAPI().getApplicationData("CUSTOM_LOGLEVEL");
			if(logLevel == null) {
				logLevel = DEBUGLEVEL;
			}
		}	catch(Exception e)	{
			logLevel = INFOLEVEL;
		}		
		cData  = new SessionAPI(data,logLevel);
		// Stored first so that later elements, such as checkCounter, can fetch this SessionAPI
		// under CUSTOM_DATA_OBJ.
		data.setSessionData("CUSTOM_DATA_OBJ",cData); 
		cData.setApplicationName(data.getApplicationName());
		cData.setSessionData("S_SESSIONID",data.getSessionId());
		cData.setSessionData("S_HOST_SESSIONID",data.getSessionId());
		cData.setSessionID(data.getSessionId());
		String callerDnis = (String)cData.getSessionData((String)data.getApplicationAPI().getApplicationData(DNIS));
		if(callerDnis==null){
			callerDnis= data.getDnis();
		}
		cData.setSessionData("S_DNIS",callerDnis);
		String callerCli = (String)cData.getSessionData((String)data.getApplicationAPI().getApplicationData(CLI) );
		if(callerCli==null){
			callerCli=data.getAni();
		}
		// CLI_LENGTH keeps only the last N characters of the caller number. Without it, 10 are
		// kept, so "919812345678" becomes "9812345678". A call with no caller number keeps none.
		String cliLength = (String)cData.getSessionData((String)data.getApplicationAPI().getApplicationData(CLI_LENGTH));
		if(cliLength!=null){
			// A non-numeric CLI_LENGTH makes parseInt throw NumberFormatException, which is not
			// caught here and ends onStartCall early.
			int length = Integer.parseInt(cliLength);
			if(callerCli != null && callerCli.length() > length){
				callerCli= callerCli.substring(callerCli.length()-length, callerCli.length());
			}
		}else{
			if(callerCli != null && callerCli.length()>10){
				callerCli= callerCli.substring(callerCli.length()-10, callerCli.length());
			}
		}
		cData.setSessionData("S_CLI",callerCli);	
		String callId= (String)cData.getSessionData((String)data.getApplicationAPI().getApplicationData(CALLID) );
		// Written even when no call id was found, in which case S_CALLID is null and the split
		// below is skipped.
		cData.setSessionData("S_CALLID",callId);
		String arrCallId[] = null;
		if(callId!=null){
			// Only a call id of exactly three dash-separated parts is split, so "aa-bb-cc" gives
			// S_RTR_CL_KEY_DAY "aa", S_RTR_CL_KEY "bb" and S_RTR_SEQ_NUM "cc"; any other shape
			// leaves these unset.
			arrCallId = callId.split("-");
			if(arrCallId.length==3){
				cData.setSessionData("S_RTR_CL_KEY_DAY",arrCallId[0]);
				cData.setSessionData("S_RTR_CL_KEY",arrCallId[1]);
				cData.setSessionData("S_RTR_SEQ_NUM",arrCallId[2]);
			}
		}
		String ICMGuiId= (String)cData.getSessionData((String)data.getApplicationAPI().getApplicationData(ICMGUIID) );
		cData.setSessionData("S_ICMGUID",ICMGuiId);
		try{
			// If the local host cannot be resolved, the error is logged, S_SERVERIP stays unset
			// and call start continues.
			cData.setSessionData("S_SERVERIP",InetAddress.getLocalHost().getHostAddress());
		}catch(Exception e){
			cData.ErrorLog(e);
		}
        cData.setSessionData("S_APPNAME", data.getApplicationName());
        String strStartdate = "";
        try {
    	    Utilities utilities =new Utilities();
    	  // If this fails, strStartdate stays empty and S_CALLSTARTDATE is not set, so the log
    	  // line below shows no date.
    	  strStartdate = utilities.getCurrDateInStr("dd/MM/yyyy HH:mm:ss");
       	 cData.setSessionData("S_CALLSTARTDATE", strStartdate);
        }catch(Exception e){
        	cData.StackTrace(e);
        }
		cData.addToLog("Received Call Id : " +data.getSessionId()+"| DNIS : "+callerDnis +"| ANI : "+ callerCli+  "Call Start Date : "+strStartdate);
		cData.setSessionData("S_DISC_BEFORE_FIRSTMENU","Y");
		StringBuffer sb = new StringBuffer();
	    //Framework - Loading Session Builder Config
	    Data dataList=(Data)data.getApplicationAPI().getApplicationData("application\\sessionconfig.xml");
	    if(null != dataList){
		   DataBuilder dataBuilder = new DataBuilder(data, "ses");
		   dataBuilder.processData(dataList);
	    }else{
	    	sb.append("Warning Code SFW001: Session Builder Object is NULL, Please check for the following.").append("\n").append(" 1: File name should be SessionBuilder.xml. ")
	    	.append("\n").append(" 2: File locaton should be c:\\ivrvendor\\Framework\\" ).append(data.getApplicationName()).append("\\application\\.").append("\n")
	    	.append(" 3: Please check for validation errors in error log in file location : c:\\ivrvendor\\Framework\\") .append(data.getApplicationName()).append("logs\\error.log"               );
	    	cData.addToLog(sb.toString());
	    }
	    //Loading Application Config
	    Map applicationData = (Map)data.getApplicationAPI().getApplicationData("VXML_PROPERTIES");
	    Entry<String, String> entry = null;
	   if(null != applicationData){
        	// Each key/value pair of VXML_PROPERTIES becomes a root document property of the call.
        	Set<Map.Entry<String, String>> entrySet = applicationData.entrySet();
        	for(Iterator<Entry<String, String>> it=entrySet.iterator();it.hasNext();){
        		 entry = it.next();
        		String strPropertyKey =  entry.getKey();
        		String strPropertyValue = entry.getValue();
        		data.addRootDocumentProperty(strPropertyKey, strPropertyValue);
        	}
	   }else{
		   // The buffer may still hold the SFW001 text, so it is cleared before SFW002 is
		   // appended.
		   sb.delete(0, sb.length());
		   sb.append("Warning Code SFW002: Application.xml Object is NULL, Please check for the following.").append("\n").append(" 1: File name should be application.xml. ")
	    	.append("\n").append(" 2: File locaton should be c:\\ivrvendor\\Framework\\" ).append(data.getApplicationName()).append("\\application\\.").append("\n")
	    	.append(" 3: Please check for validation errors in error log in file location : c:\\ivrvendor\\Framework\\") .append(data.getApplicationName()).append("logs\\error.log"               );
		   cData.addToLog(sb.toString());
	   }
        cData.setDefaultAudioPath();
	   applicationData = null;
	   sb = null;
	   entry = null;
	   dataList=null;
    }
		
}
