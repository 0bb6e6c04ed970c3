/*
 * Stand-in for the MSA device-identifier SDK (a phone vendor service that no registry serves):
 * the stand-in has no native library to load, so InitEntry does nothing.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
