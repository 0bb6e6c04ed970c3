/*
 * Holds one shared registry of Plugin instances and fans Activity lifecycle calls out to them in
 * the order they were added. Plugins enter through addPlugin, loadPlugin or loadBuiltinPlugins,
 * and at most one instance per class name is allowed. attachActivity reaches only plugins already
 * in the list, so plugins should be loaded before the Activity is attached.
 */
package com.s.core.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PluginManager {

	/**
	 * Created lazily on the first getInstance call and kept for the rest of the process.
	 */
	private static PluginManager instance;
	private List<Plugin> plugins;
	/**
	 * Fully qualified names that loadBuiltinPlugins tries to load; a class that is not on the
	 * classpath is skipped.
	 */
	private final String[] pluginClassNames;
	
	private PluginManager() {
		pluginClassNames = new String[] {
				"com.s.plugin.platform.SPlatformWrapper",
				"com.s.plugin.share.SShareWrapper"
		};
		plugins = new ArrayList<Plugin>();
	}
	
	public static PluginManager getInstance() {
		if (instance == null)
			instance = new PluginManager();
		return instance;
	}
	
	public boolean addPlugin(Plugin newPlugin) {
		// The checks short-circuit: null gives false, a plugin whose class name is already
		// registered gives false, and otherwise the plugin is appended and the result is true.
		return newPlugin != null && findPluginByClass(newPlugin.getClass()) == null && plugins.add(newPlugin);
	}
	
	/**
	 * Checks for a duplicate before instantiating, so no instance is built for a class that is
	 * already registered.
	 */
	public boolean loadPlugin(Class<?> aClass) {
		if (aClass == null || findPluginByClass(aClass) != null)
			return false;
		
		try {
			// newInstance needs an accessible no-argument constructor; a failure there, or a cast
			// failure when the class is not a Plugin, is printed and reported as false.
			return addPlugin((Plugin)aClass.newInstance());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public Plugin findPluginByClass(Class<?> aClass) {
		for (Plugin p : plugins) {
			// Comparing names instead of Class objects means the same class name counts as a
			// duplicate even when it comes from a different class loader.
			if (p.getClass().getName().equals(aClass.getName()))
				return p;
		}
		return null;
	}
	
	public Plugin findPluginByName(String name) {
		for (Plugin p : plugins) {
			if (p.getClass().getName().equals(name))
				return p;
		}
		return null;
	}
	
	public Plugin findPluginByType(Class<?> type) {
		for (Plugin p : plugins) {
			// Matches the given type or any subtype, and returns the first such plugin in
			// insertion order when several qualify.
			if (type.isAssignableFrom(p.getClass()))
				return p;
		}
		return null;
	}
	
	public Plugin findPluginByTag(int tag) {
		for (Plugin p : plugins) {
			if (tag == p.getTag())
				return p;
		}
		return null;
	}
	
	public void attachActivity(Activity activity){
		for (Plugin p : plugins){
			p.attachActivity(activity);
		}
	}
	
	public void loadBuiltinPlugins() {
		for (String className : pluginClassNames) {
			if (findPluginByName(className) == null) {
				try {
					// A ClassNotFoundException for a missing plugin is swallowed on purpose; other
					// load failures are handled inside loadPlugin, which returns false.
					loadPlugin(Class.forName(className));
				} catch (ClassNotFoundException e) {
				}
			}
		}
	}
	
	public void onStart() {
		for (Plugin p : plugins)
			p.onStart();
	}
	
	public void onPause() {
		for (Plugin p : plugins)
			p.onPause();
	}
	
	public void onResume() {
		for (Plugin p : plugins)
			p.onResume();
	}
	
	public void onStop() {
		for (Plugin p : plugins)
			p.onStop();
	}
	
	public void onDestroy() {
		for (Plugin p : plugins)
			p.onDestroy();
	}
	
	public void onRestart() {
		for (Plugin p : plugins)
			p.onRestart();
	}
	
	public void onNewIntent(Intent intent) {
		for (Plugin p : plugins)
			p.onNewIntent(intent);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (Plugin p : plugins)
			p.onActivityResult(requestCode, resultCode, data);
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
		for (Plugin p : plugins)
			p.onConfigurationChanged(newConfig);
	}
	
	public void onWindowFocusChanged(boolean hasFocus) {
		for (Plugin p : plugins)
			p.onWindowFocusChanged(hasFocus);
	}
	
	public void onSaveInstanceState(Bundle outState) {
		for (Plugin p : plugins)
			p.onSaveInstanceState(outState);
	}
	
	public void onBackPressed() {
		for (Plugin p : plugins)
			p.onBackPressed();
	}
	
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (Plugin p : plugins)
			p.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	public void release() {
		for (Plugin p : plugins)
			p.release();
	}
}
