/* Replacement for XXPermissions' callback: told when the requested permissions are held. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
