/*
 * Lazily created singleton that serves fixed UI strings by name from a map built in its
 * constructor. Only the keys refuse and accept are filled, each with a Chinese label.
 */
package com.s.core.resource;

import java.util.HashMap;
import java.util.Map;

public final class ResourceManager {

	private static ResourceManager instance;
	private final Map<String, String> strings;

	private ResourceManager() {
		strings = new HashMap<String, String>();
		strings.put("refuse", "拒绝");
		strings.put("accept", "同意");
	}

	public static ResourceManager getInstance() {
		if (instance == null)
			instance = new ResourceManager();
		return instance;
	}

	/**
	 * Null for a name that has no string.
	 */
	public String getString(String name) {
		return strings.get(name);
	}
}
