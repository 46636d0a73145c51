package com.zalmevex.framework.creator.voice;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.sayitsmartutility.SayItSmartUtility;
import com.zalmevex.framework.loader.bean.voice.Audioitem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract process for a typical work of creating different CVP voice elements.
 */
public abstract class VoiceElements extends ElementBase implements VoiceElementsInterface {			
			
	/** cData is a object of type SessionAPI. It gives access to the session data that 
     * can be stored in IVR session.
	 */
	private SessionAPI cData = null;
	/** elementConfig is a object of type ElementConfig class. 
	 */
	private ElementConfig elementConfig = null;
	
	/** VoiceElements is a constructor for VoiceElements with parameters.
	 *  @param cData An object of type SessionAPI used to get the session data.
	 *  @param elementConfig Object for ElementConfig class.
	 */
	public VoiceElements(SessionAPI cData,ElementConfig elementConfig) {
		super (cData);
		this.cData = cData;
		this.elementConfig = elementConfig;
	}
	
	
	/** addAudioGroup is to add list of audio Items available in audioItems object to
	 *  audioGroup using the name specified by audioGroupName and number specified by audioGroupCount.
	 *  @param audioItems List<Audioitem> 
	 *  @param audioGroupName String: Name of audio group that has to be added as audio item.
	 *  @param audioGroupCount Integer: Number of groups that has to be added.
	 */
	protected void addAudioGroup(List<Audioitem> audioItems , String audioGroupName, int audioGroupCount) {
		try {
			// The group is created first so the items below go into it. A null or empty list
			// leaves the group without items.
			elementConfig.createAudioGroup(audioGroupName, audioGroupCount);
			if (audioItems != null && !audioItems.isEmpty()) {
				setAudioItems(audioItems);
			}
		}catch (Exception e) {
			cData.StackTrace(e);
		}finally{
			audioItems = null;
			audioGroupName = null;
		}
	} 	
	
	/** setAudioItems is to add list of audio Items available in beanAudioItems object to
	 *  element config using the audio type specified in audioItem.
	 *  @param beanAudioItems List<Audioitem>
	 */
	protected void setAudioItems(List<Audioitem> beanAudioItems) {
		Audioitem beanAudioItem = null;
		String strAudioItem = "";
		String strAudioItemType = "";
		String strAudioItemFormat="";
		String strAudioItemSayas="";
		String strDefaultPath="";
		SayItSmartUtility beanSayItSmartUtility = null;
		
		try {
			// Each item has its own catch, so an item that fails is logged and the later items
			// are still added.
			for (Iterator<Audioitem> iterator = beanAudioItems.iterator();iterator.hasNext();) {
			    // Reset for every item. Only the comma-split branch clears it, because that branch
			    // has already added each of its parts.
			    boolean needsToBeAdded = true;
				beanAudioItem = iterator.next();
				try {
					if(beanAudioItem!= null) {
						strAudioItem = beanAudioItem.getValue();
						strAudioItemType = beanAudioItem.getType();
						strAudioItemSayas=beanAudioItem.getSayAs();
						strAudioItemFormat = beanAudioItem.getFormat();
						strDefaultPath=beanAudioItem.getDefaultpath();
						cData.addToLog("Audio Details : AudioItem : "+strAudioItem+" Audio Type: "+strAudioItemType+" SIS :"+strAudioItemSayas+" AudioItemFormat :"+strAudioItemFormat+" Default Audio Path :"+strDefaultPath, DEBUGLEVEL);
						// A "list" item names a session variable holding another List<Audioitem>,
						// which is added recursively after setting "dynamic" to "Y". A null list fails
						// inside the recursive call and is logged there, and this loop goes on.
						if("list".equals(strAudioItemType)) {
							List<Audioitem> listAudios = (List<Audioitem>)cData.getSessionData(strAudioItem);
							cData.setSessionData("dynamic", "Y");
							setAudioItems(listAudios);
						} else {
							// Without say-as the value is a prompt file; with say-as it is rendered by
							// SayItSmartUtility.
							if (strAudioItemSayas == null) {
									if((strAudioItemType != null) && (strAudioItemType.equalsIgnoreCase("session"))) {
										strAudioItem = (String) cData.getSessionData(strAudioItem);
										cData.addToLog("Audio Item Value from Sesstion :"+strAudioItem, DEBUGLEVEL);
									}
									// Feature path and item are joined as they are, and ".wav" is
									// appended when missing, e.g. "/ice/" and "menu" give
									// "/ice/menu.wav". The default audio path is then switched off.
									if((strDefaultPath!=null) && strDefaultPath.equalsIgnoreCase("ice")){
										String strFeaturePath=(String) cData.getSessionData("ICE_FEATURE_PHRASE_PATH");
										strAudioItem=strFeaturePath+strAudioItem;
										if(!strAudioItem.endsWith(".wav")){
											strAudioItem=strAudioItem+".wav";
										}
										elementConfig.createAudioItem(strAudioItem);
										elementConfig.useDefaultAudioPath(false);
									} else if(strDefaultPath != null && strDefaultPath.equalsIgnoreCase("N")){
										if(!strAudioItem.endsWith(".wav")){
											strAudioItem=strAudioItem+".wav";
										}
										cData.addToLog("Default Path is N :"+strAudioItem,DEBUGLEVEL);
										elementConfig.createAudioItem(strAudioItem);
										elementConfig.useDefaultAudioPath(false);
									}else if((strDefaultPath!=null) && strDefaultPath.equalsIgnoreCase("RECORDING_PATH")){
										String strFeaturePath=(String) cData.getSessionData("RECORDING_PATH");
										strAudioItem=strFeaturePath+strAudioItem;
										if(!strAudioItem.endsWith(".wav")){
											strAudioItem=strAudioItem+".wav";
										}
										elementConfig.createAudioItem(strAudioItem);
										elementConfig.useDefaultAudioPath(false);
									} else {
										cData.addToLog("Adding session variable Dynamic audio: "+strAudioItem);
									
										// A comma-separated value becomes one item per part, each
										// added at once, e.g. "a,b" gives the items "a" and "b". The
										// default audio path stays on here.
										if (strAudioItem != null && strAudioItem.contains(",")) {
											String[] listAudioItem = strAudioItem.split(",");
											for (String tempAudio : listAudioItem) {
												elementConfig.createAudioItem(tempAudio);
												elementConfig.addAudioItem();
												needsToBeAdded = false;
											}
										} else {								
											elementConfig.createAudioItem(strAudioItem);
										}
									}
								if(needsToBeAdded) {
									elementConfig.addAudioItem();
								}
							} else {
								if("session".equalsIgnoreCase(strAudioItemType)) {
									// String.valueOf turns a missing session value into the text
									// "null", unlike the cast used when there is no say-as.
									strAudioItem =String.valueOf(cData.getSessionData(strAudioItem));
									cData.addToLog("session data Value :"+strAudioItem);
								}	
								cData.addToLog(cData.getCurrentElementName(), " AudioType : "+strAudioItemType
													+" AudioSayas : "+strAudioItemSayas+" Format : "+strAudioItemFormat
													+" "+" Value : " + strAudioItem);
								beanSayItSmartUtility = new SayItSmartUtility();
								beanSayItSmartUtility.setSayItSmartElement(elementConfig, cData, strAudioItem
																					, strAudioItemSayas
																					, strAudioItemFormat);
							}
						}
					}
				} catch (Exception e) {
					cData.ErrorLog(e);
				}
			}
		}catch (Exception e) {
			cData.ErrorLog(e);
		}finally{
			beanAudioItems = null;
		}
	}	

	/** setAudioGroups creates every audio group of the map, with its numbered
	 *  audio items, and sets barge-in for it.
	 *  @param audioGroup Map of audio group name to numbered lists of audio items
	 *  @param strBargeIn "N" disables barge-in, anything else enables it
	 */
	protected void setAudioGroups(Map<String, Map<Integer,List<Audioitem>>> audioGroup, String strBargeIn){
		// Each inner entry is one numbered group, and its key is the group count. The group is
		// created, filled, given barge-in and then committed by setAudioGroup, in that order.
		// Barge-in is off only for "N" in any case; null or any other value turns it on.
		Map.Entry<String,Map<Integer,List<Audioitem>>> entryAudioGroups = null;
		Map.Entry<Integer, List<Audioitem>> entryAudioCount = null;
		String audioGroupName = "";
		int audioGroupCount = 1;
		List<Audioitem> listAudioItems = null;
		Map<Integer,List<Audioitem>> mapAudioGroup = null;
		
		try {
			if (audioGroup != null && !audioGroup.isEmpty()) {
				for (Iterator<Map.Entry<String, Map<Integer, List<Audioitem>>>> iterator = audioGroup.entrySet().iterator();
																						iterator.hasNext();) {
					try {
						//Added to create audio group
						entryAudioGroups = iterator.next();
						audioGroupName = entryAudioGroups.getKey();
						// Groups with a null or single-space name are skipped.
						if(audioGroupName != null && !" ".equals(audioGroupName)) {
							//Added to create groups
							mapAudioGroup = entryAudioGroups.getValue();
							if (mapAudioGroup != null && !mapAudioGroup.isEmpty()) {
								for (Iterator<Map.Entry<Integer, List<Audioitem>>> groupIterator = mapAudioGroup.entrySet().iterator();
																										groupIterator.hasNext();) {
									try {
										entryAudioCount = groupIterator.next();
										// A null key fails when unboxed to int, and only that
										// group is skipped through the catch below.
										audioGroupCount = entryAudioCount.getKey(); 
										listAudioItems = entryAudioCount.getValue();
										addAudioGroup(listAudioItems,audioGroupName,audioGroupCount);
										if("N".equalsIgnoreCase(strBargeIn)){
											elementConfig.setBargeIn(false);
										}else {
											elementConfig.setBargeIn(true);
										}
										elementConfig.setAudioGroup();
									}catch (Exception e) {
										cData.StackTrace(e);
									}
								}								
							}
						}
					}catch (Exception e) {
						cData.StackTrace(e);
					}
				}
			}
		}catch (Exception e) {
			cData.StackTrace(e);
		}finally{
			audioGroup = null;
			audioGroupName = null;
			mapAudioGroup = null;
		}
		
	}

	/** addVxmlProperty is to add vxml properties to the element
	 *  @param mapVxmlData Map of key value pairs 
	 */
	protected void addVxmlProperty(Map<String,String> mapVxmlData) {
		Map.Entry<String,String> entryVxmlData = null;
		String vxmlPropName = "";
		String vxmlPropValue = "";
		try {
			if (mapVxmlData != null && !mapVxmlData.isEmpty()) {
				for (Iterator<Map.Entry<String,String>> iterator = mapVxmlData.entrySet().iterator();iterator.hasNext();) {
					try {
						entryVxmlData = iterator.next();
						vxmlPropName = entryVxmlData.getKey();
						// Properties with a null or single-space name are skipped, and the value
						// is passed as it is, null included.
						if(vxmlPropName != null && !" ".equals(vxmlPropName)) {
							vxmlPropValue = entryVxmlData.getValue();						
							elementConfig.setVXMLProperties(vxmlPropName, vxmlPropValue);
						}
					}catch (Exception e) {
						cData.StackTrace(e);
					}
				}
			}
		}catch (Exception e) {
			cData.StackTrace(e);
		}finally{
			mapVxmlData = null;
			vxmlPropName = null;
			vxmlPropValue = null;
		}
	}
	
	/**
	 * setElementData is to add element data to the element config
	 * @param mapElementData Map of element data names and values
	 */
	
	protected void setElementData(Map<String,String> mapElementData) {
		Map.Entry<String,String> entryElementData = null;
		String elementName = "";
		String elementValue = "";
		try {
			if (mapElementData != null && !mapElementData.isEmpty()) {
				for (Iterator<Map.Entry<String,String>> iterator = mapElementData.entrySet().iterator();iterator.hasNext();) {
					try {
						entryElementData = iterator.next();
						elementName = entryElementData.getKey();
						if(elementName != null && !" ".equals(elementName)) {
							elementValue = entryElementData.getValue();						
							elementConfig.setCVPElementData(elementName, elementValue);
						}
					}catch (Exception e) {
						cData.StackTrace(e);
					}
				}
			}
		}catch (Exception e) {
			cData.StackTrace(e);
		}finally{
			mapElementData = null;
			elementName = null;
			elementValue = null;
		}
	}
			
}
