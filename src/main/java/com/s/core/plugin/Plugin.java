/*
 * Base class for plugins that receive Activity callbacks forwarded by a manager. Every default
 * hook only logs the concrete class name followed by the hook name, so a subclass overrides just
 * the hooks it needs. attachActivity stores the Activity that getActivity later returns, so
 * getActivity gives null until that call.
 */
package com.s.core.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.s.core.util.Logger;

public abstract class Plugin {
	
	/**
	 * Set only by attachActivity; it stays null until the manager attaches an Activity.
	 */
	private Activity activity;
	
	/**
	 * 类标识符
	 */
	public abstract int getTag();
	
	protected Activity getActivity() {
		return activity;
	}

	/**
	 * Called by PluginManager.attachActivity for each registered plugin; overrides should call
	 * super so the activity field is still stored.
	 */
	protected void attachActivity(Activity activity){
		this.activity = activity;
		Logger.log(getClass().getName() + "->init");
	}
	
	protected void onStart() {
		Logger.log(getClass().getName() + "->onStart");
	}

	protected void onPause() {
		Logger.log(getClass().getName() + "->onPause");
	}

	protected void onResume() {
		Logger.log(getClass().getName() + "->onResume");
	}

	protected void onStop() {
		Logger.log(getClass().getName() + "->onStop");
	}

	protected void onDestroy() {
		Logger.log(getClass().getName() + "->onDestroy");
	}

	protected void onRestart() {
		Logger.log(getClass().getName() + "->onRestart");
	}

	protected void onNewIntent(Intent intent) {
		Logger.log(getClass().getName() + "->onNewIntent");
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.log(getClass().getName() + "->onActivityResult");
	}

	protected void onConfigurationChanged(Configuration newConfig) {
		Logger.log(getClass().getName() + "->onConfigurationChanged");
	}

	protected void onWindowFocusChanged(boolean hasFocus) {
		Logger.log(getClass().getName() + "->onWindowFocusChanged");
	}

	protected void onSaveInstanceState(Bundle outState) {
		Logger.log(getClass().getName() + "->onSaveInstanceState");
	}

	protected void onBackPressed() {
		Logger.log(getClass().getName() + "->onBackPressed");
	}
	
	protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Logger.log(getClass().getName() + "->onRequestPermissionsResult");
	}

	/**
	 * Forwarded by PluginManager.release; it is separate from onDestroy, so a plugin cannot assume
	 * one implies the other.
	 */
	protected void release() {
		Logger.log(getClass().getName() + "->release");
	}
	
}
