/*
 * Checks that the permission launch activity always starts UnityPlayerActivity and finishes,
 * whether permissions were refused or already granted. assertGameStarted checks that the started
 * intent keeps the launcher's extras, carries the expected permissionCheckpass value and has the
 * 0x10000 flag bit, and that the launcher is finishing.
 */
package com.pridavo.h1.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.pridavo.h1.permissions.permission.PermissionApply;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PremissionActivityTest {

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), PremissionActivity.class).putExtra("from", "launcher");
    }

    private static void assertGameStarted(PremissionActivity activity, boolean checkpass) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("launcher", started.getStringExtra("from"));
        // The default is the opposite of the expected value, so a missing extra fails the
        // assertion instead of passing by default.
        assertEquals(checkpass, started.getBooleanExtra("permissionCheckpass", !checkpass));
        // Masking tests only that bit, so other flags on the intent do not affect the result.
        assertEquals(0x10000, started.getFlags() & 0x10000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedOrDeniedBothStartTheGame() {
        PremissionActivity denied = Robolectric.buildActivity(PremissionActivity.class, launch()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertEquals(1010, request.requestCode);
        assertEquals(PermissionApply.PERMISSION_ASK.length, request.requestedPermissions.length);
        // The second permission is denied, yet the expected extra below is still true.
        denied.onRequestPermissionsResult(1010, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertGameStarted(denied, true);

        // With everything granted before the second build, the activity skips the request and
        // starts the game at once; the false extra on its launch intent comes through unchanged.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionApply.PERMISSION_ASK);
        PremissionActivity granted = Robolectric.buildActivity(PremissionActivity.class,
                launch().putExtra("permissionCheckpass", false)).setup().get();
        assertGameStarted(granted, false);
    }
}
