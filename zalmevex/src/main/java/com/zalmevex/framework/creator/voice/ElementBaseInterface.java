package com.zalmevex.framework.creator.voice;

import com.zalmevex.framework.loader.common.ElementInfo;

/**
 * Interface for setting up of the CVP voice elements values.
 */

public interface ElementBaseInterface {
	void setElementData(ElementInfo elementInfo);
}
