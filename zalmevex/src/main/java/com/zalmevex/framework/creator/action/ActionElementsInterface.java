package com.zalmevex.framework.creator.action;

import com.zalmevex.framework.creator.voice.VoiceElementsInterface;

/**
 * 
 * Interface for all action Elements
 * 
 *
 */
public interface ActionElementsInterface extends VoiceElementsInterface{

}
