/*
 * Singleton helper that narrows a permission array to the permissions not yet granted and asks the
 * system for them. The usual flow is checkPermission followed by requestPermission with its
 * result; both treat null or empty input as nothing to do.
 */
package com.valmetra.sitecontrol.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private static PermissionUtil mInstance;

    private PermissionUtil() {
        //禁止外部实例化
    }

    /**
     * Creates the single instance lazily, with a second null check under the class lock so that
     * racing callers create it only once.
     */
    public static PermissionUtil getInstance() {
        if (mInstance == null) {
            synchronized (PermissionUtil.class) {
                if (mInstance == null) {
                    mInstance = new PermissionUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查指定的权限
     *
     * @param permissions 需要检查的权限
     * @return 返回未授权的权限
     */
    public List<String> checkPermission(Context context, String[] permissions) {
        List<String> mPermissions = new ArrayList<>();
        // Returns null rather than an empty list, both for no input and when every permission is
        // granted, so callers must null-check.
        if (permissions == null || permissions.length <= 0) {
            return null;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissions.add(permission);
            }
        }
        if (mPermissions.size() > 0) {
            return mPermissions;
        }
        return null;
    }

    /**
     * 申请权限
     */
    public void requestPermission(Activity activity, List<String> permissions, int requestCode) {
        // Null or empty input returns without a request, which matches what checkPermission
        // returns when all permissions are granted.
        if (permissions == null || permissions.size() <= 0) {
            return;
        }
        Log.d("PermissionUtil", "requestPermission: " + permissions);
        // Activity.requestPermissions needs API 23 or higher; the outcome arrives in the
        // activity's onRequestPermissionsResult under requestCode.
        activity.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }
}
