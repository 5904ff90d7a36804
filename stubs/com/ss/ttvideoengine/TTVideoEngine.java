// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): the VOD player. There is no
// decoder or data loader here: play() fails at once through the listeners' onError and nothing is
// ever rendered.
package com.ss.ttvideoengine;

import android.content.Context;
import android.view.Surface;

import com.ss.ttvideoengine.utils.Error;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class TTVideoEngine {
    /** Error code reported by play(): no decoder. */
    private static final int ERROR_NO_DECODER = -1;

    private VideoEngineListener listener;
    private VideoEngineSimpleCallback simpleCallback;
    private String url;
    private boolean looping;

    public TTVideoEngine(Context context, int type) {
    }

    public static void setAppInfo(Context context, Map<String, String> info) {
        AppInfo.mContext = context;
        AppInfo.mAppName = info.get("appname");
        AppInfo.mAppID = info.get("appid");
        AppInfo.mAppChannel = info.get("appchannel");
        AppInfo.mRegion = info.get("region");
        AppInfo.mAppVersion = info.get("appversion");
    }

    /** No AppLog service to start. */
    public static void initAppLog() {
    }

    public static void setStringValue(int key, String value) {
    }

    public static void setIntValue(int key, int value) {
    }

    /** No data loader (preload cache) here; nothing to start. */
    public static void startDataLoader(Context context) throws Exception {
    }

    public static String computeMD5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setVideoEngineSimpleCallback(VideoEngineSimpleCallback callback) {
        this.simpleCallback = callback;
    }

    public void setSARChangeListener(VideoSARChangeListener listener) {
    }

    public void setIntOption(int key, int value) {
    }

    public void setDirectUrlUseDataLoader(String url, String key) {
        this.url = url;
    }

    public void setLocalURL(String path) {
        this.url = path;
    }

    public void setSurface(Surface surface) {
    }

    public void play() {
        Error error = new Error("stand-in", ERROR_NO_DECODER, "no decoder: " + url);
        if (listener != null) listener.onError(error);
        if (simpleCallback != null) simpleCallback.onError(error);
    }

    public void start() {
        play();
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        listener = null;
        simpleCallback = null;
    }

    public void releaseAsync() {
        release();
    }

    /** Nothing is loaded, so a seek never completes successfully. */
    public void seekTo(int msec, SeekCompletionListener listener) {
        if (listener != null) listener.onCompletion(false);
    }

    /**
     * In this stub this is false even after play(), and the duration, playback time and video size
     * below stay 0 because nothing is loaded; the SDK reports these for the media being played.
     */
    public boolean isStarted() {
        return false;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setIsMute(boolean mute) {
    }

    public void setVolume(float left, float right) {
    }

    public float getMaxVolume() {
        return 1f;
    }

    public int getCurrentPlaybackTime() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /** No system player either. */
    public boolean isSystemPlayer() {
        return false;
    }
}
