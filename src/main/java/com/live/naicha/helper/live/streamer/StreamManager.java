/*
 * Wraps the one IStreamer from LiveCoreApi so the broadcaster side can set up, configure, start,
 * pause and tear down a live push stream. Calls are expected in this order: enterRoom attaches the
 * preview view and the video-push effect processor, setConfigAndStartPreview applies the server
 * config, and start begins pushing to a URL. exitRoom releases the streamer and clears the shared
 * instance, so the next getInstance builds a new manager with a new streamer. The flash, beauty
 * and pause states are cached here next to the calls into the streamer.
 */
package com.live.naicha.helper.live.streamer;

import android.view.SurfaceView;

import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.lib.bytedance.beauty.v4.push.VideoProcessor;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.helper.EffectHelper;
import com.live.naicha.helper.live.EffectManager;
import com.ixnetor.common.util.ToastUtils;

@SuppressWarnings("WeakerAccess")
public class StreamManager {

    /**
     * Resolution codes ordered from 0 for 360P up to 4 for 1080P.
     */
    public final static int VIDEO_RESOLUTION_360P = 0; // 360P
    public final static int VIDEO_RESOLUTION_480P = 1; // 480P
    public final static int VIDEO_RESOLUTION_540P = 2; // 540P
    public final static int VIDEO_RESOLUTION_720P = 3; // 720P
    public final static int VIDEO_RESOLUTION_1080P = 4; // 1080P
    /**
     * Created lazily by getInstance and set back to null by exitRoom.
     */
    private static StreamManager instance;
    private RespLiveConfig.ConfigBean config;
    private boolean flashLightOn = false;
    private boolean isBeautyFilterOn;
    private boolean isPause;

    /**
     * Stored so that a listener registered before enterRoom is still handed to the streamer when
     * enterRoom runs.
     */
    private IStreamer.OnFrameAvailableListener onFrameAvailableListener;
    private IStreamer<SurfaceView> iStreamer;

    public StreamManager() {
        iStreamer = LiveCoreApi.getInstance();
    }

    /**
     * Every call resets the cached flash flag to false, including when an existing instance is
     * returned.
     */
    public static StreamManager getInstance() {
        if (instance == null) {
            instance = new StreamManager();
        }
        instance.flashLightOn = false;
        return instance;
    }


    /**
     * 进入房间，主播端
     */
    public void enterRoom(SurfaceView view, IStreamer.StreamerStateListener listener) {
        // The effect helper gets the video-push type and is initialised before it is installed as
        // the live core's video processor. Only after that is the streamer bound to the view.
        VideoProcessor videoEffect = LiveCoreApi.getInstance().getVideoEffect();
        EffectHelper create = EffectHelper.create();
        create.setEffectType(EffectManager.EffectType.VIDEO_PUSH);
        create.init();
        videoEffect.setProcessor(create);
        iStreamer.init(view);
        iStreamer.setStreamingListener(listener);
        // Reapplies the listener stored earlier through setOnFrameAvailableListener, which is null
        // if none was set.
        iStreamer.setOnFrameAvailableListener(onFrameAvailableListener);
    }

    public void setOnFrameAvailableListener(IStreamer.OnFrameAvailableListener onFrameAvailableListener) {
        this.onFrameAvailableListener = onFrameAvailableListener;
        if (iStreamer != null) {
            iStreamer.setOnFrameAvailableListener(onFrameAvailableListener);
        }
    }

    public void setWaitToRelease(boolean waitToRelease) {
        if (iStreamer != null) {
            iStreamer.setWaitToRelease(waitToRelease);
        }
    }

    public void setConfigAndStartPreview(RespLiveConfig.ConfigBean config) {
        this.config = config;
        // Beauty processing is enabled only when isbeautyfilter equals 1, and any other value
        // turns it off.
        LiveCoreApi.getInstance().getVideoEffect().setEnable(config.isbeautyfilter == 1);
        iStreamer.setConfig(this.config.fps, this.config.targetbitrate,
                this.config.autobitratemode, this.config.maxbitrate, this.config.minbitrate,
                this.config.resolution, this.config.codecmode, config.bitrateAdaptStrategy, null);
    }

    public void start(String url) {
        // Does nothing for an empty URL or once exitRoom has released the streamer.
        if (iStreamer != null && StringUtils.isNotEmpty(url)) {
            iStreamer.startStreaming(url);
        }
    }

    public void resumeAndStart() {
        if (iStreamer != null) {
            iStreamer.onResumeAndStartStream();
        }
    }

    /**
     * Releases the streamer, destroys the effect helper and then clears both references. Later
     * guarded calls on this object then do nothing, while getInstance creates a fresh manager.
     */
    public void exitRoom() {
        if (iStreamer != null) {
            iStreamer.stopAndRelease();
        }
        EffectHelper.create().destroy();
        iStreamer = null;
        instance = null;
    }

    private void log(String s) {
    }

    public void onPause() {
        if (iStreamer != null) {
            iStreamer.onPause();
        }
    }

    /**
     * 暂停推流
     */
    public void pause() {
        // The flag is set before onPause so that a later lifecycle onResume cannot restart the
        // stream; only resume clears it.
        isPause = true;
        onPause();
    }

    /**
     * 停止推流
     */
    public void stopStream() {
        if (iStreamer != null) {
            iStreamer.stopStream();
        }
    }

    public void resume() {
        isPause = false;
        onResume();
    }

    public void onResume() {
        // Skipped while an explicit pause is in force, so an activity resume does not undo pause.
        if (iStreamer != null && !isPause) {
            iStreamer.onResume();
        }
    }

    /**
     * Shows a toast and returns false when there is no streamer. Otherwise the flash is turned off
     * in both the cache and the streamer before the camera switches.
     */
    public boolean switchCamera() {
        if (iStreamer == null) {
            ToastUtils.show("切换摄像头失败！请重试");
            return false;
        }
        flashLightOn = false;
        iStreamer.setFlashLight(false);
        return iStreamer.switchCamera();
    }

    /**
     * 开关麦克风
     */
    public void muteMic(boolean enable) {
        if (iStreamer != null) {
            iStreamer.mute(enable);
        }
    }

    public void mirrorVideo(boolean enable) {
        iStreamer.mirror(enable);//开启镜像
    }

    public int getVideoWidth() {
        return iStreamer.getVideoWidth();
    }

    public int getVideoHeight() {
        return iStreamer.getVideoHeight();
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }

    /**
     * Records the requested state and passes it on; isBeautyFilterOn returns this cached value and
     * does not query the streamer.
     */
    public void setBeautyFilter(boolean beautyFilterOn) {
        isBeautyFilterOn = beautyFilterOn;
        iStreamer.setUseBeautyFilter(beautyFilterOn);
    }

    public boolean isBeautyFilterOn() {
        return isBeautyFilterOn;
    }

    /**
     * 设置闪光灯
     */
    public boolean setFlashLight(boolean enable) {
        // With no streamer this returns true and leaves the cached flag unchanged.
        if (iStreamer == null) {
            return true;
        }
        boolean ret = iStreamer.setFlashLight(enable);
        // The cached flag follows the result. Enabling with ret true or false gives on or off.
        // Disabling with ret true gives off, and disabling with ret false leaves it marked on.
        flashLightOn = enable ? ret : !ret;

        return ret;
    }
}
