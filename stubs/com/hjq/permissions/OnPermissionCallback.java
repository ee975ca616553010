/*
 * Stand-in for XXPermissions' OnPermissionCallback: onGranted gets the permissions that are
 * granted (all = every asked one is); onDenied gets the rest.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
