package com.zalmevex.framework.creator.action;

import com.zalmevex.core.SessionAPI;

/**
 * Interface for actions executed with the session object and an action data provider
 * 
 *
 */
public interface ActionInterface {
	/**
	 * Runs one action against the call's session object, with config and host values taken from
	 * the provider.
	 */
	void doExecute(SessionAPI cData, ActionDataProvider actionDataProvider);
}
