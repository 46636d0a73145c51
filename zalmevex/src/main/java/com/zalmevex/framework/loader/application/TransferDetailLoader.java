/*
 * Copies the "<applicationName>_TRANSFER_DETAIL" sheet from global data into application data
 * under the same name. Rows that carry a usable Option are rekeyed along the way. A missing sheet
 * or any other exception is logged, and then nothing is stored.
 */
package com.zalmevex.framework.loader.application;

import com.zalmevex.framework.loader.common.AppLogging;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * TransferDetailLoader
 *
 */
public class TransferDetailLoader
{
   
	/** data*/
	private ApplicationStartAPI data 					= null;
	
	public TransferDetailLoader(ApplicationStartAPI data){
		 this.data = data;
	 }
  
  public void setDataInAppGlobScope()
  {
		AppLogging.InfoLog("Global Data Names :" + Arrays.toString(data.getGlobalDataNames()));
		Map<String ,Map<String ,String>> transferDetails = new HashMap<String ,Map<String ,String>>();
		try 
		{
			Map<String ,Map<String ,String>> objMapTransferInfo = (Map<String ,Map<String ,String>>)data.getGlobalData(data.getApplicationName()+"_TRANSFER_DETAIL");
			AppLogging.InfoLog("Global Data Names :" + Arrays.toString(data.getGlobalDataNames()));
			AppLogging.InfoLog("Sheet Name loading ----"+data.getApplicationName()+"_TRANSFER_DETAIL"+" sheet data : "+objMapTransferInfo);
			for(String key:objMapTransferInfo.keySet())
			{
				Map<String,String> value = objMapTransferInfo.get(key);

				// A row whose "Option" is non-null, not "NA" and not empty is keyed by its key
				// plus the option: key "T1" with Option "2" becomes "T12". Other rows keep their
				// key. When two rows end up with the same key, the later one overwrites the
				// earlier.
				if (value.get("Option") != null && !"NA".equalsIgnoreCase(value.get("Option")) && !"".equalsIgnoreCase(value.get("Option"))) {
					AppLogging.InfoLog("Transfer ID :" + value.get("Transcode") + " Option ID :" + key + "--" + value.get("Option"));
					transferDetails.put(key+value.get("Option"),value);
				} else {
					AppLogging.InfoLog("Transfer ID :" + key);
					transferDetails.put(key,value);	
				}

			}
			data.setApplicationData(data.getApplicationName()+"_TRANSFER_DETAIL",transferDetails);
		}
		catch (Exception e) 
		{
			AppLogging.ErrorLog(e);
		}
	}
  

}
