// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.proxy;

import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.global.ApplicationStartAPI;

public interface StartApplicationInterface {

	void onStartApplication(ApplicationStartAPI api) throws LanrenorException;
}
