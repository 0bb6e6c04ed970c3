/*
 * Lazily created singleton for SDK-wide settings and initialisation. setDebug writes through to
 * CoreConfig. init loads the built-in plugins, attaches the activity to the plugin manager, and
 * then reports a result code to the SYSDKPlatform listener.
 */
package com.sy.framework;

import android.app.Activity;

import com.s.core.config.CoreConfig;
import com.s.core.plugin.PluginManager;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.Map;

public final class SYSDK {

    private static SYSDK instance;
    private boolean overseas;

    private SYSDK() {
    }

    public static SYSDK getInstance() {
        if (instance == null)
            instance = new SYSDK();
        return instance;
    }

    public void setOverseas(boolean overseas) {
        this.overseas = overseas;
    }

    public void setDebug(boolean debug) {
        CoreConfig.getInstance().setDebug(debug);
    }

    /**
     * Loads the built-in plugins onto the activity, then reports event 1 to the platform's listener,
     * or 2 when the config has no name or shortName.
     */
    public void init(Activity activity, Map<String, String> config) {
        PluginManager.getInstance().loadBuiltinPlugins();
        // The plugins are loaded first so that the built-ins are present when the activity is
        // attached.
        PluginManager.getInstance().attachActivity(activity);
        // A missing key counts as empty, so a config with name "x" and no shortName gives 2.
        // config itself must not be null.
        boolean valid = !isEmpty(config.get("name")) && !isEmpty(config.get("shortName"));
        // The platform listener must already be set; the data map passed is always null.
        SYSDKPlatform.getInstance().getListener().onCallBack(valid ? 1 : 2, null);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
