// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.proxy;

import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.CallStartAPI;

public interface StartCallInterface {

	void onStartCall(CallStartAPI api) throws LanrenorException;
}
