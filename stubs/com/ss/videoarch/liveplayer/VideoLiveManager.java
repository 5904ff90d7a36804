// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): the live player. There is no decoder or stream transport here: play() fails at once
// through ILiveListener.onError and the player never renders a frame.
package com.ss.videoarch.liveplayer;

import android.content.Context;
import android.view.Surface;

import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.model.LiveURL;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class VideoLiveManager implements ILivePlayer {
    /** Error code reported by play(): no player engine. */
    private static final int ERROR_NO_PLAYER = -1;

    private final ILiveListener listener;
    private final Map<Integer, Object> options = new HashMap<>();
    private LiveURL[] urls;
    private boolean mute;
    private float volume = 1f;

    private VideoLiveManager(Builder builder) {
        this.listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Options are only stored here and nothing reads them; the TTSDK player applies them to
     * playback.
     */
    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public void setStringOption(int key, String value) {
        options.put(key, value);
    }

    @Override
    public void setPlayURLs(LiveURL[] urls) {
        this.urls = urls;
    }

    @Override
    public void play() {
        if (listener == null) return;
        JSONObject info = new JSONObject();
        try {
            info.put("url", urls == null || urls.length == 0 ? null : urls[0].mainURL);
            info.put("reason", "no player engine");
        } catch (JSONException ignored) {
        }
        listener.onError(new LiveError(ERROR_NO_PLAYER, "no player engine", info));
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
        urls = null;
    }

    @Override
    public void release() {
        urls = null;
    }

    /**
     * Always false here, since play() never starts playback as the TTSDK player does.
     */
    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * The surface is ignored and nothing is drawn, whereas the TTSDK player renders its video into
     * it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getMaxVolume() {
        return 1f;
    }

    /**
     * Width and height stay 0 here, where the TTSDK player reports the decoded video's size.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public static class Builder {
        private ILiveListener listener;
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setListener(ILiveListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPlayerType(int type) {
            return put("playerType", type);
        }

        public Builder setProjectKey(String key) {
            return put("projectKey", key);
        }

        public Builder setNetworkClient(INetworkClient client) {
            return put("networkClient", client);
        }

        public Builder setForceHttpDns(boolean force) {
            return put("forceHttpDns", force);
        }

        public Builder setForceTTNetHttpDns(boolean force) {
            return put("forceTTNetHttpDns", force);
        }

        public Builder setRetryTimeout(int timeout) {
            return put("retryTimeout", timeout);
        }

        public Builder setStallRetryInterval(long interval) {
            return put("stallRetryInterval", interval);
        }

        public Builder setResolution(String resolution) {
            return put("resolution", resolution);
        }

        public Builder setVideoFormat(String format) {
            return put("videoFormat", format);
        }

        public Builder setEnableResolutionAutoDegrade(boolean enable) {
            return put("resolutionAutoDegrade", enable);
        }

        public Builder setEnableSwitchMainAndBackUpURL(boolean enable) {
            return put("switchMainAndBackupUrl", enable);
        }

        public Builder setSeiCheckTimeOut(long timeOut) {
            return put("seiCheckTimeOut", timeOut);
        }

        public Builder setSettingsBundle(ILiveSettingBundle bundle) {
            return put("settingsBundle", bundle);
        }

        public VideoLiveManager build() {
            return new VideoLiveManager(this);
        }
    }
}
