/*
 * Writes debug messages under one fixed tag; a null message is logged as the text null.
 */
package com.pridavo.h1.util;

public class Logger {
    private static final String TAG = "pridavo";

    public static void Log(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }
}
