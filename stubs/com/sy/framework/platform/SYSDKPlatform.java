/*
 * Stand-in for the channel's sign-in, billing and exit service, whose servers are not rebuilt here.
 * It holds the listener the game registers and answers only what it is asked: a payment is never
 * made (event 8, unpaid) and it has no exit dialog of its own (event 10). Login, logout and paid
 * events come from the channel's servers, so nothing here sends them.
 */
package com.sy.framework.platform;

import android.util.Log;

import com.sy.framework.SYSDKListener;

import java.util.Map;

public class SYSDKPlatform {
    private static final String TAG = "SYSDKPlatform";
    private static SYSDKPlatform instance;
    private SYSDKListener listener;

    public static SYSDKPlatform getInstance() {
        if (instance == null) {
            instance = new SYSDKPlatform();
        }
        return instance;
    }

    public SYSDKListener getListener() {
        return listener;
    }

    public void setListener(SYSDKListener listener) {
        this.listener = listener;
    }

    public void doPay(Map<String, String> payInfo) {
        Log.d(TAG, "doPay " + payInfo);
        listener.onCallBack(8, null);
    }

    public void doExit() {
        Log.d(TAG, "doExit");
        listener.onCallBack(10, null);
    }

    public void setRoleInfo(Map<String, String> roleInfo) {
        Log.d(TAG, "setRoleInfo " + roleInfo);
    }

    public void onRoleLevelUpgrade(int level) {
        Log.d(TAG, "onRoleLevelUpgrade " + level);
    }
}
