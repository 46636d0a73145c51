// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.voiceElement;

import com.lanrenor.server.session.DecisionElementData;

public abstract class DecisionElementBase {

	public abstract String doDecision(String name, DecisionElementData data) throws Exception;
}
