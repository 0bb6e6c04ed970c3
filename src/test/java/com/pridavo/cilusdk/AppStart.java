/*
 * Drives a full cold start under Robolectric and prints each step. It resolves the launcher
 * activity from the manifest, builds it, grants every permission it asks for and feeds back a
 * granted result. It then builds whatever activity the launcher started. Finally it scans the
 * captured log for init result lines and plugin init lines.
 */
package com.pridavo.cilusdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher would and prints each step (run with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @SuppressWarnings("unchecked")
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        System.out.println("launcher: " + launch.getComponent().getClassName());

        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        // Reads the request the launcher made during setup; if it asked for nothing, request is
        // null and the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        System.out.println("permissions asked: " + String.join(", ", request.requestedPermissions)
                + " (code " + request.requestCode + ")");
        // Granting in the shadow application first means later permission checks also see the
        // permissions as held, not just this one result.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The callback is called directly because Robolectric shows no permission dialog to
        // answer.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Intent started = shadowOf(first).getNextStartedActivity();
        System.out.println("started: " + started.getComponent().getClassName() + " extras " + started.getExtras()
                + ", launcher finishing: " + first.isFinishing());
        Class<? extends Activity> game = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Robolectric.buildActivity(game, started).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("init result code") || item.msg.endsWith("->init")) {
                // substring drops the last six characters, the length of "->init", so a line
                // "X->init" prints as "plugin loaded: X".
                System.out.println(item.msg.endsWith("->init")
                        ? "plugin loaded: " + item.msg.substring(0, item.msg.length() - 6) : item.msg);
            }
        }
    }
}
