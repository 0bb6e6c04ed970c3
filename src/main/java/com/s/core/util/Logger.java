/*
 * Logs debug messages under the SCore tag; null messages appear as null.
 */
package com.s.core.util;

import android.util.Log;

public class Logger {
	private static final String TAG = "SCore";

	public static void log(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
