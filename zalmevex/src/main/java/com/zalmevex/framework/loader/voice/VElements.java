/*
 * Turns element configuration beans into lookup structures that a subclass reads at run time. VXML
 * properties, dynamic settings and reserve fields become name-to-value maps, and audio groups
 * become a map from group name to count to an ordered list of audio items. Each setter rebuilds or
 * fills its own field from a bean and logs each entry; the matching getter returns that field,
 * which is null until the setter has run. Audio text is parsed here: comma lists are split, "@"
 * pairs a say-it-smart part with a press wave file, and "{$...}" placeholders become items
 * carrying value, say-as, format and type.
 */
package com.zalmevex.framework.loader.voice;

import com.zalmevex.framework.loader.bean.voice.Action;
import com.zalmevex.framework.loader.bean.voice.Audiogroup;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.bean.voice.DynamicConfiguration;
import com.zalmevex.framework.loader.bean.voice.Property;
import com.zalmevex.framework.loader.bean.voice.Reserve;
import com.zalmevex.framework.loader.bean.voice.Reservefields;
import com.zalmevex.framework.loader.bean.voice.Vxmlproperty;
import com.zalmevex.framework.loader.common.AppLogging;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VElements extends EBase implements VElementsInterface{

	//------------------------------------------------------------------------------------------/
	//							VXML PROPERTY FILTER- SETTER - GETTER  
	//------------------------------------------------------------------------------------------/

	//Declare Vxml Global Property Configuration
	private Map<String, String> hashVxmlData = null;
	private List<Property> listProperty = null;

	//Return Vxml Property Data
	protected Map<String, String> getVxmlProperty(){
		return hashVxmlData;
	}

	//Setter Method
	protected void addVxmlProperty(Vxmlproperty beanVxmlproperty){
		// The map is replaced on every call, so a null bean leaves an empty map rather than null,
		// and a repeated property name keeps its last value.
		hashVxmlData = collectionProvider.getMap();
		if(beanVxmlproperty != null){

			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("Element Vxml Property configuration  ");	
			AppLogging.InfoLog("========================================");					
			listProperty = beanVxmlproperty.getProperty();
			for(Property beanProperty:listProperty){
				AppLogging.InfoLog(beanProperty.getName() +"---"+ beanProperty.getValue());
				hashVxmlData.put(beanProperty.getName(), beanProperty.getValue());
			}			
		}
	}

	//------------------------------------------------------------------------------------------/
	//							AUDIO GROUP FILTER- SETTER - GETTER  
	//------------------------------------------------------------------------------------------/
	//Declare Audio Group Configuration
	private Map<String, Map<Integer,List<Audioitem>>> hashAudioGroups = null;
	/**
	 * Kept between groups and between calls; it holds the count-to-items map of the group handled
	 * last.
	 */
	private Map<Integer,List<Audioitem>> hashAudioItems = null;
	private List<Audioitem> listROAudioItems = null;
	private String strAudioGroupName = null;
	private int intAudioGroupCount = ZERO;
	private List<Audiogroup> listAudioGroup = null;
	private String strElementId = null;

	//Return  Audio Group Data
	protected Map<String, Map<Integer,List<Audioitem>>> getAudioGroup(){
		return hashAudioGroups;
	}

	/**
	 * Starts as "Y" and changes only through setBargeIn, which a BargeIn reserve field also calls.
	 */
	String strBargeIn = YES;

	protected String getBargeIn(){
		return strBargeIn;
	}

	protected void setBargeIn(String strBargeIn){
		this.strBargeIn=strBargeIn;
	}

	//Setter Method
	protected void setAudioGroup(Audiogroups beanAudiogroups,ApplicationStartAPI appStartAPI ){				
		List<Audioitem> listAudioItems = null;
		Audioitem pressWaveItem = null;
		// Read once per call; any value other than "FIRST" (case-insensitive), null included,
		// places the press wave after the say-it-smart part.
		String pressWavePostion =   (String)appStartAPI.getApplicationData("PRESS_WAVE_POSITION"); 
		// The element id is used only in the format error log, so setElementid must run first for
		// it to appear there.
		String elementId = strElementId;

		String[] strAudioItems = null;
		String strSubValue = null;
		if(beanAudiogroups != null){
			// Rebuilt only for a non-null bean; a null bean leaves the previously loaded groups in
			// place.
			hashAudioGroups = collectionProvider.getMapOfMapOfLists();
			listAudioGroup = beanAudiogroups.getAudiogroup();		
			if(listAudioGroup != null){
				for(Audiogroup beanAudiogroup : listAudioGroup){					
					// Each audio group gets its own new list, so one group's items never land in
					// another's.
					listAudioItems = collectionProvider.getList();
					AppLogging.InfoLog("========================================");
					AppLogging.InfoLog("Element Audio Group configuration  ");	
					AppLogging.InfoLog("========================================");										
					strAudioGroupName = beanAudiogroup.getName();

					intAudioGroupCount = beanAudiogroup.getCount();
					//List of Audio items
					listROAudioItems = beanAudiogroup.getAudioitem();	
					for(Audioitem beanAudioItem: listROAudioItems){

						strSubValue = beanAudioItem.getValue();
						AppLogging.InfoLog("Audio Item Content : "+strSubValue);
						// Only values with a comma, "$" or "@" are parsed; for
						// "intro.wav,{$S_AMT}" two items are produced, while a plain "intro.wav"
						// goes in unchanged.
						if(strSubValue.contains(",") || strSubValue.contains("$") || strSubValue.contains("@")){
							strAudioItems = strSubValue.split(",");
							for(String strAudioItem:strAudioItems){

								// "@" separates the say-it-smart part from the press wave file
								if(strAudioItem.contains("@")){
									// Reassigning strAudioItems does not disturb the enclosing
									// loop, which keeps walking the array split from the whole
									// value; "{$S_AMT}@press1.wav" yields ["{$S_AMT}",
									// "press1.wav"].
									strAudioItems = strAudioItem.split("@");
									// With "FIRST", press1.wav is added before the parsed item;
									// otherwise it is added after it.
									if("FIRST".equalsIgnoreCase(pressWavePostion)){
										pressWaveItem = new Audioitem();
										pressWaveItem.setValue(strAudioItems[1]);
										listAudioItems.add(pressWaveItem);
										addSayItSmart(listAudioItems,strAudioItems[0],elementId);
									}else{
										addSayItSmart(listAudioItems,strAudioItems[0],elementId);
										pressWaveItem = new Audioitem();
										pressWaveItem.setValue(strAudioItems[1]);
										listAudioItems.add(pressWaveItem);
									}

								}else{
									addSayItSmart(listAudioItems,strAudioItem,elementId);								
								}								
							}							
						}else{
							// The bean object itself is added, not a copy.
							listAudioItems.add(beanAudioItem);		
						}					

						// This logs the whole list built so far for the group, so earlier items
						// repeat in the log after each new one.
						for(Audioitem beanAudioItem1:listAudioItems){
							AppLogging.InfoLog("Audio Element value :"+beanAudioItem1.getValue());
						}
					}

					// Groups that share a name merge: two "nomatch" groups with counts 1 and 2
					// give {1:[...], 2:[...]}. The first group ever, or a name not yet seen, gets
					// a new map.
					if(hashAudioItems != null && hashAudioGroups.containsKey(strAudioGroupName)){
						hashAudioItems = hashAudioGroups.get(strAudioGroupName);
					}else{
						hashAudioItems = collectionProvider.getMap();
					}	
					AppLogging.InfoLog("AudioGroupName \t: "+strAudioGroupName);
					AppLogging.InfoLog("AudioGroupCount : "+intAudioGroupCount);

					// A repeated count within the same group name replaces the earlier list.
					hashAudioItems.put(intAudioGroupCount, listAudioItems );

					for (Audioitem beanAudioItem:listAudioItems){
						AppLogging.InfoLog("Audio Name:"+beanAudioItem.getValue());
					}

					hashAudioGroups.put(strAudioGroupName, hashAudioItems);


				}		
			}
		}
	}

	/**
	 * Appends items to count 1 of the initial_audio_group entry, creating the group map and the
	 * count map when they are absent; the first call stores a copy, and later calls add to that
	 * same list.
	 */
	protected void setAudioGroup(List<Audioitem> listROAudioItems){
		List<Audioitem> listAudioItems = null;
		if(hashAudioGroups==null){
			hashAudioGroups = collectionProvider.getMapOfMapOfLists();
		}else{
			// If the initial group is absent, get returns null and the check below creates a new
			// count map.
			hashAudioItems = hashAudioGroups.get(INTIALAUDIOGROUP);
		}

		if(hashAudioItems==null){
			hashAudioItems = collectionProvider.getMap();
		}

		if(hashAudioItems.isEmpty()){
			listAudioItems = collectionProvider.getList();
			// The items are copied into a new list, so later appends never change the caller's
			// list.
			listAudioItems.addAll(listROAudioItems);			
			hashAudioItems.put(1, listAudioItems);
			hashAudioGroups.put(INTIALAUDIOGROUP, hashAudioItems);
		}else{
			listAudioItems = hashAudioItems.get(1);
			listAudioItems.addAll(listROAudioItems);
		}
	}


	//------------------------------------------------------------------------------------------/
	//								SETTINGS FILTER -  SETTER - GETTER
	//------------------------------------------------------------------------------------------/
	//Declare Setting Configuration
	List<Action> actionList = null;
	private Map<String, String> dynamicConfigurationMap = null;

	//Return Settings Data
	protected Map<String, String> getDynamicConfiguration(){
		return dynamicConfigurationMap;
	}

	//Setter Method
	protected void setDynamicConfiguration(DynamicConfiguration beanConfiguration){
		// The map is replaced on every call, so a null bean or an empty action list leaves it
		// empty.
		dynamicConfigurationMap = collectionProvider.getMap();
		if(beanConfiguration != null){
			actionList = beanConfiguration.getAction();
			if(actionList != null && !actionList.isEmpty()){

				AppLogging.InfoLog("========================================");
				AppLogging.InfoLog("Element Settings configuration ");	
				AppLogging.InfoLog("========================================");				
				for(Action action:actionList){
					// An action whose value is "NA" (any case) is logged and left out of the map.
					if(!NA.equalsIgnoreCase(action.getValue())){
						AppLogging.InfoLog(action.getName()+"----"+action.getValue());
						dynamicConfigurationMap.put(action.getName(), action.getValue());
					}
					else{
						AppLogging.InfoLog("Element Class "+action.getName()+" Should contain valid value");
					}
				}	
			}
		}
	}

	//------------------------------------------------------------------------------------------/
	//									ELEMENT ID - SETTER - GETTER
	//------------------------------------------------------------------------------------------/
	//Setter Method
	protected void setElementid(String strElementid){		
		this.strElementId = strElementid;
	}

	protected String getElementId(){
		return strElementId;
	}
	
	protected void setElementvalue(String elementValue){		
		
	}

	//------------------------------------------------------------------------------------------/
	//							RESERVE FIELD - SETTER - GETTER
	//------------------------------------------------------------------------------------------/
	//Element Reserve Fields configuration
	private List<Reserve> listReserve = null;
	private Map<String, String> hashReserverFields = null;

	//Reserve Fields - Getter
	protected Map<String, String> getReserveFields(){
		return hashReserverFields;
	}

	//Element Reserve Fields - Setter
	protected void setReservefields(Reservefields beanReservefields){
		if(beanReservefields != null){

			AppLogging.InfoLog("========================================");
			AppLogging.InfoLog("Element ReserveField configuration  ");	
			AppLogging.InfoLog("========================================");

			// The map is created only for a non-null bean, so a null bean keeps the previous map,
			// or null.
			hashReserverFields = collectionProvider.getMap();
			listReserve = beanReservefields.getReserve();
			for(Reserve beanReserve:listReserve){
				// The BargeIn field (any case) sets the barge-in value and is not stored in the
				// reserve map.
				if(BARGEIN.equalsIgnoreCase(beanReserve.getName())){
					setBargeIn(beanReserve.getValue());					
				}else{
					hashReserverFields.put(beanReserve.getName(), beanReserve.getValue());
				}
				AppLogging.InfoLog(beanReserve.getName()+" : "+beanReserve.getValue());
			}
		}
	}

	//======================================================================//

	private void addSayItSmart(List<Audioitem> sisAudioItems,String strCompleteWaveFile,String strElementId){
		// A token without "$" becomes an item with only its value set; tokens with "$" are parsed
		// as placeholders.
		Audioitem subAudioitem = new Audioitem();
		if(strCompleteWaveFile.contains("$")){

			// Trace for "{$S_AMT-currency[USD]}": placeholder "$S_AMT-currency[USD]", format
			// "USD", sayAs "currency", itemName "S_AMT".
			String placeholder=parternMatcher("\\{(.*?)\\}",strCompleteWaveFile);
			AppLogging.InfoLog("Orj :"+placeholder);

			String format = parternMatcher("\\[(.*?)\\]",placeholder);

			String sayAs = parternMatcher("\\-(.*?)\\[",placeholder);

			String itemName= parternMatcher("\\$(.*?)\\-",placeholder);

			String type = STATIC;

			// Fallback for a placeholder with no "-": "{$TOTAL}" gives itemName "TOTAL", with
			// format and sayAs null.
			if(itemName==null){
				itemName = parternMatcher("\\$(.*?)\\}",strCompleteWaveFile);
			}

			// Names with the S_ prefix get the session type; all others stay static.
			if(itemName!=null && itemName.startsWith("S_")){
				type = SESSION;
			}

			// Fallback for a say-as with no format: "{$AMT-digits}" gives sayAs "digits", itemName
			// "AMT" and format null.
			if(sayAs==null){
				sayAs = parternMatcher("\\-(.*?)\\}",strCompleteWaveFile);
			}				

			if(itemName!=null){
				subAudioitem.setFormat(format);				
				subAudioitem.setSayAs(sayAs);
				subAudioitem.setType(type);
				subAudioitem.setValue(itemName);
				sisAudioItems.add(subAudioitem);
			}else{
				// When no "$" name can be extracted, no item is added for this token and only this
				// error is logged.
				AppLogging.ErrorLog(strElementId+" Audio Item NOT in correct Format"+strCompleteWaveFile);
			}

		}else{
			subAudioitem.setValue(strCompleteWaveFile);
			sisAudioItems.add(subAudioitem);
		}		
	}


	/**
	 * Returns group 1 of the first match, or null when nothing matches or there is no text to
	 * match. The lazy quantifiers stop at the first closing delimiter.
	 */
	private String parternMatcher(String strPartern,String strCompleteWaveFile){
		String value = null;
		if(strCompleteWaveFile == null){
			return value;
		}
		Pattern pattern = Pattern.compile(strPartern);
		Matcher matcher = pattern.matcher(strCompleteWaveFile);
		if(matcher.find()){					
			value = matcher.group(1);
			AppLogging.InfoLog("SIS pattern :"+ value);
		}
		return value;
	}

}
