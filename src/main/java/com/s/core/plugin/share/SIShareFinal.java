/*
 * Share plugin contract: it receives activity callbacks, is set up for a social target with JSON
 * parameters, and then shares a data map to a destination.
 */
package com.s.core.plugin.share;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.json.JSONObject;

public interface SIShareFinal {

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	boolean setup(Activity activity, int social, JSONObject params);

	void doShare(Map<String, Object> shareData, int to);
}
