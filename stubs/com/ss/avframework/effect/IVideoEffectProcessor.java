// Stand-in for ByteDance TTSDK (com.ss.avframework): the hook through which the push engine hands
// video frames to an effect processor, with the members the app's processors implement.
package com.ss.avframework.effect;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.engine.AudioDeviceModule;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.Map;

public interface IVideoEffectProcessor {

    interface FaceDetectListener {
    }

    interface ExpressionDetectListener {
    }

    interface EffectMsgListener {
    }

    interface MicrophoneDetectListener {
    }

    boolean valid();

    String name();

    int process(int texture, int width, int height, int stride, int orientation, RoiInfo info, long timestamp, boolean isFlip, long frameIndex);

    int process(int id, int width, int height, int stride, int rotation, long timestamp, boolean isFlip);

    void release();

    boolean isEnable();

    void setEnable(boolean enable);

    void setRenderCacheString(String path, String resName);

    int setResourceFinder(Object object);

    int setAssetManager(AssetManager assetManager);

    int setReshape(String s, float v, float v1);

    int setFaceAttribute(boolean b);

    int setEffect(String s);

    int setEffect(String s, boolean b);

    int sendEffectMsg(int i, int i1, int i2, String s);

    int setFilter(String s, float v);

    int setFilter(String s, float v, boolean b);

    int setFilter(String s, String s1, float v, float v1, float v2);

    int setFilter(String s, String s1, float v, float v2, float v3, boolean b);

    int setBeautify(String s, float v, float v1);

    int setBeautify(String s, float v, float v1, float v2);

    int resumeEffect();

    int pauseEffect();

    boolean isAudioRecognizeAvailable();

    int startAudioRecognize(ByteBuffer byteBuffer, int i, int i1, int i2);

    int setAudioRecognizeDict(Map<String, String[]> map);

    int setCustomEffect(String s, String s1);

    int setCustomEffectBitmap(String s, Bitmap bitmap);

    int setCustomEffectOrientation(String s, int i);

    void setFaceDetectListener(FaceDetectListener faceDetectListener);

    boolean detectFaceFromBitMap(Bitmap bitmap);

    void setExpressionDetectListener(ExpressionDetectListener expressionDetectListener);

    void enableExpressionDetect(boolean b, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5);

    int setEffectABInfo(JSONObject jsonObject, String s);

    int setEffectLicense(String s);

    void setEffectMsgListener(EffectMsgListener effectMsgListener);

    int composerUpdateNode(String s, String s1, float v);

    int composerSetMode(int i, int i1);

    int composerSetNodes(String[] strings, int i);

    int composerRemoveNodes(String[] strings, int i);

    int composerAppendNodes(String[] strings, int i);

    int composerReloadNodes(String[] strings, int i);

    int composerSetNodesWithTags(String[] strings, int i, String[] strings1);

    int composerAppendNodesWithTags(String[] strings, int i, String[] strings1);

    int composerReloadNodesWithTags(String[] strings, int i, String[] strings1);

    int composerReplaceNodesWithTags(String[] strings, int i, String[] strings1, int i2, String[] strings2);

    void releaseContetDetector();

    int enableMockFace(boolean b);

    void configEffect(int i, int i1, String s, String s1, boolean b, boolean b1, String s2);

    AudioDeviceModule.AudioRenderSink getEffectAudioRender();

    void setDoubleViewRect(double v, double v1, double v2, double v3);

    void processTouchEvent(float core, float y);

    void processTouchDownEvent(float l, float y, int r);

    void processTouchUpEvent(float core, float y, int id);

    void processLongPressEvent(float x, float y);

    void processDoubleClickEvent(float x, float y);

    void processRotationEvent(float x, float y);

    void processScaleEvent(float x, float y);

    void processPanEvent(float x, float y, float deltaX, float deltaY, float force);

    void processTouchEventWithTouchType(long timestamp, float x, float y, float force, float majorRadius, int pointerCount, int pointerId);

    void setMicrophoneDetectListener(MicrophoneDetectListener microphoneDetectListener);

    float getFilterIntensity(String name);

    void setAlgorithmAB(boolean b);

    String getEffectVersion();

    void setMusicNodeFilePath(String musicPath);

    int startEffectAudio();

    int stopEffectAudio();

}
