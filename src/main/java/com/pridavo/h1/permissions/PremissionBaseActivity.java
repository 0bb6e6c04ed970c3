/*
 * Checks runtime permissions and reports each request's outcome to the OnPermission callback.
 * requestPermission reports success at once when every permission is already granted. Otherwise it
 * asks the system, and the answer comes back through onRequestPermissionsResult. setOnPermission
 * must run first, because both paths call the callback with no null check.
 */
package com.pridavo.h1.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.pridavo.h1.permissions.permission.OnPermission;

/**
 * Asks for runtime permissions and reports the whole request's outcome to the OnPermission set.
 */
public class PremissionBaseActivity extends Activity {
	private OnPermission onPermission;

	public void setOnPermission(OnPermission onPermission) {
		this.onPermission = onPermission;
	}

	public void requestPermission(String[] permissions, int requestCode) {
		for (String permission : permissions) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				// A single missing permission re-requests the whole array, including permissions
				// already granted.
				requestPermissions(permissions, requestCode);
				return;
			}
		}
		onPermission.permissionSuccess(requestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		for (int result : grantResults) {
			// Any one denial fails the whole request, reported with the same request code.
			if (result != PackageManager.PERMISSION_GRANTED) {
				onPermission.permissionFail(requestCode);
				return;
			}
		}
		onPermission.permissionSuccess(requestCode);
	}
}
