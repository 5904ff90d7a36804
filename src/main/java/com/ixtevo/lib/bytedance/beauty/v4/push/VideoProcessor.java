/*
 * Adapts an EffectInterface to the streaming engine's IVideoEffectProcessor, so each camera
 * texture passed to process can run through a separately supplied effect pipeline. Callers attach
 * the pipeline with setProcessor and turn it on with setEnable. Frames reach the pipeline only
 * when both are set. release drops the reference but leaves the flag as it was. Apart from name,
 * getEffectVersion and valid, every other interface method ignores its arguments and returns 0,
 * false, null or nothing.
 */
package com.ixtevo.lib.bytedance.beauty.v4.push;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectInterface;
import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

public class VideoProcessor implements IVideoEffectProcessor, IVideoProcessor {
    /**
     * Starts false, so process returns -1 for every frame until setEnable(true) is called.
     */
    private boolean mEnable = false;
    /**
     * Set by setProcessor and cleared by release. The enable check in process also guards against
     * null.
     */
    private EffectInterface mProcessor;

    @Override
    public String name() {
        return "TTSDKLiveVideoProcessor";
    }

    @Override
    public String getEffectVersion() {
        return "1.0";
    }

    @Override
    public boolean valid() {
        // Always reports valid, even before a processor is attached. Readiness is checked for each
        // frame inside process instead.
        return true;
    }

    @Override
    public int process(int textureId, int texture_width, int texture_height,
                       int rotation, int frame_index, long timestamp, boolean flip_y) {
        // The short overload forwards with no region of interest and a zero timestampReset. The
        // long overload ignores both, and frame_index and flip_y as well.
        return process(textureId, texture_width, texture_height, rotation, frame_index, null, timestamp, flip_y, 0);
    }

    // Returns 0 when the effect was applied, -1 when disabled, unset or failed.
    @Override
    public int process(int textureId, int texture_width, int texture_height, int rotation,
                       int frame_index, RoiInfo roi, long timestamp, boolean flip_y, long timestampReset) {

        // Starts as failure, so the result is -1 unless the processor runs and succeeds. Example:
        // enabled with a processor that returns true gives 0, while setEnable(false) gives -1
        // without calling it.
        boolean res = false;
        if (mEnable && mProcessor != null) {
            // Only the texture id, size, rotation and timestamp are passed on, with null in the
            // second and sixth positions. The returned boolean becomes the status code.
            res = mProcessor.process(textureId, null, texture_width, texture_height, rotation, null, timestamp);
        }
        return res ? 0 : -1;
    }

    @Override
    public void release() {
        // Keeps mEnable, so a later setProcessor resumes processing without another setEnable
        // call.
        mProcessor = null;
    }

    @Override
    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    @Override
    public void setProcessor(EffectInterface processor) {
        // Replaces any earlier processor. Passing null has the same effect on process as release.
        mProcessor = processor;
    }

    @Override
    public int setCustomEffect(String bundlePath, String resPath) {
        // Custom effect requests are accepted and ignored, and each reports 0.
        return 0;
    }

    @Override
    public int setCustomEffectBitmap(String key, Bitmap ppmBmp) {
        return 0;
    }

    @Override
    public int setCustomEffectOrientation(String key, int OrientationState) {
        return 0;
    }

    @Override
    public int setEffect(String effectPath) {
        return 0;
    }

    @Override
    public int setEffect(String effectPath, boolean isFromPanel) {
        return 0;
    }

    @Override
    public int setFaceAttribute(boolean value) {
        return 0;
    }

    @Override
    public int composerAppendNodes(String[] nodes, int length) {
        // Composer node calls never read their arrays or lengths and return 0, so node changes
        // sent through this interface do not alter what process renders.
        return 0;
    }

    @Override
    public int composerAppendNodesWithTags(String[] nodes, int length, String[] tags) {
        return 0;
    }

    @Override
    public int composerSetNodes(String[] nodes, int length) {
        return 0;
    }

    @Override
    public int composerSetMode(int mode, int length) {
        return 0;
    }

    @Override
    public int composerRemoveNodes(String[] nodes, int length) {
        return 0;
    }

    @Override
    public int composerSetNodesWithTags(String[] nodes, int length, String[] tags) {
        return 0;
    }

    @Override
    public int composerReplaceNodesWithTags(String[] nodesPath, int nodesPathCount, String[] tags, int tagsCount, String[] dstNodesPath) {
        return 0;
    }

    @Override
    public int composerUpdateNode(String tag, String key, float value) {
        return 0;
    }

    @Override
    public int composerReloadNodes(String[] nodes, int length) {
        return 0;
    }

    @Override
    public int composerReloadNodesWithTags(String[] nodes, int length, String[] tags) {
        return 0;
    }

    @Override
    public float getFilterIntensity(String filterTag) {
        // Reports intensity 0 for every filter tag, whatever the attached processor applies.
        return 0;
    }

    @Override
    public int setBeautify(String beautyTag, float intensity, float skinRefine) {
        // The beautify, reshape and filter overloads below discard their tags and values and
        // return 0.
        return 0;
    }

    @Override
    public int setBeautify(String beautyTag, float reshapeHor, float reshapeIntensity, float intensity) {
        return 0;
    }

    @Override
    public int setReshape(String reshapeTag, float reshapeHor, float reshapeIntensity) {
        return 0;
    }

    @Override
    public int setFilter(String filterTag, float intensity) {
        return 0;
    }

    @Override
    public int setFilter(String filterTag, float greenTone, boolean coolTone) {
        return 0;
    }

    @Override
    public int setFilter(String filterTag, String tagModifier, float icrTone, float clrTone, float detailTone) {
        return 0;
    }

    @Override
    public int setFilter(String filterTag, String tagModifier, float icrTone, float clrTone, float detailTone, boolean coolTone) {
        return 0;
    }

    @Override
    public int setEffectLicense(String licensePath) {
        return 0;
    }

    @Override
    public void setRenderCacheString(String tag, String value) {
    }

    @Override
    public int pauseEffect() {
        return 0;
    }

    @Override
    public int resumeEffect() {
        return 0;
    }

    @Override
    public int startEffectAudio() {
        return 0;
    }

    @Override
    public int stopEffectAudio() {
        return 0;
    }

    @Override
    public int sendEffectMsg(int param1, int param2, int param3, String param4) {
        return 0;
    }

    @Override
    public AudioDeviceModule.AudioRenderSink getEffectAudioRender() {
        // No effect audio sink is provided, so callers receive null.
        return null;
    }

    @Override
    public boolean isAudioRecognizeAvailable() {
        // Audio recognition is reported as unavailable. The dictionary and recognition calls below
        // return 0 without reading their data.
        return false;
    }

    @Override
    public int setAudioRecognizeDict(Map<String, String[]> param) {
        return 0;
    }

    @Override
    public int startAudioRecognize(ByteBuffer data, int bytes, int sampleRate, int channels) {
        return 0;
    }

    @Override
    public void setEffectMsgListener(EffectMsgListener msgListener) {

    }

    @Override
    public int enableMockFace(boolean enable) {
        return 0;
    }

    @Override
    public int setAssetManager(AssetManager assetManager) {
        return 0;
    }

    @Override
    public void setFaceDetectListener(FaceDetectListener listener) {

    }

    @Override
    public void processTouchEvent(float x, float y) {

    }

    @Override
    public void processRotationEvent(float x, float y) {

    }

    @Override
    public void processScaleEvent(float x, float y) {

    }

    @Override
    public void processPanEvent(float x, float y, float xVelocity, float yVelocity, float overPull) {

    }

    @Override
    public void processDoubleClickEvent(float x, float y) {

    }

    @Override
    public void processLongPressEvent(float x, float y) {

    }

    @Override
    public void processTouchEventWithTouchType(long time, float x, float y, float velocityX, float velocityY, int howTouch, int pointerCount) {

    }

    @Override
    public void processTouchDownEvent(float x, float y, int pointerIndex) {

    }

    @Override
    public void processTouchUpEvent(float x, float y, int pointerIndex) {

    }

    @Override
    public void setAlgorithmAB(boolean force) {

    }

    @Override
    public int setResourceFinder(Object finder) {
        return 0;
    }

    @Override
    public void setDoubleViewRect(double left, double top, double right, double bottom) {

    }

    @Override
    public int setEffectABInfo(JSONObject jsonObject, String accountId) {
        return 0;
    }

    @Override
    public void setExpressionDetectListener(ExpressionDetectListener listener) {

    }

    @Override
    public void enableExpressionDetect(boolean happy, boolean angry, boolean sad, boolean yummy, boolean shock, boolean surprise) {

    }

    @Override
    public void releaseContetDetector() {

    }

    @Override
    public boolean detectFaceFromBitMap(Bitmap bitmap) {
        // Always returns false, so callers see no face whatever the image.
        return  false;
    }

    @Override
    public void setMicrophoneDetectListener(MicrophoneDetectListener listener){

    }

    @Override
    public void configEffect(int texture_width, int texture_height, String path, String accountId, boolean isPreloadOnCreate, boolean isPreloadOnStateSwitch, String modelsPath) {

    }

    @Override
    public void setMusicNodeFilePath(String path){

    }
}
