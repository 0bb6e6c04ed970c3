/*
 * Stores one ICheckSupport in a static field for global lookup; it is null until setCheckSupport
 * runs, and each later call replaces it.
 */
package com.velnevel.game.api.util;

import com.velnevel.game.api.connector.ICheckSupport;

public class LHCheckSupport {
    private static ICheckSupport checkSupport;

    public static void setCheckSupport(ICheckSupport support) {
        checkSupport = support;
    }

    public static ICheckSupport getCheckSupport() {
        return checkSupport;
    }
}
