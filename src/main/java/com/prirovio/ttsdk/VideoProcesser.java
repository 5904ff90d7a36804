/*
 * Connects the engine's IVideoEffectProcessor hook to a caller-supplied IVideoProcesser.Processer.
 * Only process does real work: when enabled and a processor is set, it passes the texture and
 * frame size to that processor and turns its boolean result into 0 or -1. The enable flag starts
 * false, so frames return -1 until both setEnable(true) and setProcessor have been called. The
 * other effect, composer, touch, detection and audio methods do nothing, returning 0, false, null
 * or a constant.
 */
package com.prirovio.ttsdk;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

class VideoProcesser implements IVideoEffectProcessor ,IVideoProcesser{

    /**
     * Null until setProcessor is called, and reset to null by release, after which process returns
     * -1.
     */
    private IVideoProcesser.Processer mProcesser;
    /**
     * Starts false; processing needs this flag and a processor set together.
     */
    private boolean mEnable;

    public VideoProcesser() {
        this.mEnable = false;
    }

    @Override
    public boolean valid() {
        // Reports true whether or not a processor has been set.
        return true;
    }

    @Override
    public String name() {
        return "TTSDKLiveVideoProcessor";
    }

    /*-----------------------------------------
     * IVideoProcesser proxy
     * ----------------------------------------
     */

    @Override
    public int process(int texture, int width, int height, int stride, int orientation, RoiInfo info,
                       long timestamp, boolean isFlip, long frameIndex) {
        // Stays false when the processor is disabled or absent, so the frame returns -1. Otherwise
        // the processor's own result decides: true gives 0 and false gives -1. Orientation,
        // RoiInfo, flip and frame index are not passed on, and null fills the processor's second
        // and sixth arguments.
        boolean pass = false;
        if(mEnable && mProcesser != null)
            pass = mProcesser.process(texture,null,width,height,stride,null,timestamp);

        return pass ? 0 : -1;
    }

    @Override
    public int process(int id, int width, int height, int stride, int rotation, long timestamp, boolean isFlip) {
        // Delegates to the main overload with a null RoiInfo and frame index 0.
        return process(id, width, height, stride,rotation,null,timestamp,isFlip,0);
    }

    @Override
    public void release() {
        // Only drops the processor; mEnable keeps its value, so calling setProcessor again resumes
        // processing if the flag is still on.
        this.mProcesser = null;
    }

    @Override
    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public void setEnable(boolean enable) {
        // Changing the flag leaves the processor in place.
        this.mEnable = enable;
    }

    @Override
    public void setProcessor(Processer processor) {
        mProcesser = processor;
    }

    /*
     * IVideoEffectProcessor
     * TODO : implements this, we do need user's process callback to not miss any frame
     */

    @Override
    public void setRenderCacheString(String path, String resName) {

    }

    @Override
    public int setResourceFinder(Object object) {
        // Returns 0 without storing anything. The effect, filter, beautify and composer setters
        // below behave the same way.
        return 0;
    }

    @Override
    public int setAssetManager(AssetManager assetManager) {
        return 0;
    }

    @Override
    public int setReshape(String s, float v, float v1) {
        return 0;
    }

    @Override
    public int setFaceAttribute(boolean b) {
        return 0;
    }

    @Override
    public int setEffect(String s) {
        return 0;
    }

    @Override
    public int setEffect(String s, boolean b) {
        return 0;
    }

    @Override
    public int sendEffectMsg(int i, int i1, int i2, String s) {
        return 0;
    }

    @Override
    public int setFilter(String s, float v) {
        return 0;
    }

    @Override
    public int setFilter(String s, float v, boolean b) {
        return 0;
    }

    @Override
    public int setFilter(String s, String s1, float v, float v1, float v2) {
        return 0;
    }

    @Override
    public int setFilter(String s, String s1, float v, float v2, float v3, boolean b) {
        return 0;
    }

    @Override
    public int setBeautify(String s, float v, float v1) {
        return 0;
    }

    @Override
    public int setBeautify(String s, float v, float v1, float v2) {
        return 0;
    }

    @Override
    public int resumeEffect() {
        return 0;
    }

    @Override
    public int pauseEffect() {
        return 0;
    }

    @Override
    public boolean isAudioRecognizeAvailable() {
        // Audio recognition is reported as unavailable, yet startAudioRecognize still returns 0.
        return false;
    }

    @Override
    public int startAudioRecognize(ByteBuffer byteBuffer, int i, int i1, int i2) {
        return 0;
    }

    @Override
    public int setAudioRecognizeDict(Map<String, String[]> map) {
        return 0;
    }

    @Override
    public int setCustomEffect(String s, String s1) {
        return 0;
    }

    @Override
    public int setCustomEffectBitmap(String s, Bitmap bitmap) {
        return 0;
    }

    @Override
    public int setCustomEffectOrientation(String s, int i) {
        return 0;
    }

    @Override
    public void setFaceDetectListener(FaceDetectListener faceDetectListener) {

    }

    @Override
    public boolean detectFaceFromBitMap(Bitmap bitmap) {
        // Returns false for every bitmap.
        return false;
    }

    @Override
    public void setExpressionDetectListener(ExpressionDetectListener expressionDetectListener) {

    }

    @Override
    public void enableExpressionDetect(boolean b, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5) {

    }

    @Override
    public int setEffectABInfo(JSONObject jsonObject, String s) {
        return 0;
    }

    @Override
    public int setEffectLicense(String s) {
        return 0;
    }

    @Override
    public void setEffectMsgListener(EffectMsgListener effectMsgListener) {

    }

    @Override
    public int composerUpdateNode(String s, String s1, float v) {
        return 0;
    }

    @Override
    public int composerSetMode(int i, int i1) {
        return 0;
    }

    @Override
    public int composerSetNodes(String[] strings, int i) {
        return 0;
    }

    @Override
    public int composerRemoveNodes(String[] strings, int i) {
        return 0;
    }

    @Override
    public int composerAppendNodes(String[] strings, int i) {
        return 0;
    }

    @Override
    public int composerReloadNodes(String[] strings, int i) {
        return 0;
    }

    @Override
    public int composerSetNodesWithTags(String[] strings, int i, String[] strings1) {
        return 0;
    }

    @Override
    public int composerAppendNodesWithTags(String[] strings, int i, String[] strings1) {
        return 0;
    }

    @Override
    public int composerReloadNodesWithTags(String[] strings, int i, String[] strings1) {
        return 0;
    }

    @Override
    public int composerReplaceNodesWithTags(String[] strings, int i, String[] strings1, int i2, String[] strings2) {
        return 0;
    }

    @Override
    public void releaseContetDetector() {

    }

    @Override
    public int enableMockFace(boolean b) {
        return 0;
    }

    @Override
    public void configEffect(int i, int i1, String s, String s1, boolean b, boolean b1, String s2) {

    }

    @Override
    public AudioDeviceModule.AudioRenderSink getEffectAudioRender() {
        // No audio render sink is provided.
        return null;
    }

    @Override
    public void setDoubleViewRect(double v, double v1, double v2, double v3) {

    }

    /**
     * Touch and gesture events are ignored here and in the handlers that follow.
     */
    @Override
    public void processTouchEvent(float core, float y) {

    }

    @Override
    public void processTouchDownEvent(float l, float y, int r) {

    }

    @Override
    public void processTouchUpEvent(float core, float y, int id) {

    }

    @Override
    public void processLongPressEvent(float x, float y) {

    }

    @Override
    public void processDoubleClickEvent(float x, float y) {

    }

    @Override
    public void processRotationEvent(float x, float y) {

    }

    @Override
    public void processScaleEvent(float x, float y) {

    }

    @Override
    public void processPanEvent(float x, float y, float deltaX, float deltaY, float force) {

    }

    @Override
    public void processTouchEventWithTouchType(long timestamp, float x, float y, float force, float majorRadius, int pointerCount, int pointerId) {

    }

    @Override
    public void setMicrophoneDetectListener(MicrophoneDetectListener microphoneDetectListener) {

    }

    @Override
    public float getFilterIntensity(String name) {
        // Returns 0 for every filter name.
        return 0;
    }

    @Override
    public void setAlgorithmAB(boolean b) {

    }

    @Override
    public String getEffectVersion() {
        return "1.0";
    }

    @Override
    public void setMusicNodeFilePath(String musicPath) {

    }

    @Override
    public int startEffectAudio() {
        // Returns 0 without starting or stopping anything.
        return 0;
    }

    @Override
    public int stopEffectAudio() {
        return 0;
    }
}
