/*
 * Keeps one shared camera surface for calls, built on first request and reused afterwards. Each
 * frame the surface reports is wrapped in an AgoraVideoFrame and pushed into SingleCallAgoraUtils'
 * engine. When the surface calls its EGL-context handler, a surface built for the calling side
 * joins the channel through CallHelper. destroy() drops both the surface and the singleton, so the
 * next instance() starts fresh.
 */
package com.live.naicha.ui.biz.chat.proxy;

import android.view.ViewGroup;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.YzApplication;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.beauty.VChatSurfaceView;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;

import io.agora.rtc.video.AgoraVideoFrame;

public class LocalSurfaceView {

    private static LocalSurfaceView instance;
    private VChatSurfaceView surfaceV;
    private boolean isJoin = false;

    public static synchronized LocalSurfaceView instance() {
        if (LocalSurfaceView.instance == null) {
            LocalSurfaceView.instance = new LocalSurfaceView();
        }
        return LocalSurfaceView.instance;
    }

    /**
     * Width, height and isCalUser only matter on the first build; later calls return the existing
     * surface unchanged.
     */
    public VChatSurfaceView setupLocalVideo(boolean isCalUser, int width, int height) {
        // Detaching the surface from its old container lets the caller add it to a new layout;
        // removeAllViews also empties every other child of that parent.
        if (surfaceV != null && surfaceV.getParent() != null) {
            ((ViewGroup) surfaceV.getParent()).removeAllViews();
        }

        return surfaceV != null ? surfaceV :
            buildLocalSurfaceView(isCalUser, width, height);
    }

    private VChatSurfaceView buildLocalSurfaceView(boolean isCallUser, int width, int height) {
        surfaceV =  new VChatSurfaceView(YzApplication.getAppContext(), width, height);
        surfaceV.setOnFrameAvailableHandler((data, frameWidth, eglContext, orientation, fps, ts) -> {
            AgoraVideoFrame frame = new AgoraVideoFrame();
            frame.format = 4;
            frame.timeStamp = System.currentTimeMillis();
            // The handler's values named fps and ts fill stride and height, and the log below
            // prints them as width and height.
            frame.stride = fps;
            frame.height = ts;
            frame.buf = data;
            SingleCallAgoraUtils.instance().pushExternalVideoFrame(frame);
            LogUtils.i("setCustomizedCameraRenderer--->data.length-->" + data.length
                + " width-->" + fps + " height-->" + ts + " rotation-->" + orientation);
        });

        surfaceV.setOnEGLContextHandler((eglContext) -> {
            LogUtils.debug("onEGLContextReady " + eglContext +" ");
            if (!isCallUser) return;

            // isJoin keeps repeated EGL callbacks from joining twice; only destroy() resets it.
            if (isJoin) return;
            isJoin = true;
            // The current uid must be a decimal int string, or parseInt throws
            // NumberFormatException inside this callback.
            CallHelper.getInstance().joinChannel(null, CallUtils.getChannelName()
                    , "Extra Optional Data", Integer.parseInt(AccountInfoUtils.getCurrentUid()));
        });

        return surfaceV;
    }

    public void destroy() {
        if (surfaceV != null) {
            try {
                surfaceV.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
                isJoin = false;
                surfaceV = null;
                instance = null;
            }
        }
        // These run whether or not onDestroy threw, so the next instance() and setupLocalVideo
        // build new objects.
        isJoin = false;
        surfaceV = null;
        instance = null;
        LogUtils.debug("yaoshi ----- >end："+System.currentTimeMillis());

    }
}
