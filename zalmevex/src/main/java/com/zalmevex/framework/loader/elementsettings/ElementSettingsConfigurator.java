/*
 * Collects an element's audio groups and name/value settings into maps that callers read back
 * through the getters. setAudioGroup rebuilds the audio map as group name to try count to item
 * list and logs every entry. addSettings merges settings into one map created on first use. Both
 * getters return null until the matching setter has filled their field.
 */
package com.zalmevex.framework.loader.elementsettings;

import com.zalmevex.framework.loader.bean.action.Setting;
import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.voice.Audiogroup;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.util.CollectionProvider;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * This class load the settings and audio items associated with the element
 * 
 */
public class ElementSettingsConfigurator
{
	/**
	 * Audio Groups from audioConfig section and Audio Group inside element
	 */
	private Map <String, Map <Integer, List <Audioitem>>>	hashAudioGroups	= null;


	CollectionProvider collectionProvider = null;
	
	/**
	 * constructor
	 */
	public ElementSettingsConfigurator()
	{
		collectionProvider = new CollectionProvider();
	}
	
	/**
	 * This method returns the global audio group
	 * 
	 * @return Map<String, Map<Integer, List<Audioitem>>>
	 */
	public Map <String, Map <Integer, List <Audioitem>>> getAudioGroups()
	{
		// Stays null until setAudioGroup gets a non-null argument; a null argument leaves the
		// earlier map in place.
		return hashAudioGroups;
	}


	public Map <String, String> getSettings()
	{
		// Null until addSettings has run at least once, even if that call was passed null.
		return mapSettings;
	}


	/**
	 * This method stores the audiogroup in the hashmap
	 * 
	 * @param audiogroups
	 */
	@SuppressWarnings ("unchecked")
	public void setAudioGroup(Audiogroups audiogroups)
	{
		String strAudioGroupName = null;
		int intAudioGroupCount = 0;
		List <Audioitem> listAudioItems = null;
		Map <Integer, List <Audioitem>> hashAudioItems = null;

		if (audiogroups != null)
		{
			// Each non-null call replaces the map built by an earlier call, so groups do not add
			// up across calls.
			hashAudioGroups = collectionProvider.getMapOfMapOfLists();
			List <Audiogroup> listAudioGroup = audiogroups.getAudiogroup();

			if (listAudioGroup != null)
			{
				for (Audiogroup audiogroup : listAudioGroup)
				{
					strAudioGroupName = audiogroup.getName();
					intAudioGroupCount = audiogroup.getCount();
					listAudioItems = audiogroup.getAudioitem();

					// hashAudioItems is null only on the first pass, so the first group always
					// gets a fresh inner map. Later groups reuse the inner map of an earlier group
					// with the same name. Example: groups (greet,1) and (greet,2) end as greet ->
					// {1, 2}, while a repeated (greet,1) replaces the earlier list.
					if (hashAudioItems != null && hashAudioGroups.containsKey(strAudioGroupName))
					{
						hashAudioItems = hashAudioGroups.get(strAudioGroupName);
					}
					else
					{
						hashAudioItems = collectionProvider.getMap();
					}
					hashAudioItems.put(intAudioGroupCount, listAudioItems);
					hashAudioGroups.put(strAudioGroupName, hashAudioItems);

				}
			}

			List <Audioitem> listROAudioItems = null;

			// Logs the whole rebuilt map, including groups merged from repeated names.
			for (Entry <String, Map <Integer, List <Audioitem>>> entryAudioGroup : hashAudioGroups.entrySet())
			{
				hashAudioItems = entryAudioGroup.getValue();
				for (Entry<Integer, List <Audioitem>> entryAudioCount : hashAudioItems.entrySet())
				{
					listROAudioItems = entryAudioCount.getValue();
					AppLogging.InfoLog("AudioGroup \t: " + entryAudioGroup.getKey() + " Count : " + entryAudioCount.getKey());
					for (Audioitem beanAudioItem : listROAudioItems)
					{
						AppLogging.InfoLog("Audio Items : " + beanAudioItem.getValue());
					}
				}
			}

			AppLogging.InfoLog("____________________________________________________");
		}
	}

	/**
	 * Element Global Setting associated with global element, which not required to override
	 */
	private Map <String, String>	mapSettings	= null;


	/**
	 * This method stores the valid setting into the hashmap <name, settings>
	 * 
	 * @param beanSettings
	 */
	@SuppressWarnings ("unchecked")
	public void addSettings(Settings beanSettings)
	{
		// Created once and then reused, so settings from repeated calls merge, and a later setting
		// with the same name replaces the earlier value.
		if (mapSettings == null)
		{
			mapSettings = collectionProvider.getMap();
		}

		String strSettingName = "";
		String strSettingValue = "";
		if (beanSettings != null)
		{
			List <Setting> listSetting = beanSettings.getSetting();
			for (Setting beanSetting : listSetting)
			{
				strSettingName = beanSetting.getName();
				strSettingValue = beanSetting.getValue();
				mapSettings.put(strSettingName, strSettingValue);
				AppLogging.InfoLog("Element Settings : " + strSettingName + " - " + strSettingValue);
			} // for loop
		}

	} // addSettings
}
