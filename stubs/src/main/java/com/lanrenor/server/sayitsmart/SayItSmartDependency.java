// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which children go with which parent: the output formats an input format may be played in, or
 * the filesets an output format may use.
 */
public class SayItSmartDependency {

	private final Map<String, List<String>> children = new LinkedHashMap<>();

	public SayItSmartDependency(String parent, String child) {
		addParent(parent, child);
	}

	public SayItSmartDependency(String parent, String[] children) {
		addParent(parent, children);
	}

	public void addParent(String parent, String child) {
		addParent(parent, new String[] { child });
	}

	public void addParent(String parent, String[] children) {
		this.children.computeIfAbsent(parent, p -> new ArrayList<>()).addAll(Arrays.asList(children));
	}

	/** The children of a parent, empty when the parent is unknown. */
	List<String> childrenOf(String parent) {
		return children.getOrDefault(parent, List.of());
	}
}
