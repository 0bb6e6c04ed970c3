/*
 * Stand-in for the game (the Unity engine and its scripts are not rebuilt here). The manifest's
 * gameActivityClass names it. As the game does, it initialises the SDK through LHActivityProxy and
 * forwards its lifecycle callbacks there.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.connector.IInitCallback;
import com.velnevel.game.api.yougu.proxy.LHActivityProxy;

/**
 * Unlike Unity's own UnityPlayerActivity, which builds a UnityPlayer view and forwards its
 * lifecycle to it, this stub shows no content and forwards only to LHActivityProxy.
 */
public class UnityPlayerActivity extends Activity {
    private static final String TAG = "UnityPlayerActivity";
    private final LHActivityProxy proxy = new LHActivityProxy();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        proxy.onCreate(this, new IInitCallback() {
            @Override
            public void onFinished(LHResult result) {
                Log.i(TAG, "init result code " + result.getCode());
            }
        }, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        proxy.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        proxy.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        proxy.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        proxy.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        proxy.onResume(this);
    }

    @Override
    protected void onPause() {
        proxy.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        proxy.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        proxy.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onConfigurationChanged(this, newConfig);
    }
}
