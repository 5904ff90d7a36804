/*
 * Contract for applying a focus behaviour to a camera, given a parameters object.
 */
package com.ixtevo.lib.take.bytecam.focus;

import android.hardware.Camera;

public interface FocusStrategy {
    public void focusCamera(Camera camera, Camera.Parameters parameters);
}
