/*
 * Gives the rest of the app one shared object for applying beauty effects to camera and image
 * frames, wrapping an EffectManager built around a new EffectRender. init() registers that manager
 * as a task of this TaskContainer. The three texture-id methods then pack their arguments into a
 * ProcessInput and run it through the container's process(ProcessInput), returning only the output
 * texture id. Nearly every other method forwards straight to the manager. destroy() tears the
 * container down and clears the shared instance.
 */
package com.live.naicha.helper;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.ixtevo.lib.bytedance.beauty.v4.base.CaptureResult;
import com.ixtevo.lib.bytedance.beauty.v4.base.ProcessInput;
import com.ixtevo.lib.bytedance.beauty.v4.base.ProcessOutput;
import com.ixtevo.lib.bytedance.beauty.v4.base.TaskContainer;
import com.ixtevo.lib.bytedance.beauty.v4.base.util.TaskKey;
import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectInterface;
import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectRender;
import com.ixtevo.lib.bytedance.beauty.v4.model.ComposerNode;
import com.ixtevo.lib.bytedance.beauty.v4.utils.LogTimerRecord;
import com.live.naicha.helper.live.EffectManager;

public class EffectHelper extends TaskContainer implements EffectInterface {

    /**
     * Instance handed out by create(); destroy() nulls it, so the next create() builds a new
     * helper with a fresh EffectManager and EffectRender.
     */
    private static EffectHelper sVideoEffectMgr;
    /**
     * Target of almost every call; it is also the task this container runs once init() has been
     * called.
     */
    protected EffectManager mEffectDelegate;

    /**
     * Private, so instances come only from create(); each construction pairs a new EffectRender
     * with a new EffectManager.
     */
    private EffectHelper() {
        EffectRender render = new EffectRender();
        mEffectDelegate = new EffectManager(render);
    }


    @Override
    public TaskKey getKey() {
        return null;
    }

    public static EffectHelper create() {
        // Locking on the class object keeps two threads calling create() at the same time from
        // each building a helper, because the null check and the assignment happen inside the same
        // lock.
        synchronized (EffectHelper.class) {
            if (sVideoEffectMgr == null) {
                sVideoEffectMgr = new EffectHelper();
            }
            return sVideoEffectMgr;
        }
    }

    /**
     * 设置是否前置摄像头
     */

    public void setFront(boolean front) {
        // Calls the same delegate method as setCameraPosition, so either method switches the
        // camera side.
        mEffectDelegate.setCameraPosition(front);
    }

    /**
     * 设置使用美颜特效
     */
    public void setEffectType(EffectManager.EffectType type) {
        mEffectDelegate.setEffectType(type);
    }


    /**
     * 初始化滤镜
     */
    @Override
    public int init() {
        // Registers the delegate with the container; until this runs, the ProcessInput path has no
        // task to hand frames to. The result is always 0.
        addTask(mEffectDelegate, true);
        return 0;
    }


    @Override
    public void onSurfaceChanged(int width, int height) {
        mEffectDelegate.onSurfaceChanged(width, height);
    }


    @Override
    public void setOnEffectListener(OnEffectListener listener) {
        mEffectDelegate.setOnEffectListener(listener);
    }


    @Override
    public void setIsDrawOnOriginalTexture(boolean should) {
        mEffectDelegate.setIsDrawOnOriginalTexture(should);
    }


    /**
     * inputImageOrientation becomes cameraRotation, rotation becomes sensorRotation, and
     * needMirror is stored as frontCamera; the caller's timestamp is kept as given.
     */
    @Override
    public int processTexture(int texture, BytedEffectConstants.TextureFormat origin, int width, int height,
                              int inputImageOrientation, boolean needMirror, BytedEffectConstants.Rotation rotation, long timeStamp) {
        ProcessInput input = new ProcessInput();
        input.texture = texture;
        input.textureSize = new ProcessInput.Size(width, height);
        input.cameraRotation = inputImageOrientation;
        input.textureFormat = origin;
        input.sensorRotation = rotation;
        input.frontCamera = needMirror;
        input.timeStamp = timeStamp;
        return process(input).texture;
    }


    /**
     * For still images the format is fixed to Texure2D and the timestamp comes from
     * System.nanoTime(), while the rotation and front-camera fields keep their ProcessInput
     * defaults.
     */
    @Override
    public int processImageTexture(int texture, int width, int height) {
        ProcessInput input = new ProcessInput();
        input.texture = texture;
        input.textureSize = new ProcessInput.Size(width, height);
        input.textureFormat = BytedEffectConstants.TextureFormat.Texure2D;
        input.timeStamp = System.nanoTime();
        return process(input).texture;
    }


    /**
     * Like processTexture, but without sensor rotation or mirroring, and with a System.nanoTime()
     * timestamp instead of one supplied by the caller.
     */
    @Override
    public int processVideoTexture(int texture, BytedEffectConstants.TextureFormat origin, int width, int height, int inputImageOrientation) {
        ProcessInput input = new ProcessInput();
        input.texture = texture;
        input.textureFormat = origin;
        input.textureSize = new ProcessInput.Size(width, height);
        input.cameraRotation = inputImageOrientation;
        input.timeStamp = System.nanoTime();
        return process(input).texture;
    }

    /**
     * Unlike the texture-id methods above, this overload skips the container pipeline and its
     * timer and calls the delegate directly.
     */
    @Override
    public boolean process(int texture, float[] matrix, int width, int height, int rotation, float[] sensorMatrix,long timeStamp) {
        return mEffectDelegate.process(texture, matrix, width, height, rotation, sensorMatrix,timeStamp);
    }

    @Override
    public boolean setFilter(String filterResPath) {
        return mEffectDelegate.setFilter(filterResPath);
    }

    @Override
    public boolean updateFilterIntensity(float intensity) {
        return mEffectDelegate.updateFilterIntensity(intensity);
    }

    @Override
    public boolean setComposeNodes(String[] composerNodes) {
        return mEffectDelegate.setComposeNodes(composerNodes);
    }

    /**
     * Each call first replaces the delegate's composer nodes with these two base live nodes and
     * only then toggles the given node. Any nodes set earlier through setComposeNodes are swapped
     * out for these two.
     */
    @Override
    public boolean updateComposeNode(ComposerNode node, boolean isOn) {
        String[] filters = {
                "beauty_Android_live",//basic beauty
                "reshape_live"//basic reshape
        };
        mEffectDelegate.setComposeNodes(filters);
        return mEffectDelegate.updateComposeNode(node, isOn);
    }

    @Override
    public boolean setSticker(String stickerPath) {
        return mEffectDelegate.setSticker(stickerPath);
    }

    @Override
    public boolean getAvailableFeatures(String[] features) {
        return mEffectDelegate.getAvailableFeatures(features);
    }


    @Override
    public boolean processTouchEvent(float x, float y) {
        return mEffectDelegate.processTouchEvent(x, y);
    }


    @Override
    public void setCameraPosition(boolean isFrontCamera) {
        mEffectDelegate.setCameraPosition(isFrontCamera);
    }

    @Override
    public void setEffectOn(boolean isEffectOn) {
        mEffectDelegate.setEffectOn(isEffectOn);
    }

    /**
     * 录制逻辑
     */
    @Override
    public CaptureResult capture() {
        return mEffectDelegate.capture();
    }


    /**
     * This one-argument overload forwards a key to the delegate; it is not the two-argument
     * addTask that init() uses to register a task with this container.
     */
    @Override
    public void addTask(TaskKey key) {
        mEffectDelegate.addTask(key);
    }

    /**
     * Brackets super.process between LogTimerRecord RECORD and STOP under the name totalProcess.
     * The three texture-id methods reach the container through here.
     */
    @Override
    public ProcessOutput process(ProcessInput input) {
        LogTimerRecord.RECORD("totalProcess");
        ProcessOutput output = super.process(input);
        LogTimerRecord.STOP("totalProcess");
        return output;
    }

    @Override
    public void drawFrame(int texture, BytedEffectConstants.TextureFormat origin, int width, int height, int inputImageOrientation, boolean flipHorizontal, boolean flipVertical) {
        mEffectDelegate.drawFrame(texture,origin,width,height,inputImageOrientation,flipHorizontal,flipVertical);
    }

    @Override
    public void drawFrameCenter(int texture, BytedEffectConstants.TextureFormat origin, int width, int height) {
        mEffectDelegate.drawFrameCenter(texture,origin,width,height);
    }

    /**
     * Destroys the container first, then clears the static instance so that create() returns a new
     * helper afterwards; returns 0 in every case.
     */
    @Override
    public int destroy() {
        super.destroy();
        sVideoEffectMgr = null;
        return 0;
    }
}
