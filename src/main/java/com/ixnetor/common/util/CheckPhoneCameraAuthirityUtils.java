/*
 * Decides whether the camera can be used and, as a side effect, caches one preview size in the
 * static size array. On API levels above 23 it first opens the camera once to fill that cache,
 * then answers from the granted CAMERA runtime permission. On older levels the answer is whether
 * Camera.open and a parameter round-trip succeed. Width and height stay at zero until a suitable
 * size is found, and getCameraPreSize hands out the same array, so callers see later updates.
 */
package com.ixnetor.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixnetor.common.base.BaseView;

import java.util.List;

public class CheckPhoneCameraAuthirityUtils {

    /**
     * Index 0 holds the width and index 1 the height, both zero until a preview size of at least
     * 720x480 is found; once both are set, later probes skip the search.
     */
    public static int[] size = new int[2];

    public static boolean checkCameraPermision(BaseView view) {
        boolean isPermission = false;
        // The comparison is strict, so API 23 itself takes the open-the-camera path below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getParameters();
            isPermission = checkPermission(view);
        } else {
            isPermission = cameraIsCanUse();
        }
        return isPermission;
    }

    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            // The first listed size with width at least 720 and height at least 480 wins, in the
            // list's own order; for example 1920x1080 followed by 1280x720 gives 1920x1080. A list
            // with a single entry is skipped and leaves the cache at zero.
            if(size[0] == 0 || size[1] ==0) {
                List<Camera.Size> sizeList = mParameters.getSupportedPreviewSizes();
                if(sizeList.size() > 1){
                    for (Camera.Size previewSize : sizeList) {
                        if(previewSize.width >= 720 && previewSize.height >= 480){
                            size[0] = previewSize.width;
                            size[1] = previewSize.height;
                            Log.i("jw", "size==" + previewSize.width + " " + previewSize.height);
                            break;
                        }
                    }
                }
            }
            // Writing the parameters back is part of the probe: an exception from open, get or set
            // marks the camera unusable.
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }
        // Release runs after both success and failure so the camera is freed for other users; a
        // failing release still returns the result computed above.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    public static boolean checkPermission(BaseView view) {
        int result = ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static int[] getCameraPreSize(){
        return size;
    }

    /**
     * Runs the same size search as cameraIsCanUse without writing parameters back, and swallows
     * failures because only the cache is filled here.
     */
    public static void getParameters() {
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            if(size[0] == 0 || size[1] ==0) {
                List<Camera.Size> sizeList = mParameters.getSupportedPreviewSizes();
                if(sizeList.size() > 1){
                    for (Camera.Size previewSize : sizeList) {
                        if(previewSize.width >= 720 && previewSize.height >= 480){
                            size[0] = previewSize.width;
                            size[1] = previewSize.height;
                            Log.i("jw", "size==" + previewSize.width + " " + previewSize.height);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
