/*
 * Permission and hardware helpers for overlay windows and the camera flash. checkOp reads an
 * app-op mode by reflection on the runtime AppOpsManager class and reports allowed only for
 * MODE_ALLOWED; any reflection or invocation failure yields false. openSetting sends the user to a
 * permission screen with request code 11. isSupportCameraLedFlash scans the device feature list.
 */
package com.ixnetor.common.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;

import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.base.BaseView;

public class CheckPhoneWindowAuthorityUtils {
    public static boolean isFloatWindowOpAllowed(Context context) {
        // 24 为 AppOpsManager 中隐藏的 OP_SYSTEM_ALERT_WINDOW
        return checkOp(context, 24);
    }

    /**
     * 通过反射的方式获取APPOPS 的状态
     *
     * @param context
     * @return
     * @see AppOpsManager
     */

    public static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = Class.forName(manager.getClass().getName());
            // The reflective call passes the op number, the calling uid and this package name; the
            // returned int is compared with MODE_ALLOWED, so ignored, errored or default modes all
            // count as not allowed.
            int property = (int) clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class).invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            LogUtils.e(" property: " + property);
            return AppOpsManager.MODE_ALLOWED == property;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void openSetting(BaseView view) {
        try {
            // A vendor-specific permission editor is tried first; when no such activity exists,
            // the ActivityNotFoundException branch opens the standard app details screen for this
            // package. Both paths use request code 11, so the result code alone does not tell the
            // caller which screen was shown.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", view.getContext().getPackageName());
            view.startActivityForResult(intent, 11);
            LogUtils.debug("启动小米悬浮窗设置界面");
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", view.getContext().getPackageName(), (String) null));
            view.startActivityForResult(intent, 11);
            LogUtils.debug("启动悬浮窗界面");
        }
    }

    @SuppressLint("NewApi")
    public static boolean isSupportCameraLedFlash(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            // Returns true on the first feature named FEATURE_CAMERA_FLASH; a null manager, a null
            // list or no match gives false.
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
