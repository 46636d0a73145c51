// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.session;

import java.util.HashMap;
import java.util.Map;

public class ElementAPI extends APIBase {

	private final String elementName;

	/** Joins the call of the given object and enters the element (appended to the element history). */
	public ElementAPI(APIBase call, String elementName) {
		super(call.call);
		this.elementName = elementName;
		this.call.elementHistory.add(elementName);
	}

	public String getCurrentElement() {
		return elementName;
	}

	/** Stored as data of the current element. */
	public void setElementData(String name, String value) {
		call.elementData.computeIfAbsent(elementName, k -> new HashMap<>()).put(name, value);
	}

	/** The element is left with this exit state (appended to the exit-state history). */
	public void setExitState(String exitState) {
		call.exitStateHistory.add(exitState);
	}

	public String getElementData(String element, String name) {
		Map<String, String> data = call.elementData.get(element);
		return data == null ? null : data.get(name);
	}
}
