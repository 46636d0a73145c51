// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

import java.util.Collections;
import java.util.List;

public class DecisionElementData extends ElementAPI {

	public DecisionElementData(APIBase call, String elementName) {
		super(call, elementName);
	}

	/** Every element entered, the current one included. */
	public List<String> getElementHistory() {
		return Collections.unmodifiableList(call.elementHistory);
	}

	/** Exit states of the elements already left. */
	public List<String> getExitStateHistory() {
		return Collections.unmodifiableList(call.exitStateHistory);
	}
}
