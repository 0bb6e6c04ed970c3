/*
 * Gives the host activity static hooks that forward each lifecycle, intent, result and
 * configuration callback to the PluginManager singleton. Each method only fetches the manager and
 * passes its arguments on unchanged, so plugins receive events in exactly the order the caller
 * delivers them. PluginManagerTest shows the game activity's lifecycle reaching a plugin in order.
 */
package com.sy.framework;

import android.content.Intent;
import android.content.res.Configuration;

import com.s.core.plugin.PluginManager;

/**
 * Static entry points through which the game's activity callbacks reach every loaded plugin.
 */
public class SPluginWrapper {

    public static void onNewIntent(Intent intent) {
        PluginManager.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onDestroy() {
        PluginManager.getInstance().onDestroy();
    }

    public static void onPause() {
        PluginManager.getInstance().onPause();
    }

    public static void onRestart() {
        PluginManager.getInstance().onRestart();
    }

    public static void onResume() {
        PluginManager.getInstance().onResume();
    }

    public static void onStop() {
        PluginManager.getInstance().onStop();
    }

    public static void onStart() {
        PluginManager.getInstance().onStart();
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        PluginManager.getInstance().onConfigurationChanged(newConfig);
    }
}
