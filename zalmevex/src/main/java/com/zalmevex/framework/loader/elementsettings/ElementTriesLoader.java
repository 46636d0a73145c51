/*
 * Completes an element's settings and tries audio groups from shared data maps, which are looked
 * up by a category prefix. doTriesSetting first fills in default settings. Then, for categories
 * other than digit, it builds or extends the nomatch and noinput audio groups. That second step
 * reads combinedTriesCount, so it relies on the settings step running first. Both steps write into
 * the maps returned by ElementInfo and report failures only through the log.
 */
package com.zalmevex.framework.loader.elementsettings;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.bean.data.Key;
import com.zalmevex.framework.loader.bean.data.map;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.AppLogging;
import com.zalmevex.framework.loader.common.ElementInfo;
import com.zalmevex.framework.loader.util.CollectionProvider;
import com.zalmevex.framework.loader.util.LoaderUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * This class loads the initial settings of an element from the given data.
 * It also loads tries audio groups based on the combined tries count setting.
 * 
 */
public class ElementTriesLoader
{
	/**
	 * This method initialize the global audio group and settings
	 */
	public void doTriesSetting(ElementInfo elementInfo, Data elementSettingData, String elementCategory)
	{
	
		try
		{	
			loadSettings(elementInfo, elementSettingData, elementCategory);
			
			// The comparison is case-sensitive, so only the exact value digit skips the audio
			// groups.
			if(!"digit".equals(elementCategory))
			{
				loadTriesAudioGroups(elementInfo, elementSettingData, elementCategory);
			}
		}
		
		catch (Exception e)
		{
			// Any failure, including one from the settings step, is logged and not rethrown, so
			// callers get no sign that loading stopped.
			AppLogging.ErrorLog("Exception occured while loading initail properties", e);
		}
	}


	/**
	 * This method is used to add the initial setting to the elment
	 * 
	 * @param elementInfo
	 * @param triesSettings
	 * @param elementCategory
	 */
	private void loadSettings(ElementInfo elementInfo, Data triesSettings, String elementCategory)
	{
		Map<String, String> elementSettings = elementInfo.getSettingData();
		// Defaults come from the data map named by the category plus _settings, such as
		// menu_settings.
		Map<String, String> settings = getMapFromDataFile(triesSettings,elementCategory+"_settings");
		
		String globalSettingName = "";
		String globalSettingValue = "";
		try
		{
			for (Entry<String, String> globalSetting : settings .entrySet())
			{
				globalSettingName = globalSetting .getKey();
				globalSettingValue = globalSetting .getValue();

				// Values the element already defines take precedence over defaults. Example: the
				// element has timeout=5 and the defaults have timeout=3 and retries=2, so the
				// result is timeout=5 and retries=2.
				if (elementSettings.containsKey(globalSettingName))
				{
					AppLogging.InfoLog("Setting Name : " + globalSettingName + "- Setting Value : "
							+ elementSettings.get(globalSettingName));
					continue;
				}
				elementSettings.put(globalSettingName, globalSettingValue);
				AppLogging.InfoLog("Global Setting Name : " + globalSettingName + "-Global Setting Value : "
						+ elementSettings.get(globalSettingName));
			}
		}
		
		catch (Exception e)
		{
			AppLogging.ErrorLog("Exception Occured while casting setting data", e);
		}
	}
	
	private Map<String, String> getMapFromDataFile(Data triesData, String mapName)
	{
		Map<String, String> mapData = new HashMap<String, String>();
		
		// Every map whose name matches, ignoring case, is merged, and a later map overwrites keys
		// shared with an earlier one. With no match the result is an empty map, never null.
		for (map mapObj : triesData.getMap())
		{
			if(mapName.equalsIgnoreCase(mapObj.getName()))
			{
				List<Key> keyList = mapObj.getKey();
				for (Key key : keyList)
				{
					mapData.put(key.getName(), key.getValue());
				}	
			}	
		}
		return mapData;
	}

	@SuppressWarnings("unchecked")
	private void loadTriesAudioGroups(ElementInfo beanElementInfo, Data triesData, String strElementCategory)
	{
		String arrAudioGroupKey[] = null;
		int intAudioGroupCount = 1;
		List <Audioitem> listAudioItems = null;
		String triesAudioGroup = null;
		
		Map <Integer, List <Audioitem>> mapAudioGroup = null;
		Map <String, String> mapTriesAudioGroups = null;
		Map <String, Map <Integer, List <Audioitem>>> elementAudioGroups = beanElementInfo.getAudioGroups();
		Map <String, String> mapSettings = null;
		List <Audioitem> intialAudioItems = null;
		CollectionProvider collectionProvider = new CollectionProvider();
		Integer combinedTriesCount = 0;

		try
		{
			if (elementAudioGroups == null)
			{
				AppLogging.ErrorLog("Exception Occured : Intial audio group is missing");
			}
			else
			{
				// Initial prompts are taken from count 1 of initial_audio_group. For menu elements
				// they are appended to the earlier tries; other elements need none.
				Map <Integer, List <Audioitem>> intialAudioGroup = elementAudioGroups.get("initial_audio_group");
				if (intialAudioGroup != null)
				{
					intialAudioItems = intialAudioGroup.get(1);
				}
			}

			// Keys of this map have the form group name, colon, try count, and each value is the
			// audio text for that try.
			mapTriesAudioGroups = getMapFromDataFile(triesData ,strElementCategory+"_tries_audiogroup");	
			
			elementAudioGroups = beanElementInfo.getAudioGroups();
			mapSettings = beanElementInfo.getSettingData();
			int intAudioGroupSize = elementAudioGroups.size();
			// A missing or non-numeric combinedTriesCount makes parseInt throw before any group is
			// touched, and the outer catch logs it.
			combinedTriesCount = Integer.parseInt(mapSettings.get("combinedTriesCount"));
			AppLogging.InfoLog("combinedTriesCount :" + combinedTriesCount);
			AppLogging.InfoLog("intAudioGroupSize :" + intAudioGroupSize);
			LoaderUtilities loaderUtilities = new LoaderUtilities();

			if (mapTriesAudioGroups != null)
			{
				// Both nomatch and noinput audio groups are already defined in the element
				if (elementAudioGroups.containsKey("nomatch_audio_group") && elementAudioGroups .containsKey("noinput_audio_group"))
				{
					// For menu elements, the initial audio items are appended to the earlier tries
					if ("menu".equalsIgnoreCase(strElementCategory))
					{
						Map <Integer, List <Audioitem>> nomatchAudioGroup = elementAudioGroups.get("nomatch_audio_group");
						Map <Integer, List <Audioitem>> noInputAudioGroup = elementAudioGroups.get("noinput_audio_group");
						int noMatchAudioGroupSize = nomatchAudioGroup.size();
						int noInputAudioGroupSize = noInputAudioGroup.size();
						// Appending happens only when both groups hold exactly combinedTriesCount
						// tries. Example: with combinedTriesCount 3 and counts 1, 2, 3 in each
						// group, counts 1 and 2 get the initial prompts and count 3, the last try,
						// does not.
						if (combinedTriesCount > 1 && noMatchAudioGroupSize == combinedTriesCount && noInputAudioGroupSize == combinedTriesCount)
						{
							for (Entry <Integer, List <Audioitem>> entryNMAudioGroup: nomatchAudioGroup.entrySet())
							{
								if (entryNMAudioGroup.getKey() < combinedTriesCount)
								{
									// The lists are changed in place, so the initial items are
									// added to the lists held in the element's groups.
									entryNMAudioGroup.getValue().addAll(intialAudioItems);
								}
							}

							for (Entry <Integer, List <Audioitem>> entryNIAudioGroup :noInputAudioGroup.entrySet())
							{
								if (entryNIAudioGroup.getKey() < combinedTriesCount)
								{
									entryNIAudioGroup.getValue().addAll(intialAudioItems);
								}
							}
						}

					}

				}
				else
				{

					// Reached when nomatch or noinput is missing; every configured entry is then
					// applied, including entries for the group that already exists.
					for (Entry<String, String> entryAudioGroups : mapTriesAudioGroups.entrySet())
					{
						try
						{
							AppLogging.InfoLog(entryAudioGroups.getKey() + "added to:" + entryAudioGroups.getValue());
							arrAudioGroupKey = entryAudioGroups.getKey().split("\\:");

							// split drops trailing empty strings, so a key made only of colons
							// gives an empty array and is skipped.
							if (arrAudioGroupKey == null || arrAudioGroupKey.length == 0)
							{
								continue;
							}
							else
							{
								triesAudioGroup = entryAudioGroups.getValue();

								if (triesAudioGroup != null)
								{
									// New tries go into an existing group of that name or into a
									// new one, so counts not named in the data keep their earlier
									// lists.
									if (elementAudioGroups .containsKey(arrAudioGroupKey[0]))
									{
										mapAudioGroup = elementAudioGroups .get(arrAudioGroupKey[0]);
									}
									else
									{
										mapAudioGroup = collectionProvider.getMapOfLists();
									}
									
									listAudioItems = collectionProvider .getList();
									try
									{
										// A key with no count after the colon, or with a
										// non-numeric count, throws here. The catch below logs it,
										// and the group is still stored without that count.
										intAudioGroupCount = Integer.parseInt(arrAudioGroupKey[1]);

										// Tries before the last one get the configured items and,
										// for menu elements, the initial prompts after them.
										// Example: with combinedTriesCount 3, key
										// noinput_audio_group:2 gives that try's items followed by
										// the initial prompts, while :3 gives only its own items.
										if (intAudioGroupCount < combinedTriesCount)
										{
											listAudioItems.addAll(loaderUtilities.createListOfAudioItem(triesAudioGroup));
											if ("menu".equalsIgnoreCase(strElementCategory))
											{
												listAudioItems.addAll(intialAudioItems);
											}
										}
										else
										{
											listAudioItems.addAll(loaderUtilities.createListOfAudioItem(triesAudioGroup));
										}
										// An existing list for the same count is replaced, not
										// merged.
										mapAudioGroup.put(intAudioGroupCount,listAudioItems);
										
									}
									catch (Exception e)
									{
										AppLogging.ErrorLog("Exception Occured while loading Tries audio element",e);
									}
									AppLogging.InfoLog(arrAudioGroupKey[0] + ":"+ mapAudioGroup.toString());
									elementAudioGroups.put(arrAudioGroupKey[0],mapAudioGroup);
								}
							}
						}
						catch (Exception e)
						{
							AppLogging.ErrorLog("Exception Occured while loading Initial setting to the element",e);
		
						}
					} // for
				} // else


				AppLogging.InfoLog("===================================================");
				AppLogging.InfoLog("                 Tries Audio Group Setting");
				AppLogging.InfoLog("===================================================");

				// Logs every group of the element after the changes, one block per try count.
				for (Entry <String, Map <Integer, List <Audioitem>>> entryAudioGroups : elementAudioGroups.entrySet())
				{
					for (Entry <Integer, List <Audioitem>> entryAudioGroup : entryAudioGroups.getValue().entrySet())
					{
						AppLogging.InfoLog(entryAudioGroups.getKey()+ "-"+entryAudioGroup.getKey());
						for (Audioitem audioItem : entryAudioGroup.getValue())
						{
							AppLogging.InfoLog(audioItem.getValue());
						}
						AppLogging.InfoLog("---------------------------------------------------------");

					}
				}
			}

			else
			{
				AppLogging.InfoLog("Global tries config is not available");
			}
		}
		catch (Exception e)
		{
			AppLogging.ErrorLog("Exception Occured while parsing combined tries Element",e);
			AppLogging.ErrorLog(e);
		}

		finally
		{
			// Clearing these locals does not touch the element's maps, which keep the loaded
			// groups.
			listAudioItems = null;
			mapAudioGroup = null;
			elementAudioGroups = null;
			intialAudioItems = null;
		}
	}

}
