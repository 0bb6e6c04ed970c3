package com.s.core.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.s.core.util.Logger2;

/**
 * Base class for plugins that PluginManager creates and forwards host activity events to. Every
 * hook only logs here; subclasses override the ones they need.
 */
public abstract class Plugin {
	
	private Activity activity;
	
	/**
	 * 类标识符
	 */
	public abstract int getTag();
	
	/**
	 * Null until attachActivity has been called for this plugin.
	 */
	protected Activity getActivity() {
		return activity;
	}

	/**
	 * Called by PluginManager.attachActivity for every plugin registered at that time.
	 */
	protected void attachActivity(Activity activity){
		this.activity = activity;
		Logger2.log(getClass().getName() + "->init");
	}
	
	protected void onStart() {
		Logger2.log(getClass().getName() + "->onStart");
	}

	protected void onPause() {
		Logger2.log(getClass().getName() + "->onPause");
	}

	protected void onResume() {
		Logger2.log(getClass().getName() + "->onResume");
	}

	protected void onStop() {
		Logger2.log(getClass().getName() + "->onStop");
	}

	protected void onDestroy() {
		Logger2.log(getClass().getName() + "->onDestroy");
	}

	protected void onRestart() {
		Logger2.log(getClass().getName() + "->onRestart");
	}

	protected void onNewIntent(Intent intent) {
		Logger2.log(getClass().getName() + "->onNewIntent");
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger2.log(getClass().getName() + "->onActivityResult");
	}

	protected void onConfigurationChanged(Configuration newConfig) {
		Logger2.log(getClass().getName() + "->onConfigurationChanged");
	}

	protected void onWindowFocusChanged(boolean hasFocus) {
		Logger2.log(getClass().getName() + "->onWindowFocusChanged");
	}

	protected void onSaveInstanceState(Bundle outState) {
		Logger2.log(getClass().getName() + "->onSaveInstanceState");
	}

	protected void onBackPressed() {
		Logger2.log(getClass().getName() + "->onBackPressed");
	}
	
	protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Logger2.log(getClass().getName() + "->onRequestPermissionsResult");
	}

	protected void release() {
		Logger2.log(getClass().getName() + "->release");
	}
	
}
