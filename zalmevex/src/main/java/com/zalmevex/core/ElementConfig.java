package com.zalmevex.core;

import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.voiceElement.ElementException;
import com.lanrenor.server.xml.ElementConfigException;
import com.lanrenor.server.xml.VoiceElementConfig;

/**
 * Wraps one element's VoiceElementConfig and ElementAPI so the builders can add audio and
 * settings. Calls have an order. createAudioGroup must come before addAudioItem, addSISAudioItem,
 * setBargeIn and setAudioGroup. createAudioItem must come before addAudioItem and
 * useDefaultAudioPath, and createSISAudioItem before the Say It Smart setters. Otherwise the field
 * used is still null.
 */
public class ElementConfig {

	private VoiceElementConfig defaults = null;
	private ElementAPI data = null;

	private VoiceElementConfig.StaticAudio audioItem = null;
	private VoiceElementConfig.AudioGroup audioGroup = null;
	private VoiceElementConfig.SayItSmart sayItSmartAudioItem = null;

	public ElementConfig(VoiceElementConfig defaults, ElementAPI data) {

		this.defaults = defaults;
		this.data = data;
	}

	/**
	 * Has the same effect as setElementData: both write through ElementAPI.
	 */
	public void setCVPElementData(String elementName, String elementValue) throws ElementException {

		data.setElementData(elementName, elementValue);
	}

	public void createAudioItem(String audioItem) throws ElementConfigException {

		// Each call replaces the current static item, so add it to the group before creating the
		// next one.
		this.audioItem = this.defaults.new StaticAudio("", audioItem);
	}

	public void addAudioItem() {

		this.audioGroup.addAudioItem(this.audioItem);

	}

	public void useDefaultAudioPath(boolean setDefaultAudioPath) {

		this.audioItem.setUseDefaultAudioPath(setDefaultAudioPath);

	}

	public void createAudioGroup(String audioGroupName, int audioGroupCount) {

		this.audioGroup = this.defaults.new AudioGroup(audioGroupName, true, audioGroupCount);
	}

	public void setVXMLProperties(String vxmlPropName, String vxmlPropValue) throws ElementConfigException {

		this.defaults.setVxmlProperty(vxmlPropName, vxmlPropValue);

	}

	public void setElementData(String elementName, String elementValue) throws ElementException {

		data.setElementData(elementName, elementValue);
	}

	public void setBargeIn(boolean enableBargeIn) {

		this.audioGroup.setBargein(enableBargeIn);
	}

	/**
	 * The group reaches the element config only here; a later createAudioGroup replaces the field,
	 * so attach each group before creating another.
	 */
	public void setAudioGroup() throws ElementConfigException {

		this.defaults.setAudioGroup(this.audioGroup);
	}

	/**
	 * Creates a new Say It Smart audio item with the passed Say It Smart class
	 * name, input format, output format and data.
	 */

	public void createSISAudioItem(String sayitSmartClass, String inputFormat, String outputFormat, Object data)
			throws ElementConfigException {

		this.sayItSmartAudioItem = this.defaults.new SayItSmart(sayitSmartClass, inputFormat, outputFormat, data);
	}

	/**
	 * This is to add Say It Smart Audio item to audio list.
	 */

	public void addSISAudioItem() {

		this.audioGroup.addAudioItem(this.sayItSmartAudioItem);

	}

	/**
	 * This is to set recorded audio
	 * 
	 * @param useRecordedAudio
	 */

	public void setUseRecordedAudio(boolean useRecordedAudio) {

		this.sayItSmartAudioItem.setUseRecordedAudio(useRecordedAudio);
	}

	/**
	 * This is to set audio path.
	 * 
	 * @param audioPath
	 */

	public void setAudioPath(String audioPath) throws ElementConfigException {

		this.sayItSmartAudioItem.setAudioPath(audioPath);

	}

	/**
	 * This is to set Fileset data
	 * 
	 * @param fileSet
	 */

	public void setFileset(String fileSet) throws ElementConfigException {

		this.sayItSmartAudioItem.setFileset(fileSet);
	}

	/**
	 * This is to set the Say It Smart audio type.
	 * 
	 * @param audioType
	 */

	public void setAudioType(String audioType) throws ElementConfigException {

		this.sayItSmartAudioItem.setAudioType(audioType);
	}

	/**
	 * Most settings replace any existing value. voice_grammar and dtmf_grammar append when a value
	 * is already set, and dtmf_keypress and voice_keyword always append.
	 */
	public void addSettingValue(String settingName, String settingValue) throws ElementConfigException {

		if ("secure_logging".equalsIgnoreCase(settingName)) {
			this.defaults.setSettingValue(settingName, settingValue);
		} else if ("path".equalsIgnoreCase(settingName) || "start_with_beep".equalsIgnoreCase(settingName)
				|| "terminate_on_dtmf".equalsIgnoreCase(settingName)
				|| "keep_recording_on_hangup".equalsIgnoreCase(settingName)) {
			this.defaults.setSettingValue(settingName, settingValue);
		} else if ("inputmode".equalsIgnoreCase(settingName)) {
			this.defaults.setSettingValue(settingName, settingValue);
		} else if ("voice_grammar".equalsIgnoreCase(settingName) || "dtmf_grammar".equalsIgnoreCase(settingName)) {
			if (this.defaults.containsSetting(settingName)) {
				String lclsettingValue = this.defaults.getSettingValue(settingName, this.data);
				// A null or single-space value counts as unset and is replaced rather than
				// appended to.
				if (lclsettingValue == null || " ".equals(lclsettingValue))
					this.defaults.setSettingValue(settingName, settingValue);
				else
					this.defaults.addSettingValue(settingName, settingValue);
			} else {
				this.defaults.addSettingValue(settingName, settingValue);
			}
		} else if ("dtmf_keypress".equalsIgnoreCase(settingName) || "voice_keyword".equalsIgnoreCase(settingName)) {
			this.defaults.addSettingValue(settingName, settingValue);
		} else {
			this.defaults.setSettingValue(settingName, settingValue);
		}

	}

}
