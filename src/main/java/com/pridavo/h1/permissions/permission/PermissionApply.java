/*
 * Lists the runtime permissions requested at start; the tests compare the request's length with
 * it.
 */
package com.pridavo.h1.permissions.permission;

import android.Manifest;

public class PermissionApply {
    /**
     * Asked for at launch; each one is declared in the manifest too.
     */
    public static final String[] PERMISSION_ASK = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
