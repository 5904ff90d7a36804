/*
 * Tracks device orientation for the whole app through static state. start registers a single
 * OrientationEventListener that snaps readings to 0, 90, 180 or 270 degrees. The getters expose
 * the last snapped value either as degrees or as an effect rotation constant. stop disables the
 * listener but keeps the last value.
 */
package com.ixtevo.lib.bytedance.beauty.v4.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class OrientationSensor {
    /**
     * Starts at 0 and is written only by the listener, so it holds a multiple of 90 from 0 to 270.
     */
    private static int mOrientation;
    private static OrientationEventListener mOrientationListener;

    public static void start(Context context) {
        // Repeated start calls keep the listener already running.
        if (mOrientationListener != null) {
            return;
        }

        mOrientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            public void onOrientationChanged(int orientation) {
                if (orientation != ORIENTATION_UNKNOWN) {
                    // Snap to the nearest multiple of 90 degrees.
                    int ort = (orientation + 45) / 90 * 90 % 360;
                    // Worked values: 44 gives 89/90*90 = 0, 46 gives 90, and 350 gives 360 % 360 =
                    // 0.
                    if (ort != mOrientation) {
                        mOrientation = ort;
                    }
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            // Without orientation support the listener is dropped and the stored value stays as it
            // was, so a later start can try again.
            mOrientationListener = null;
        }
    }

    public static void stop() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = null;
    }

    public static int getSensorOrientation() {
        return mOrientation;
    }

    public static BytedEffectConstants.Rotation getOrientation() {
        switch (mOrientation) {
            case 0:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
            case 90:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90;
            case 180:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
            case 270:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_270;
        }

        // Fallback that maps any other value to no rotation.
        return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
    }
}
