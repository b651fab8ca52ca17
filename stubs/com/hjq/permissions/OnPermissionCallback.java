/*
 * Stand-in for XXPermissions' result callback: onGranted when every permission asked for is held,
 * onDenied with the missing ones.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /**
     * Abstract here, unlike XXPermissions, where onDenied is a default method with an empty body.
     */
    void onDenied(List<String> permissions, boolean never);
}
