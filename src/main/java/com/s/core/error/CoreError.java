/*
 * Pairs an error code with a message and turns both into a string map, with the code as decimal
 * text, for example 404 becomes "404".
 */
package com.s.core.error;

import java.util.HashMap;
import java.util.Map;

public class CoreError {

	private int code;
	private String msg;

	public CoreError() {
	}

	public CoreError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public Map<String, String> toMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("code", code + "");
		map.put("msg", msg);
		return map;
	}
}
