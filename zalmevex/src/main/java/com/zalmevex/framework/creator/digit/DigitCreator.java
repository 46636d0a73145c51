package com.zalmevex.framework.creator.digit;

import com.zalmevex.core.ElementConfig;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.action.ActionElements;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.ElementInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class extends ActionElements to set Digit specific details to VXML Engine.
 */
public class DigitCreator extends ActionElements {
	/** This object is instance, which is used to store callcontext. */
	private SessionAPI cData = null;
	/** This variable stores elementConfig object. */
	private ElementConfig elementConfig = null;
	/** This boolean variable to store Initial Silence */
	private boolean isInitialSilenceRequired;
	/**
	 * This constructor initializes the cData and object to common util class
	 * ElementConfig. The cData gives access to logging and session data. The
	 * ElementConfig object is used to build the audio groups of the element.
	 * 
	 * @param cData
	 * @param elementConfig
	 */
	public DigitCreator(SessionAPI cData, ElementConfig elementConfig) {
		super(cData, elementConfig);
		this.elementConfig = elementConfig;
		this.cData = cData;
	}

	/**
	 * This method generates vxml audio group details to play initial and
	 * invalid prompts. On a repeated attempt the invalid audio items are set
	 * first, followed by the initial audios unless initial silence is
	 * required; on the first attempt only the initial audios are configured.
	 * 
	 * @param audioGroups
	 * @param bargeIn
	 * @param initialBargeIn
	 * @see com.zalmevex.core.ElementConfig#createAudioGroup(String, int)
	 * @see com.zalmevex.core.ElementConfig#setAudioGroup()
	 * @see com.zalmevex.core.ElementConfig#setBargeIn(boolean)
	 */
	protected void setAudioGroups(Map<String, Map<Integer, List<Audioitem>>> audioGroups, String bargeIn, boolean initialBargeIn) {

		List<Audioitem> audioItems = null;
		List<Audioitem> invalidAudioItems = null;

		// The initial prompt always comes from index 1 of "initial_audio_group". Other indices are
		// never read here.
		int intialAudioGroupCounter = 1;

		try {

			if (audioGroups != null && !audioGroups.isEmpty()) {

				// The attempt counter is kept in session. A missing value means the first attempt
				// and is stored as 1.
				Integer intDigitCounter = (Integer) cData.getSessionData("S_INT_DIGITCOUNTER");
				cData.addToLog("Digit Counter :" + intDigitCounter);

				if (intDigitCounter == null) {
					intDigitCounter = 1;
					cData.setSessionData("S_INT_DIGITCOUNTER", intDigitCounter);
				}

				// The group is always created, even when no items end up in it, and is closed by
				// setAudioGroup below.
				elementConfig.createAudioGroup("initial_audio_group", 1);

				// On a retry with initial silence, only the invalid-entry prompts play and the
				// initial prompt is skipped.
				if (intDigitCounter > 1 && isInitialSilenceRequired) {
					invalidAudioItems = (List<Audioitem>) cData.getSessionData("S_LIST_INVALID_AUDIOITEMS");
					if (invalidAudioItems != null && !invalidAudioItems.isEmpty()) {

						setAudioItems(invalidAudioItems);
					}

				}

				else if (intDigitCounter > 1) {

					invalidAudioItems = (List<Audioitem>) cData.getSessionData("S_LIST_INVALID_AUDIOITEMS");
					if (invalidAudioItems != null && !invalidAudioItems.isEmpty()) {

						setAudioItems(invalidAudioItems);
					}
					// If the map has no "initial_audio_group" entry, this lookup throws. The catch
					// below logs it and setAudioGroup is not reached.
					audioItems = audioGroups.get("initial_audio_group").get(intialAudioGroupCounter);
					if (audioItems != null && !audioItems.isEmpty()) {
						setAudioItems(audioItems);
					}
				}

				else {
					audioItems = audioGroups.get("initial_audio_group").get(intialAudioGroupCounter);
					if (audioItems != null && !audioItems.isEmpty()) {
						setAudioItems(audioItems);
					}
					// The reserve-field barge-in flag is applied only on the first attempt.
					elementConfig.setBargeIn(initialBargeIn);
				}

				elementConfig.setAudioGroup();

			}

		} catch (Exception e) {
			cData.ErrorLog(e);
		} finally {
			audioGroups = null;
			audioItems = null;
		}
	}

	@Override
	public void setElementData(ElementInfo elementInfo) {
		
		// Must run before setAudioGroups, which reads this field to choose the retry prompts.
		this.isInitialSilenceRequired = this.isInitialSilenceRequired(elementInfo);
		setAudioGroups(elementInfo.getAudioGroups(), elementInfo.getBargein(), this.isInitialBargeIn(elementInfo));
		addSettings(elementInfo.getSettingData(), "digit");
		addVxmlProperty(elementInfo.getVxmlData());
		setSessionData(elementInfo.getSessionData());
	}

	/**
	 * True only when the reserve fields hold S_INITIAL_SILENCE equal to "Y", ignoring case. A null
	 * reserve map throws here.
	 */
	private boolean isInitialSilenceRequired(ElementInfo elementInfo) {

		boolean result = false;
		HashMap<String, String> digitReserve = (HashMap<String, String>) elementInfo.getReserverFields();
		if (digitReserve.containsKey("S_INITIAL_SILENCE") && "Y".equalsIgnoreCase(digitReserve.get("S_INITIAL_SILENCE"))) {
			result = true;
		}
		cData.addToLog("S_INITIAL_SILENCE Required :" + result);
		return result;

	}
	
	/**
	 * Defaults to true. Only an explicit "N", in any case, in S_INITIAL_BARGEIN turns off barge-in
	 * for the initial audios.
	 */
	private boolean isInitialBargeIn(ElementInfo elementInfo) {

		boolean result = true;
		HashMap<String, String> digitReserve = (HashMap<String, String>) elementInfo.getReserverFields();
		if (digitReserve.containsKey("S_INITIAL_BARGEIN") && "N".equalsIgnoreCase(digitReserve.get("S_INITIAL_BARGEIN"))) {
			result = false;
		}
		cData.addToLog("BargeIn will be disabled in Initial Audios :" + result);
		return result;

	}

}
