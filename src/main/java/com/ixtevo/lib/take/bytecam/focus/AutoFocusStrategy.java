/*
 * Sets the given parameters to auto focus mode, applies them to the camera and starts one
 * autofocus pass. When the pass finishes, the callback puts the camera in auto mode again whether
 * or not focusing succeeded. Any exception is printed and swallowed, so callers never see a
 * failure.
 */
package com.ixtevo.lib.take.bytecam.focus;

import android.hardware.Camera;

class AutoFocusStrategy implements FocusStrategy {
    @Override
    public void focusCamera(Camera camera, Camera.Parameters parameters) {
        try {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Reads fresh parameters from the camera handed to the callback instead of
                    // reusing the object passed to focusCamera.
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    camera.setParameters(parameters);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
