/*
 * Wraps an Agora IRtcEngineEventHandler that logs some events and forwards them to a single
 * registered listener. The listener is stored under the fixed key 0, so each add replaces the
 * previous one and a remove clears it. Each override calls super first, then forwards only when a
 * listener is present. onWarning is logged but not forwarded, and onLocalVideoStats is only passed
 * to super.
 */
package com.live.naicha.helper.pk;

import com.ixtevo.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

public class MediaEngineHandler {
    private ConcurrentHashMap<Integer, IMediaEngineHandler> handlers = new ConcurrentHashMap<>();

    public void addEventHandler(IMediaEngineHandler handler) {
        // Because the key is always 0, the map never holds more than one listener.
        this.handlers.put(0, handler);
    }

    public void removeEventHandler(IMediaEngineHandler handler) {
        // The argument is not compared, so any call removes whichever listener is currently set.
        this.handlers.remove(0);
    }

    /**
     * This is the object to register with the engine; its overrides reach the listener through the
     * handlers map.
     */
    final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.i("join success");
            if (!handlers.isEmpty()) {
                // The map holds at most one entry, so next() returns that listener, and the
                // isEmpty check prevents NoSuchElementException when none is set.
                handlers.values().iterator().next().onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtils.i(uid + " joined");
            super.onUserJoined(uid, elapsed);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onStreamPublished(String url, int error) {
            super.onStreamPublished(url, error);
            LogUtils.e("onStreamPublished,error:"+error);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onStreamPublished(url, error);
            }
        }

        @Override
        public void onStreamUnpublished(String url) {
            super.onStreamUnpublished(url);
            LogUtils.i("onStreamUnpublished");
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onStreamUnpublished(url);
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtils.i("engine error:" + err);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onError(err);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onUserOffline(uid, reason);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onLeaveChannel(stats);
            }
        }

        @Override
        public void onWarning(int warn) {
            // Warnings stop here after logging; listeners never see them.
            super.onWarning(warn);
            LogUtils.i("onWarning:" + warn);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            if (!handlers.isEmpty()) {
                handlers.values().iterator().next().onFirstRemoteVideoFrame(uid, width, height, elapsed);
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            super.onLocalVideoStats(stats);
        }

    };
}
