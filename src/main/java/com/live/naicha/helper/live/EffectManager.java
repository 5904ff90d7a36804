package com.live.naicha.helper.live;

import android.opengl.GLES20;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.ixtevo.lib.bytedance.beauty.v4.base.CaptureResult;
import com.ixtevo.lib.bytedance.beauty.v4.base.ProcessInput;
import com.ixtevo.lib.bytedance.beauty.v4.base.ProcessOutput;
import com.ixtevo.lib.bytedance.beauty.v4.base.TaskContainer;
import com.ixtevo.lib.bytedance.beauty.v4.base.util.TaskKey;
import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectInterface;
import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectRender;
import com.ixtevo.lib.bytedance.beauty.v4.model.ComposerNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * The beauty effect task of the camera chain: takes the filter, composer nodes and sticker chosen
 * for the effect engine and draws frames through the EffectRender. The effect engine itself is no
 * part of this build, so frames are handed on as they came.
 */
public class EffectManager extends TaskContainer {

    /**
     * Where the frames come from: the camera preview, or the frames of the push stream.
     */
    public enum EffectType {
        PREVIEW, VIDEO_PUSH
    }

    private static final TaskKey KEY = new TaskKey("effect");

    private final EffectRender mRender;
    private final List<TaskKey> mTaskKeys = new ArrayList<>();
    private EffectInterface.OnEffectListener mOnEffectListener;
    private String[] mComposerNodes = new String[0];
    private String mFilterPath;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    public EffectManager(EffectRender render) {
        mRender = render;
    }

    @Override
    public TaskKey getKey() {
        return KEY;
    }

    /**
     * Tells the listener that settings can be made from now on.
     */
    @Override
    public int init() {
        if (mOnEffectListener != null) {
            mOnEffectListener.onEffectInitialized();
        }
        return 0;
    }

    public void setEffectType(EffectType type) {
    }

    public void setCameraPosition(boolean isFrontCamera) {
    }

    public void setOnEffectListener(EffectInterface.OnEffectListener listener) {
        mOnEffectListener = listener;
    }

    public void setIsDrawOnOriginalTexture(boolean should) {
    }

    public void setEffectOn(boolean isEffectOn) {
    }

    public void onSurfaceChanged(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        mRender.setViewport(width, height);
    }

    /**
     * Without the effect engine the frame goes on unchanged.
     */
    @Override
    public ProcessOutput process(ProcessInput input) {
        return new ProcessOutput(input.texture);
    }

    /**
     * The push stream's frame would be changed in place by the effect engine; without it nothing
     * is done, so false.
     */
    public boolean process(int texture, float[] matrix, int width, int height, int rotation, float[] sensorMatrix, long timeStamp) {
        return false;
    }

    public boolean setFilter(String filterResPath) {
        mFilterPath = filterResPath;
        return true;
    }

    /**
     * Only a chosen filter has an intensity.
     */
    public boolean updateFilterIntensity(float intensity) {
        return mFilterPath != null && !mFilterPath.isEmpty();
    }

    public boolean setComposeNodes(String[] composerNodes) {
        mComposerNodes = composerNodes == null ? new String[0] : composerNodes;
        return true;
    }

    /**
     * Only a composer node set before has items to set.
     */
    public boolean updateComposeNode(ComposerNode node, boolean isOn) {
        for (String composerNode : mComposerNodes) {
            if (composerNode.equals(node.getNode())) {
                return true;
            }
        }
        return false;
    }

    public boolean setSticker(String stickerPath) {
        return true;
    }

    /**
     * The features the effect engine offers; without it there are none.
     */
    public boolean getAvailableFeatures(String[] features) {
        return false;
    }

    /**
     * Touches go to an interactive sticker; without the effect engine none takes them.
     */
    public boolean processTouchEvent(float x, float y) {
        return false;
    }

    public void addTask(TaskKey key) {
        if (!mTaskKeys.contains(key)) {
            mTaskKeys.add(key);
        }
    }

    public void drawFrame(int texture, BytedEffectConstants.TextureFormat origin, int width, int height,
                          int inputImageOrientation, boolean flipHorizontal, boolean flipVertical) {
        mRender.drawFrame(texture, origin, width, height, inputImageOrientation, flipHorizontal, flipVertical);
    }

    public void drawFrameCenter(int texture, BytedEffectConstants.TextureFormat origin, int width, int height) {
        mRender.drawFrameCenter(texture, origin, width, height);
    }

    /**
     * Reads the surface drawn last back into RGBA pixels; null before the surface has a size.
     */
    public CaptureResult capture() {
        if (mSurfaceWidth <= 0 || mSurfaceHeight <= 0) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(mSurfaceWidth * mSurfaceHeight * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, mSurfaceWidth, mSurfaceHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        return new CaptureResult(buffer, mSurfaceWidth, mSurfaceHeight);
    }

    @Override
    public int destroy() {
        mRender.release();
        mTaskKeys.clear();
        return super.destroy();
    }
}
