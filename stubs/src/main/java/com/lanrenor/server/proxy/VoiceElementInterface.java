// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.proxy;

import com.lanrenor.server.LanrenorException;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.xml.VoiceElementConfig;

public interface VoiceElementInterface {

	VoiceElementConfig getConfig(String name, ElementAPI data, VoiceElementConfig defaults) throws LanrenorException;
}
