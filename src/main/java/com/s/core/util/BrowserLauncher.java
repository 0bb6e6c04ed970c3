/*
 * Opens a URL in an external viewer app through an ACTION_VIEW intent.
 */
package com.s.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {

	/**
	 * Hands the URL to whatever app views it; outside an Activity the view opens in a new task.
	 */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!(context instanceof Activity)) {
			// Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
			// makes Android throw.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
