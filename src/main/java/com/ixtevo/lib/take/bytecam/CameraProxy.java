/*
 * Wraps the android.hardware.Camera API. openCamera (or changeCamera) releases any open camera,
 * opens the new one and sets its preview size and focus mode. startPreview, on the GL thread,
 * creates the OES texture and SurfaceTexture once, and updateTexture latches each frame.
 * deleteTexture and releaseCamera free the texture and the camera separately. The texture survives
 * camera switches, but the preview has to be started again after each open.
 */
package com.ixtevo.lib.take.bytecam;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import java.util.List;

/**
 * Opens a camera and streams its preview into an external (OES) texture that the effect chain
 * reads. Texture calls run on the GL thread.
 */
public class CameraProxy {
    private static final String TAG = "CameraProxy";

    private final Context mContext;
    private final int mRequestWidth;
    private final int mRequestHeight;
    private Camera mCamera;
    private int mCameraId;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mOrientation;
    private int mPreviewTexture;
    private SurfaceTexture mSurfaceTexture;
    private long mTimeStamp;

    public CameraProxy(Context context, int requestWidth, int requestHeight) {
        mContext = context;
        mRequestWidth = requestWidth;
        mRequestHeight = requestHeight;
    }

    public void openCamera(int cameraId, CameraListener listener) {
        // Releasing first means a second open never leaves the earlier camera held, and switching
        // cameras is just another open.
        releaseCamera();
        try {
            // Camera.open throws a RuntimeException when the camera is missing, busy or not
            // permitted. The catch below releases any half-opened camera and reports failure, and
            // parameter errors take the same path.
            mCamera = Camera.open(cameraId);
            mCameraId = cameraId;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            mOrientation = info.orientation;
            Camera.Parameters parameters = mCamera.getParameters();
            // bestSize returns null when the camera lists no preview sizes, which leaves the
            // camera's default size in place.
            Camera.Size size = bestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous video focus is set only when the camera offers it; otherwise the default
            // focus mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            mCamera.setParameters(parameters);
            // The size is read back from the camera rather than taken from the request, so the
            // getters report what the camera really uses.
            Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
            mPreviewWidth = previewSize.width;
            mPreviewHeight = previewSize.height;
        } catch (RuntimeException e) {
            Log.e(TAG, "openCamera " + cameraId, e);
            releaseCamera();
            if (listener != null) {
                listener.onOpenFail();
            }
            return;
        }
        // listener may be null. Success is reported outside the try, so an exception thrown by
        // onOpenSuccess is not treated as a failed open.
        if (listener != null) {
            listener.onOpenSuccess();
        }
    }

    /**
     * The supported size closest in area to the requested one.
     */
    private Camera.Size bestSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        // Areas are computed as long so that large sizes can't overflow int. Example: a 1280x720
        // request (921,600) against 1920x1080 (off by 1,152,000), 1280x720 (off by 0) and 640x480
        // (off by 614,400) picks 1280x720. Ties keep the earlier entry, and an empty list gives
        // null.
        long target = (long) mRequestWidth * mRequestHeight;
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs((long) size.width * size.height - target) < Math.abs((long) best.width * best.height - target)) {
                best = size;
            }
        }
        return best;
    }

    public void changeCamera(int cameraId, CameraListener listener) {
        // Only reopens. The caller must run startPreview again, because releasing the old camera
        // stopped its preview.
        openCamera(cameraId, listener);
    }

    /**
     * Starts the preview into a new OES texture; listener hears of each new frame.
     */
    public void startPreview(SurfaceTexture.OnFrameAvailableListener listener) {
        if (mCamera == null) {
            return;
        }
        // The texture and SurfaceTexture are created only once and reused after camera switches;
        // glGenTextures needs the GL thread.
        if (mPreviewTexture == 0) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mPreviewTexture = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mPreviewTexture);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            mSurfaceTexture = new SurfaceTexture(mPreviewTexture);
        }
        // The listener is set on every start, so the newest one replaces the old.
        mSurfaceTexture.setOnFrameAvailableListener(listener);
        try {
            mCamera.setPreviewTexture(mSurfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            // Errors from setPreviewTexture or startPreview are only logged; the caller gets no
            // signal.
            Log.e(TAG, "startPreview", e);
        }
    }

    /**
     * Latches the newest camera frame into the preview texture (GL thread).
     */
    public void updateTexture() {
        if (mSurfaceTexture != null) {
            // updateTexImage must run on the thread whose GL context owns the texture. The
            // timestamp it exposes is in nanoseconds.
            mSurfaceTexture.updateTexImage();
            mTimeStamp = mSurfaceTexture.getTimestamp();
        }
    }

    public void deleteTexture() {
        if (mSurfaceTexture != null) {
            // The SurfaceTexture is released before its GL texture is deleted. Both fields are
            // reset, so the next startPreview builds new ones.
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mPreviewTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{mPreviewTexture}, 0);
            mPreviewTexture = 0;
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // stopPreview and the callback reset are inside a try, so a failure there still lets
            // release free the camera.
            try {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * @return false when the camera has no torch
     */
    public boolean setFlashLight(boolean on) {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Turning the torch off also needs FLASH_MODE_OFF in the supported list, so a camera that
        // reports no flash modes returns false either way.
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        mCamera.setParameters(parameters);
        return true;
    }

    public boolean isCameraValid() {
        return mCamera != null;
    }

    public boolean isFrontCamera() {
        return mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getPreviewTexture() {
        return mPreviewTexture;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    /**
     * The camera sensor's rotation, in degrees.
     */
    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Zero until the first updateTexture call; after that, the time of the last latched frame.
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }
}
