/*
 * Acts as a launch gate: it asks PremissionBaseActivity for the permissions in
 * PermissionApply.PERMISSION_ASK under request code 1010, then opens the game activity named by
 * this activity's gameActivityClass manifest metadata. Results come back through permissionSuccess
 * and permissionFail, which handle 1010 the same way, so the game starts whether or not the
 * permissions were granted. The overlay and write-settings helpers form a second chain through
 * onActivityResult. A static instance reference lets FinishActivity close the gate from static
 * code.
 */
package com.pridavo.h1.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pridavo.h1.permissions.permission.OnPermission;
import com.pridavo.h1.permissions.permission.PermissionApply;

public class PremissionActivity extends PremissionBaseActivity implements OnPermission {
	private final int OVERLAY_PERMISSION_REQ_CODE = 101;
	private final int REQUEST_CODE_WRITE_SETTINGS = 102;
	private static final String METADATA_GAME_ACTIVITY_CLASS_NAME = "gameActivityClass";

	public static final String TAG = "PremissionActivity";
	/**
	 * Holds the most recently created instance for FinishActivity; nothing in this class clears
	 * it, so it still points at the activity after it finishes.
	 */
	private static Activity instance;

	@Override  
	protected void onCreate(Bundle savedInstanceState) {  	
		super.onCreate(savedInstanceState);
		instance = this;

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		setContentView(layout);

		System.out.println("授权开始");
		System.out.println("SDK版本："+ Build.VERSION.SDK_INT+" 检查版本："+Build.VERSION_CODES.M);
		setOnPermission(this);

		checkPermission();
	}  

	@Override
	public void permissionSuccess(int requestCode) { 
		System.out.println("成功:"+requestCode);
		// Code 1010 leads to the game launch here and in permissionFail alike, so a denied
		// permission does not block entry; code 102 re-runs the permission check instead.
		if (requestCode== 1010){
			StartMainActivity();
		} else if(requestCode == REQUEST_CODE_WRITE_SETTINGS){
			checkPermission();
		}
	}

	@Override
	public void permissionFail(int requestCode) {
		System.out.println("失败");
		if (requestCode==1010){
			StartMainActivity();
		} else if(requestCode == REQUEST_CODE_WRITE_SETTINGS){
			checkPermission();
		}
	}

	/** 
	 * 检查权限 
	 */  
	public void checkPermission(){  
		System.out.println("开始检查授权：");
		requestPermission(PermissionApply.PERMISSION_ASK,1010);
	}  

	private void requestOverLayerReq() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(this)) {

				Toast.makeText(this, "请手动设置悬浮窗权限，否者将自动关闭", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
				intent.setData(Uri.parse("package:" + getPackageName()));
				startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
			} else {
				// When overlays are already allowed, or below M where they need no runtime grant,
				// the flow goes straight to the 1010 success path and starts the game.
				permissionSuccess(1010);
			}
		} else {
			permissionSuccess(1010); 
		}
	}

	private void requestWriteSettings() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.System.canWrite(getApplicationContext())) {

				Toast.makeText(this, "请手动设置程序读写文件权限", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
				intent.setData(Uri.parse("package:" + getPackageName()));
				startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
			} else {
				permissionSuccess(1010);
			}
		} else {
			permissionSuccess(1010); 
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
				if (!Settings.canDrawOverlays(this)) {
					Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
					// A refused overlay grant closes this activity without starting the game,
					// unlike a refused write-settings grant.
					FinishActivity();
				} else {
					Toast.makeText(this, "悬浮窗权限授予成功！", Toast.LENGTH_SHORT).show();
					requestWriteSettings();
				}
			}else if (requestCode == REQUEST_CODE_WRITE_SETTINGS){

				if (!Settings.System.canWrite(getApplicationContext())) {
					Toast.makeText(this, "权限授予失败，无法开启系统读写文件权限", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "系统设置权限授予成功！", Toast.LENGTH_SHORT).show();
				}

				// Both outcomes report 102 as success, which re-runs checkPermission rather than
				// launching the game directly.
				permissionSuccess(REQUEST_CODE_WRITE_SETTINGS);
			}
		}
	}

	private void StartMainActivity()
	{  
		System.out.println("启动游戏");
		startGameActivity();
	}

	private void startGameActivity() {
		Log.i(TAG, "startGameActivity");
		String gameActivityName = null;

		try {
			// Reads metadata from this activity's own manifest entry; a missing bundle or key
			// leaves gameActivityName null and leads to the toast below.
			ActivityInfo info = getPackageManager().getActivityInfo(
					getComponentName(), PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
			if (info.metaData != null) {
				gameActivityName = info.metaData.getString(METADATA_GAME_ACTIVITY_CLASS_NAME);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "get metadata error: ", e);
		}

		if (gameActivityName != null) {
			try {
				// Forward the original intent's extras to the game activity
				Intent src = getIntent();
				Log.i(TAG, "src intent: " + src);

				// Start the game activity named in the metadata without a transition animation
				Class<?> clazz = Class.forName(gameActivityName);
				Intent dst = new Intent(this, clazz);
				dst.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				dst.putExtra("permissionCheckpass", true);
				// The extras are copied after permissionCheckpass, so an extra with that key in
				// the launching intent overrides the true value.
				dst.putExtras(src);

				startActivity(dst);
				// Passing 0, 0 suppresses the transition animation, matching the no-animation flag
				// set on dst.
				overridePendingTransition(0, 0);

				// The gate finishes only after a successful start; a ClassNotFoundException leaves
				// it open with just a log entry.
				FinishActivity();
			} catch (ClassNotFoundException e) {
				Log.e(TAG, "Class not found: " + gameActivityName, e);
			}
		} else {
			Toast.makeText(this, "无法进入游戏,请设置游戏页面类", Toast.LENGTH_LONG).show();
			Log.e(TAG, "get null game activity class name!");
		}
	}

	public static void FinishActivity()
	{
		// The field is null only before any instance has been created, in which case the call does
		// nothing.
		if (instance != null)
		{
			instance.finish();
		}
	}
}
