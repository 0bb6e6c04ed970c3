/*
 * Static holder for the device OAID, which tests read after calling OaidUtil.
 */
package com.pridavo.android.commons;

public class DeviceUtils {
    /**
     * Written by OaidUtil's listener; null until that callback has run.
     */
    public static String OAID;
}
