/*
 * Stand-in for XXPermissions (not served by the registries). request answers from the permissions
 * the app already holds and shows no system prompt: onGranted when every one asked for is granted,
 * else onDenied with the missing ones.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
        } else {
            // The second argument is always false here, unlike XXPermissions, which passes true
            // when a permission is permanently denied.
            callback.onDenied(denied, false);
        }
    }

    /**
     * Opens the system's settings page for this app, where the user can grant the permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions list is ignored here, whereas XXPermissions picks a settings page to
        // match special permissions.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
