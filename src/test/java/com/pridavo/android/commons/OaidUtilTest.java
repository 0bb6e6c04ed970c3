/*
 * Checks that OaidUtil.GetOaid copies the Android ID from secure settings into DeviceUtils.OAID,
 * and that a device without one yields an empty string rather than null.
 */
package com.pridavo.android.commons;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidUtilTest {

    private static String oaidFor(String androidId) {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        OaidUtil.GetOaid(context);
        // OAID is read straight after GetOaid, so its value must already be set when that call
        // returns.
        return DeviceUtils.OAID;
    }

    @Test
    public void deviceIdLandsInOaid() {
        assertEquals("a1b2c3", oaidFor("a1b2c3"));
    }

    @Test
    public void deviceWithoutIdGivesEmptyOaid() {
        assertEquals("", oaidFor(null));
    }
}
