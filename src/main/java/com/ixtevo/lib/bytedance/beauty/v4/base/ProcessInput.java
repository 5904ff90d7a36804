/*
 * Plain mutable holder for one frame's texture id, size, format, orientation data and timestamp.
 * TaskContainer.process rewrites texture and textureFormat after each task, so a single object
 * carries the frame through the chain.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

/**
 * One frame going into the effect task chain: its texture and how the camera and device held it.
 */
public class ProcessInput {
    public int texture;
    public Size textureSize;
    public BytedEffectConstants.TextureFormat textureFormat;
    /**
     * Rotation of the camera image, in degrees.
     */
    public int cameraRotation;
    public BytedEffectConstants.Rotation sensorRotation;
    public boolean frontCamera;
    public long timeStamp;

    /**
     * Immutable width and height pair.
     */
    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
