/*
 * Reports whether the app's own package has been granted a given permission, answering false
 * rather than throwing when the context, the permission name or the package manager is missing.
 */
package com.netease.neliveplayer.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PermissionUtils {
    /**
     * 简单封装权限检测
     *
     * @param context    context
     * @param permission 权限
     * @return true/false
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        String packageName = context.getApplicationInfo().packageName;
        // The check is made by package name rather than by calling process or user ID.
        int granted = packageManager.checkPermission(permission, packageName);
        return (granted == PackageManager.PERMISSION_GRANTED);
    }
}
