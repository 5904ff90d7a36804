/*
 * Declares lifecycle calls (init, onSurfaceChanged, destroy) and per-frame processing in three
 * variants that return a texture id or a success flag. It also declares effect settings that each
 * report success as a boolean, plus drawing and capture helpers.
 */
package com.ixtevo.lib.bytedance.beauty.v4.effect;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.ixtevo.lib.bytedance.beauty.v4.base.CaptureResult;
import com.ixtevo.lib.bytedance.beauty.v4.base.util.TaskKey;
import com.ixtevo.lib.bytedance.beauty.v4.model.ComposerNode;

/**
 * The beauty effect pipeline as the camera views and the push stream use it: processing frame
 * textures, choosing filter, stickers and composer nodes, drawing and capturing the result.
 * All calls run on the GL thread.
 */
public interface EffectInterface {

    /**
     * Lets the owner learn, through setOnEffectListener, when the engine can take settings.
     */
    interface OnEffectListener {
        /**
         * The effect engine is ready for settings.
         */
        void onEffectInitialized();
    }

    int init();

    void onSurfaceChanged(int width, int height);

    void setOnEffectListener(OnEffectListener listener);

    void setIsDrawOnOriginalTexture(boolean should);

    /**
     * @return the processed texture, or -1 for none
     */
    int processTexture(int texture, BytedEffectConstants.TextureFormat origin, int width, int height,
                       int inputImageOrientation, boolean needMirror, BytedEffectConstants.Rotation rotation, long timeStamp);

    int processImageTexture(int texture, int width, int height);

    int processVideoTexture(int texture, BytedEffectConstants.TextureFormat origin, int width, int height, int inputImageOrientation);

    /**
     * Processes the push stream's frame in place; false when nothing was done.
     */
    boolean process(int texture, float[] matrix, int width, int height, int rotation, float[] sensorMatrix, long timeStamp);

    boolean setFilter(String filterResPath);

    boolean updateFilterIntensity(float intensity);

    boolean setComposeNodes(String[] composerNodes);

    boolean updateComposeNode(ComposerNode node, boolean isOn);

    boolean setSticker(String stickerPath);

    boolean getAvailableFeatures(String[] features);

    boolean processTouchEvent(float x, float y);

    void setCameraPosition(boolean isFrontCamera);

    void setEffectOn(boolean isEffectOn);

    /**
     * Returns a CaptureResult, which carries the read-back pixels together with their width and
     * height.
     */
    CaptureResult capture();

    /**
     * Names the task to add with a TaskKey, which compares by its string.
     */
    void addTask(TaskKey key);

    /**
     * Has the same parameters as EffectRender.drawFrame: a rotation in inputImageOrientation and
     * separate horizontal and vertical flips.
     */
    void drawFrame(int texture, BytedEffectConstants.TextureFormat origin, int width, int height,
                   int inputImageOrientation, boolean flipHorizontal, boolean flipVertical);

    void drawFrameCenter(int texture, BytedEffectConstants.TextureFormat origin, int width, int height);

    int destroy();
}
