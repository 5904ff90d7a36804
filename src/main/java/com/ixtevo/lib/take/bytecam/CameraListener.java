/*
 * Callback for CameraProxy.openCamera; exactly one of its methods runs per open attempt when a
 * listener is given.
 */
package com.ixtevo.lib.take.bytecam;

/**
 * Result of opening a camera.
 */
public interface CameraListener {
    void onOpenSuccess();

    void onOpenFail();
}
