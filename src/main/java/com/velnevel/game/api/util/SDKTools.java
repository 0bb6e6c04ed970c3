/*
 * Reads one setting at a time from the properties file bundled in assets, opening and parsing the
 * whole file again on every call.
 */
package com.velnevel.game.api.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class SDKTools {
    /**
     * The SDK configuration that ships in the app's assets.
     */
    private static final String SDK_PROPERTIES = "sdk.properties";

    /**
     * The value of key in the SDK properties, or null when the key or the file is absent.
     */
    public static String GetSdkProperty(Context context, String key) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(SDK_PROPERTIES)) {
            // The file is read as UTF-8 through a Reader, because Properties.load on a raw stream
            // would assume ISO-8859-1 and garble non-Latin values.
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            LogUtil.e("SDKTools", "cannot read " + SDK_PROPERTIES + ": " + e);
            // A read failure is logged and returns null, the same result a missing key gives.
            return null;
        }
        return properties.getProperty(key);
    }
}
