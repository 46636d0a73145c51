/*
 * Copies session values into transfer variables for the current transfer type. The type comes from
 * session TRANSFER_TYPE, defaulting to "AGENT_TRANSFER". It selects a map in the element's
 * decision data whose keys are target session variables and whose values are "|"-separated source
 * variable names. Each target receives the source values joined by "|", with "NA" for any value
 * that is null or the text "null". For example, "A|B" with A = "x" and B unset stores "x|NA".
 */
package com.zalmevex.framework.creator.transfer;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class setTransferInfo 
{
	private final String strElementName="setTransferInfo";
	public String doExecute(SessionAPI cData, ElementInfo elementInfo) 
	{
		String exitState="done";
		String decisionExit="ERROR";
		cData.setSessionData("IS_AGENT_TRANSFER_FLAG", "Y");
		String transferType=(String)cData.getSessionData("TRANSFER_TYPE","AGENT_TRANSFER");
		cData.addToLog(strElementName, "TRANSFER_TYPE : "+transferType);
		// The decision data must hold a map for this transfer type, or the toString below throws
		// NullPointerException outside the per-entry try.
		Map<String,String> mapTransferDetails=(Map<String,String>)elementInfo.getDecisionData().get(transferType);
		String strTransferData=" ";
		String sessionTransferData=" ";
		cData.addToLog(strElementName, "Transfer variables : "+mapTransferDetails.toString());
		Iterator<Map.Entry<String, String>> it=mapTransferDetails.entrySet().iterator();
		
		while(it.hasNext())
		{
			// Failures are caught per entry, so one bad entry is logged and the remaining entries
			// are still set.
			try
			{
				Map.Entry<String, String> entry = it.next();
				String strKey=entry.getKey();
				String[] arrValue=entry.getValue().split("\\|");
				cData.addToLog("key : "+strKey+" value : "+Arrays.toString(arrValue));
				for(int i=0;i<arrValue.length;i++)
				{
					if(i==0)
					{
						sessionTransferData=(String)cData.getSessionData(arrValue[i]);
						if((sessionTransferData==null)||("null".equals(sessionTransferData)))
						{
							cData.addToLog(strElementName, "Value received from session for variable "+arrValue[i]+" is NULL");
							sessionTransferData="NA";
						}
						strTransferData=sessionTransferData;
					}
					else
					{
						sessionTransferData=(String)cData.getSessionData(arrValue[i]);
						if((sessionTransferData==null)||("null".equals(sessionTransferData)))
						{
							cData.addToLog(strElementName, "Value received from session for variable "+arrValue[i]+" is NULL");
							sessionTransferData="NA";
						}
						strTransferData=strTransferData+"|"+sessionTransferData;
					}
				}
				cData.addToLog(strElementName, strKey+" :: "+strTransferData );
				cData.setSessionData(strKey, strTransferData);
			   
			}
			catch(Exception e)
			{
				cData.ErrorLog("Exception occured while setting trasnfer data : ", e);
			}
		}
	  
		// exitState is never reassigned, so a normal return gives "done" even when entries failed.
		cData.setSessionData("S_STR_ELEMENTEXIT", exitState);
		cData.setSessionData("ELEMENT_CATEGORY", "decision");
		return exitState;
	}
}
