/*
 * Lets a channel adapter receive the game activity's creation, permission results and lifecycle
 * events, each paired with the activity. Initialisation has two stages, onCreate and
 * afterOnCreate, which both take the init callback and an untyped extra. needAfterCreate returns a
 * Boolean object rather than a primitive.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game activity's init and lifecycle, as the channel adapter receives them.
 */
public interface IActivity {
    void onCreate(Activity activity, IInitCallback initCallback, Object extra);

    void afterOnCreate(Activity activity, IInitCallback initCallback, Object extra);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    Boolean needAfterCreate();

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onStart(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);
}
