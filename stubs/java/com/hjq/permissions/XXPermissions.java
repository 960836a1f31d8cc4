/* Replacement for XXPermissions: reports granted at once if every asked permission is held, otherwise opens the system screen where the user grants it (no callback then); isGranted tells whether permissions are held. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike XXPermissions, which asks for missing permissions and can report denial, this stub calls
 * onGranted only when all are already held; otherwise it opens a settings screen and never calls
 * back.
 */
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
        if (isGranted(context, permissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(permissions, true);
            }
            return;
        }
        String action = permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            boolean held = Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                    ? Environment.isExternalStorageManager()
                    : context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            if (!held) {
                return false;
            }
        }
        return true;
    }
}
