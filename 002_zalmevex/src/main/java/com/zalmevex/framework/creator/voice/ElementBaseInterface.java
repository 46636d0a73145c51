package com.zalmevex.framework.creator.voice;

/**
 * Interface for setting up of the CVP voice elements values.
 */

public interface ElementBaseInterface {
}
