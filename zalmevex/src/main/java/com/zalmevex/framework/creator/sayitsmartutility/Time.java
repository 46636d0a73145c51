/*
 * Turns a time string into a sequence of audio prompts on an ElementConfig. playTime first parses
 * the string strictly with the received format. It then re-reads the value through the input
 * format stored for that format, and picks speaking helpers by the exact received format. Numbers
 * are spoken through setTime as SIS audio items built from the "default" settings map. Fixed words
 * such as am, pm, hour and minutes are added as .wav files under a path built from the session's
 * server IP, the application's system path and the language. playTime stores the settings map in
 * mapData, so it must run before setTime on the same object.
 */
package com.zalmevex.framework.creator.sayitsmartutility;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class Time {
	/**
	 * Set by playTime from mapSis "default"; setTime reads class, inputformat, outputformat,
	 * use_recordedaudio, audiotype and fileset from it.
	 */
	private Map<String, String> mapData = null;
    protected SessionAPI cData = null;
    
    /**
     * Parses strData with strReceivedFormat, formats the Date with strInputFormat and parses that
     * text again, so fields the input format lacks fall back to zero. Both formats are strict, so
     * text such as "25:00" under "HH:mm" throws ParseException to the caller.
     */
    private Calendar parseTime(String strData, String strReceivedFormat, String strInputFormat,SessionAPI cData) throws Exception {    	
    	
        Calendar calendar = Calendar.getInstance();        
        SimpleDateFormat sdfReceived = new SimpleDateFormat(strReceivedFormat);     
        sdfReceived.setLenient(false);
        Date d=sdfReceived.parse(strData);               
        SimpleDateFormat sdfConverted = new SimpleDateFormat(strInputFormat);
        sdfConverted.setLenient(false);
        strData=sdfConverted.format(d);                    	
        Date time = sdfConverted.parse(strData);
        
        calendar.setTime(time);
        calendar.setLenient(false);
        return calendar;
    }
    
    /**
     * mapSisFormat must hold an entry for receivedFormat with an "inputformat" key, or the lookup
     * on the next line throws NullPointerException. A received format other than the five matched
     * below adds no audio.
     */
    public void playTime(ElementConfig elementConfig,SessionAPI cData,String data, String language,String receivedFormat, Map<String, Map<String, String>> mapSis, Map<String, Map<String, String>> mapSisFormat)throws Exception{
    	    	
    	this.mapData= mapSis.get("default");
    	Map<String, String> mapFormatData=mapSisFormat.get(receivedFormat);  
    	String strInputFormat=mapFormatData.get("inputformat");
    	
    	Calendar calendar=parseTime(data, receivedFormat,strInputFormat,cData);    	
    	String serverURL="http://"+cData.getSessionData("S_SERVERIP");
    	String audioPath = serverURL+cData.getApplicationData("S_SYSPATH")+language+"/";
    	cData.addToLog("System Path :"+audioPath);
    	// The format is matched with its case, so "hh:mm" and "HH:mm", and "hh" and "HH", each
    	// take their own branch, and "MM" (month) is not taken for "mm".
    	if("hh:mm".equals(receivedFormat)){
    		// 12-hour hour, minutes, then am or pm: hour of day 14 with 5 minutes gives "2",
    		// 0.wav, "5", pm.wav.
    		int hrs=calendar.get(Calendar.HOUR_OF_DAY);
    		int mins=calendar.get(Calendar.MINUTE);    		
    		playHHTime(elementConfig,cData,hrs,language);   
    		playMMTime(elementConfig,cData,mins,language,audioPath);
    		playAMPM(elementConfig,cData,hrs,audioPath);
    		
    	}
    	else if("HH:mm".equals(receivedFormat)){
    			// Counted hours and minutes: 9 hours and 1 minute gives "9", hours.wav, "1",
    			// minute.wav; a zero field adds nothing.
    			int hrs=calendar.get(Calendar.HOUR_OF_DAY);
        		int mins=calendar.get(Calendar.MINUTE);    		
        		play24HHTime(elementConfig,cData,hrs,language,audioPath);
        		play24MMTime(elementConfig,cData,mins,language,audioPath);    		 		
    	}
    	else if("hh".equals(receivedFormat)){
    		int hrs=calendar.get(Calendar.HOUR_OF_DAY);
    		play24HHTime(elementConfig,cData,hrs,language,audioPath);    	   	
    	}
    	else if("HH".equals(receivedFormat)){
    		// Hour of day 0 gives "12" then am.wav.
    		int hrs=calendar.get(Calendar.HOUR_OF_DAY);
    		playHHTime(elementConfig,cData,hrs,language); 
    		playAMPM(elementConfig,cData,hrs,audioPath);
    	}
    	else if("mm".equals(receivedFormat)){
    		int mins=calendar.get(Calendar.MINUTE);
    		play24MMTime(elementConfig,cData,mins,language,audioPath); 
    	}
    }
    
    /**
     * Hours 12 and above add pm.wav, lower hours am.wav, so noon is pm and midnight is am.
     */
    private void playAMPM(ElementConfig elementConfig,SessionAPI cData,int hrs,String strAudioPath)throws Exception{
    	if(hrs>=12){
    		elementConfig.createAudioItem(strAudioPath+"pm.wav");
			elementConfig.useDefaultAudioPath(false);  
			elementConfig.addAudioItem();
    	}
    	else{
    		elementConfig.createAudioItem(strAudioPath+"am.wav");
			elementConfig.useDefaultAudioPath(false);  
			elementConfig.addAudioItem();
    	}
    }
    /**
     * Speaks the hour on a 12-hour clock. 13 to 23 become hrs-12 (15 is spoken "3"), 1 to 12
     * are spoken unchanged, and hour 0 is spoken "12". Values of 24 or more are only logged, not
     * thrown.
     */
    private void playHHTime(ElementConfig elementConfig,SessionAPI cData,int hrs,String language)throws Exception{
    	if(hrs!=0){
			if((hrs>12)&&(hrs<24)){
				setTime(elementConfig,cData,String.valueOf(hrs-12),language);				
			}
			else if((hrs>12)){
				cData.addToLog("Exception Code SFW0005: The given time exceeds 24 hours. The hours field value should be lesser than 24. Kindly set the hour field properly and try again !!");
				return;					
			}
			else{
				setTime(elementConfig,cData,String.valueOf(hrs),language);
			}								
		}
    	else{
    		setTime(elementConfig,cData,"12",language);
    	}
    }
    /**
     * Minutes 0 to 9 first get a 0.wav prompt, so 7 is spoken as 0.wav then "7"; zero is only that
     * prompt because setTime is skipped for 0.
     */
    private void playMMTime(ElementConfig elementConfig,SessionAPI cData,int mins,String language,String strAudioPath)throws Exception{
    	if((mins>=0)&&(mins<=9)){				
			elementConfig.createAudioItem(strAudioPath+"0.wav");
			elementConfig.useDefaultAudioPath(false);
			elementConfig.addAudioItem();				
		}
		if(mins!=0){
			setTime(elementConfig,cData,String.valueOf(mins),language);
		}	
    }
    /**
     * Hour 0 adds nothing and hours above 23 are only logged; otherwise the number is followed by
     * hour.wav for 1 or hours.wav for any other hour.
     */
    private void play24HHTime(ElementConfig elementConfig,SessionAPI cData,int hrs,String language,String strAudioPath)throws Exception{
    	if(hrs!=0){
			if(hrs>23){					
				cData.addToLog("Exception Code SFW0005: The given time exceeds 24 hours. The hours field value should be lesser than 24. Kindly set the hour field properly and try again !!");
				return;
			}
			else{
				setTime(elementConfig,cData,String.valueOf(hrs),language);
				if(hrs==1){
					elementConfig.createAudioItem(strAudioPath+"hour.wav");
					elementConfig.useDefaultAudioPath(false);  
					elementConfig.addAudioItem();
				}
				else{
					elementConfig.createAudioItem(strAudioPath+"hours.wav");
					elementConfig.useDefaultAudioPath(false);  
					elementConfig.addAudioItem();
				}	
			}
		}
    }
    
    /**
     * Minute 0 adds nothing; 1 adds minute.wav after the number, any other value minutes.wav.
     */
    private void play24MMTime(ElementConfig elementConfig,SessionAPI cData,int mins,String language,String strAudioPath)throws Exception{
    	if(mins!=0){
			setTime(elementConfig,cData,String.valueOf(mins),language);
			if(mins==1){
				elementConfig.createAudioItem(strAudioPath+"minute.wav");
				elementConfig.useDefaultAudioPath(false);
				elementConfig.addAudioItem();		
			}
			else{
				elementConfig.createAudioItem(strAudioPath+"minutes.wav");
				elementConfig.useDefaultAudioPath(false);
				elementConfig.addAudioItem();		
			}
		}
    }
    
    
    /**
     * Adds one SIS audio item for strData, pointed at the same language audio path as playTime.
     * Boolean.parseBoolean gives false for a missing use_recordedaudio key or any text other than
     * "true" in any case.
     */
    public void setTime(ElementConfig elementConfig, SessionAPI cData, Object strData,String language) throws Exception {   	
        
    	String sayitSmartClass = this.mapData.get("class");
        String outputFormat = this.mapData.get("outputformat");
        String inputFormat = this.mapData.get("inputformat");
        boolean useRecordedAudio = Boolean.parseBoolean(this.mapData.get("use_recordedaudio"));
        String serverURL="http://"+cData.getSessionData("S_SERVERIP");
        String audioPath = serverURL+cData.getApplicationData("S_SYSPATH")+language+"/";
        cData.addToLog("System Path :"+audioPath);
        String audioType = this.mapData.get("audiotype");
        String fileSet = this.mapData.get("fileset");
        cData.addToLog("sayitSmartClass : "+sayitSmartClass + " | outputFormat : "
        + outputFormat + " | inputFormat : "+ inputFormat + " | strData : "+strData);
        
        elementConfig.createSISAudioItem(sayitSmartClass, inputFormat, outputFormat, strData);
        elementConfig.setUseRecordedAudio(useRecordedAudio);
        elementConfig.setAudioPath(audioPath);
        elementConfig.setFileset(fileSet);
        elementConfig.setAudioType(audioType);
        elementConfig.addSISAudioItem();
                
    }
    
        
	/**
	 * Checks that strict "HH:mm" accepts "14:30", printing the parsed Date or the ParseException
	 * stack trace.
	 */
	public static void main(String[] args) {
		SimpleDateFormat ss= new SimpleDateFormat("HH:mm");
		try {
			ss.setLenient(false);
			System.out.println(ss.parse("14:30"));
		} catch (ParseException e) {
			e.printStackTrace();
		}		
	}
	
}
