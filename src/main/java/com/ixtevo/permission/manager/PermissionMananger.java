/*
 * Wraps a shared RxPermissions instance in a lazily created singleton that checks and requests
 * Android runtime permissions and reports results through PermissionGrantedListener. init must run
 * with a Context before any check or request, because every path goes through the static
 * mRxPermissions. Public methods choose a permission set, in several cases by SDK level, and
 * optionally run an interception step that shows PermissionGrantedDialog when an earlier denial
 * was recorded for the same permission or set. Otherwise they delegate to a private helper that
 * reports success at once when everything is already held, or subscribes to a request. Denials go
 * into mDeniedMap, keyed by a permission name or by a set's names joined in order, so later calls
 * with the same set are intercepted instead of prompting again.
 */
package com.ixtevo.permission.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.tbruyelle.lib_rxpermission.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 权限管理类
 */
public class PermissionMananger {
    /**
     * Keys are either one permission name or, for multi-permission requests, the names
     * concatenated in argument order by getParamterStr. A true value means that request was
     * denied. No shown code removes entries, so a recorded denial keeps intercepting for as long
     * as this singleton lives.
     */
    private Map<String, Boolean> mDeniedMap = new HashMap<String, Boolean>(); //记录 权限 是否显示了不再提醒
    /**
     * Uses the same key format as mDeniedMap; each interception call overwrites the entry with the
     * explanation text it was given.
     */
    private Map<String, String> mPermission = new HashMap<String, String>(); //记录 权限 对应的 退出rationale

    /**
     * Static and assigned only by init; until then it is null, so any check or request made
     * earlier throws NullPointerException.
     */
    private static RxPermissions mRxPermissions;
    /**
     * Volatile so that the double-checked locking in getInstances publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PermissionMananger sInstances;

    private PermissionMananger() {
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static PermissionMananger getInstances() {
        if (sInstances == null) {
            synchronized (PermissionMananger.class) {
                if (sInstances == null) {
                    sInstances = new PermissionMananger();
                }
            }
        }
        return sInstances;
    }

    /**
     * Replaces the shared RxPermissions on every call; call it before any other method of this
     * class.
     */
    public void init(Context context) {
        mRxPermissions = RxPermissions.getInstance(context);
    }

    /**
     * Only logs the combined result: no listener is notified and no denial is recorded in
     * mDeniedMap.
     */
    private Subscription requestPermissionsGranted(String... permissions) {
        LogUtils.debug("PermissionMananger = " + permissions);

        return mRxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                LogUtils.debug("READ_PHONE_STATE = " + granted);
            }
        });
    }

    /**
     * Returns null without prompting only when both permissions have an entry under their own
     * single names, as written by requestPermissionGranted. A denial from this method is stored
     * under the concatenated key of both names. When null is returned here, the listener is not
     * called.
     */
    public Subscription requestPhoneStateAndWriteStoragePermission(PermissionGrantedListener permissionGrantedListener) {
        if (mDeniedMap.get(Manifest.permission.READ_PHONE_STATE) != null
                && mDeniedMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != null) {
            return null;
        }

        return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * If every permission is already held, the listener gets true synchronously and null is
     * returned, since there is nothing to unsubscribe. Otherwise RxPermissions prompts, and the
     * subscriber forwards its combined boolean, which is true only when all are granted. For
     * example, CAMERA plus RECORD_AUDIO denied is stored as
     * "android.permission.CAMERAandroid.permission.RECORD_AUDIO" -> true.
     */
    private Subscription requestPermissionsGranted(final PermissionGrantedListener permissionGrantedListener, final String... permissions) {
        LogUtils.debug("PermissionMananger = " + permissions);

        // Stops at the first permission not yet held; a single missing one is enough to need a
        // prompt.
        boolean hasGranted = true;
        for (String permission : permissions) {
            if (!mRxPermissions.isGranted(permission)) {
                hasGranted = false;
                break;
            }
        }
        if (hasGranted) {
            // 已获取权限
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(true);
            }
            return null;
        }

        return mRxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(granted);
                }
                if (!granted) {
                    // The key must match the one interceptPermissionsRequest builds for the same
                    // permissions in the same order; a different order gives a different key and
                    // the denial would not be found.
                    mDeniedMap.put(getParamterStr(permissions), true);
                }
            }
        });
    }

    /**
     * Single-permission variant: a denial is stored under the plain permission name, which is the
     * key interceptPermissionRequest and the mDeniedMap checks in the public methods read.
     */
    private Subscription requestPermissionGranted(final PermissionGrantedListener permissionGrantedListener, final String permission) {
        LogUtils.debug("PermissionMananger = " + permission);

        if (mRxPermissions.isGranted(permission)) {
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(true);
            }
            return null;
        }
        return mRxPermissions.request(permission).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(granted);
                }
                if (!granted) {
                    mDeniedMap.put(permission, true);
                }
            }
        });
    }


    /**
     * A null or empty name yields false without consulting RxPermissions.
     */
    public boolean isPermissionGranted(String permission) {
        if (StringUtils.isEmpty(permission)) {
            return false;
        }
        return mRxPermissions.isGranted(permission);
    }

    /**
     * 读取手机状态权限
     */
    public Subscription requestReadPhoneState(PermissionGrantedListener permissionGrantedListener) {
        // After a recorded denial this returns null silently, with no dialog and no listener call.
        if (mDeniedMap.get(Manifest.permission.READ_PHONE_STATE) != null
                && mDeniedMap.get(Manifest.permission.READ_PHONE_STATE)) {
            return null;
        }
        return requestPermissionGranted(permissionGrantedListener, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 读取联系人
     */
    public Subscription requestContactsPermission(PermissionGrantedListener permissionGrantedListener) {
        // This request goes through the varargs helper, but a one-element concatenation equals the
        // plain name, so a denial recorded by it is what this check reads.
        if (mDeniedMap.get(Manifest.permission.READ_CONTACTS) != null
                && mDeniedMap.get(Manifest.permission.READ_CONTACTS)) {
            return null;
        }
        return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 读取联系人
     */
    public Subscription requestContactsPermission(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // activity must not be null here, because getString is called on it before the
        // interception step. This overload shows the explanation dialog instead of skipping
        // silently.
        if (interceptPermissionRequest(activity, Manifest.permission.READ_CONTACTS,
                activity.getString(R.string.permission_read_contacts))) {
            return null;
        }
        return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 读取Location
     */
    public Subscription requestLocationPermission(PermissionGrantedListener permissionGrantedListener) {
        // Skips only when both location permissions have true entries under their own names. A
        // denial from the request below is stored under the FINE+COARSE concatenated key instead.
        if (mDeniedMap.get(Manifest.permission.ACCESS_FINE_LOCATION) != null
                && mDeniedMap.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null
                && (mDeniedMap.get(Manifest.permission.ACCESS_COARSE_LOCATION)
                && mDeniedMap.get(Manifest.permission.ACCESS_FINE_LOCATION))) {
            return null;
        }
        final String[] arrs = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        return requestPermissionsGranted(permissionGrantedListener, arrs);
    }

    /**
     * 读取外部存储
     * android 13.0 改变
     */
    public Subscription requestReadExternalStorage(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // On Android 13 and later, media access is split into READ_MEDIA_IMAGES/AUDIO/VIDEO. The
        // interception set and the requested set are identical and in the same order, so the
        // denial key written by the helper is the one checked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android  13.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            // Below Android 13, a single READ_EXTERNAL_STORAGE permission, keyed by its plain
            // name.
            if (interceptPermissionRequest(activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                    activity.getString(R.string.permission_read_external_storage))) {
                return null;
            }
            return requestPermissionGranted(permissionGrantedListener, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 读取外部存储
     */
    public Subscription requestReadAndWriteExternalStorage(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // Besides the storage or media permissions checked for interception, this also requests
        // RECORD_AUDIO; the listener receives one combined result for the whole set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 读取外部存储
     */
    public Subscription requestReadAndWriteExternalStorage1(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // The branches are tested from the highest SDK level down; API 34 also satisfies the
        // TIRAMISU test, so checking TIRAMISU first would send Android 14 devices to the 13
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {// android 14.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                    Manifest.permission.DETECT_SCREEN_CAPTURE,
                    Manifest.permission.READ_MEDIA_IMAGES)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.DETECT_SCREEN_CAPTURE, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13.0
                if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                    return null;
                }
                return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_read_write_external_storage),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return null;
                }
                return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * 读取相机
     */
    public Subscription requestCamera(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // A denied camera request is recorded under the plain CAMERA name, which this interception
        // check reads on the next call.
        if (interceptPermissionRequest(activity, Manifest.permission.CAMERA,
                activity.getString(R.string.permission_camera))) {
            return null;
        }
        return requestPermissionGranted(permissionGrantedListener, Manifest.permission.CAMERA);
    }

    /**
     * 相机 及 外部存储
     */
    public Subscription requestCameraAndExternalStorage(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // Same shape as the storage methods, with CAMERA added to both the intercepted set and the
        // requested set, and RECORD_AUDIO added only to the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_camera_and_read_externalstorage),
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_camera_and_read_externalstorage),
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 相机、录音 及 外部存储
     */
    public Subscription requestCameraAudioRecorderAndExternalStorage(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_camera_and_read_externalstorage),
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_camera_and_read_externalstorage),
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 相机 及 录音权限
     */
    public Subscription requestCameraAndRecordAudio(PermissionGrantedListener permissionGrantedListener, Activity activity) {
        // Not version dependent: the intercepted and requested sets are the same two permissions
        // in the same order, so the concatenated key matches between denial and check.
        if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_camera_and_recordaudio),
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)) {
            return null;
        }
        return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 获取录音权限
     */
    public Subscription requestRecordAudio(PermissionGrantedListener permissionGrantedListener, Activity activity) {

        // On Android 13 and later, audio recording is paired with the media permissions; below
        // that, with WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13.0
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_record_audio),
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            if (interceptPermissionsRequest(activity, activity.getString(R.string.permission_record_audio),
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return null;
            }
            return requestPermissionsGranted(permissionGrantedListener, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * 权限说明对话框
     */
    private boolean interceptPermissionRequest(Activity activity, String permission, String needPrintExplain) {
        // The explanation is stored before any check, so it is updated even when the permission is
        // already held.
        mPermission.put(permission, needPrintExplain);
        // Returning false lets the caller go on to the request, which then finds the permission
        // held and reports true to the listener at once.
        if (mRxPermissions.isGranted(permission)) {
            // 已获取权限
            return false;
        }
        // True only after a denial was recorded under this plain name. The caller then returns
        // null and its listener is not called; the dialog is the only feedback, and only when an
        // activity was given.
        if (mDeniedMap.get(permission) != null && mDeniedMap.get(permission)) {
            // 是否记录禁止提醒
            if (activity != null) {
                PermissionGrantedDialog dialog = PermissionGrantedDialog.newInstances(activity, needPrintExplain);
                dialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * 权限说明对话框
     */
    private boolean interceptPermissionsRequest(Activity activity, String needPrintExplain, String... permissions) {
        // Uses the concatenated key, so a set and a single permission with the same first name are
        // tracked separately.
        mPermission.put(getParamterStr(permissions), needPrintExplain);
        boolean hasGranted = true;
        // All permissions must be held for the request to be skipped; one missing permission falls
        // through to the denial check.
        for (String permission : permissions) {
            if (!mRxPermissions.isGranted(permission)) {
                hasGranted = false;
                break;
            }
        }
        if (hasGranted) {
            // 已获取权限
            return false;
        } else {
            // Looks up the denial under the same concatenated key that the varargs request helper
            // writes after a refused prompt.
            if (mDeniedMap.get(getParamterStr(permissions)) != null && mDeniedMap.get(getParamterStr(permissions))) {
                // 是否记录禁止提醒
                if (activity != null) {
                    PermissionGrantedDialog dialog = PermissionGrantedDialog.newInstances(activity, needPrintExplain);
                    dialog.show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the names with no separator, and order matters: (A, B) gives "AB" while (B, A) gives
     * "BA". A single argument returns just that name, which is why single and one-element varargs
     * requests share keys.
     */
    private String getParamterStr(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String arg : args) {
            sb.append(arg);
        }
        return sb.toString();
    }

    /**
     * Receives true when every requested permission is held and false after a refused prompt. It
     * is not called when a public method returns null because an earlier denial was intercepted.
     */
    public interface PermissionGrantedListener {
        void granted(boolean isGranted);
    }
}
