/*
 * Receives the outcome of a permission request, keyed by its request code.
 */
package com.pridavo.h1.permissions.permission;

public interface OnPermission {
    void permissionSuccess(int requestCode);

    void permissionFail(int requestCode);
}
