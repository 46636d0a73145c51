/*
 * Configures an audio-only element by passing data from the given ElementInfo to inherited
 * VoiceElements helpers: audio groups with the element's barge-in value, then VXML properties,
 * then session data.
 */
package com.zalmevex.framework.creator.audio;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.voice.VoiceElements;
import com.zalmevex.framework.loader.common.ElementInfo;

/**
 * This class extends VoiceElements to set Audio specific details to VXML Engine
 * */
public class AudioCreator extends VoiceElements {

	public AudioCreator(SessionAPI cData, ElementConfig elementConfig) {
		super(cData, elementConfig);
	}

	@Override
	public void setElementData(ElementInfo elementInfo) {
		
		// The barge-in value is passed through as the element's own string, with no session
		// override.
		setAudioGroups(elementInfo.getAudioGroups(), elementInfo.getBargein());
		addVxmlProperty(elementInfo.getVxmlData());
		setSessionData(elementInfo.getSessionData());
	}

}
