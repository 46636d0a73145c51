/*
 * Abstract base type whose subclasses define setElementDetails, which receives another
 * VoiceElement.
 */
package com.zalmevex.framework.loader.bean.voice;

public abstract class VoiceElement {
	
	public abstract void setElementDetails(VoiceElement element);

}
