/*
 * Wraps a LiveCore push engine behind IStreamer as a lazily created, process-wide instance. The
 * constructor fills a LiveCoreBuilder with fixed audio settings and the shared VideoProcessor, and
 * setConfig later adds the video size, bitrate, fps and encoder settings to that same builder.
 * init builds the LiveCore from the builder and attaches the SurfaceView. It also registers
 * listeners that forward engine info and errors to the StreamerStateListener and read rendered
 * frames back for the OnFrameAvailableListener. Most control calls do nothing until init has
 * created mILiveCore. stopAndRelease tears the engine down and clears the singleton, so the next
 * getInstance starts from a fresh builder.
 */
package com.live.naicha.helper.live.streamer;

import android.media.MediaCodecInfo;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.SurfaceView;

import com.ixtevo.lib.bytedance.beauty.v4.opengl.GlUtil;
import com.ixtevo.lib.bytedance.beauty.v4.push.VideoProcessor;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.helper.live.ResourceHelper;
import com.live.naicha.util.YzToastUtils;
import com.prirovio.common.Align;
import com.prirovio.common.env.Env;
import com.prirovio.ttsdk.MonitorLog;
import com.prirovio.ttsdk.newapi.BaseLiveCoreEngine;
import com.prirovio.ttsdk.newapi.LiveCoreBuilder;
import com.prirovio.ttsdk.newapi.LiveCoreEngine;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.utils.AVLog;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLContext;

public class LiveCoreApi  implements IStreamer<SurfaceView> {
    /**
     * The engine taken from the builder in createLiveCore; it supplies the LiveCore that every
     * other call uses.
     */
    LiveCoreEngine liveCoreEngine;
    public static final int[] BITRATE_STRATEGY = {0, 1, 2};
    /**
     * Collects a readable summary of the settings from each setConfig call and is shown through
     * YzToastUtils.debugApp. Nothing in this class clears it, so repeated calls on one instance
     * keep appending.
     */
    public StringBuffer debugBuffer = new StringBuffer();
    private LiveCore mILiveCore;
    private LiveCoreBuilder mLiveCoreBuilder;
    /**
     * The singleton reference; stopAndRelease sets it back to null.
     */
    private static LiveCoreApi mLiveCoreApi;
    /**
     * The last URL given to startStreaming while an engine existed; onResumeAndStartStream
     * restarts with it, so it stays null until such a call.
     */
    private String url;
    private StreamerStateListener streamerStateListener;
    private boolean isStartingStreaming = false;
    private Thread testVideoBitrateThread;
    private OnFrameAvailableListener onFrameAvailableListener;
    /**
     * The logical capture size picked by setConfig from the resolution code; it stays 0 until
     * setConfig runs.
     */
    private int videoWidth;
    private int videoHeight;
    private VideoProcessor mVideoProcessor;

    private LiveCoreApi() {
        mLiveCoreBuilder = initLiveCoreBuilder();
    }

    /**
     * The capture index passed to switchVideoCapture; switchCamera toggles it between 1 and 2, and
     * setFlashLight refuses to switch the light on while it is 1.
     */
    private int nowCapture = 1;
    public static LiveCoreApi getInstance() {
        // Creation happens under the class lock, so concurrent first calls share one instance.
        synchronized (LiveCoreApi.class) {
            if (mLiveCoreApi == null) {
                mLiveCoreApi = new LiveCoreApi();
            }
        }
        return mLiveCoreApi;
    }


    /**
     * Fixes the audio path: mono AAC-LC at 128000 bit/s, sampled at 44100 Hz for both capture and
     * encoding, with high-quality mode and AEC v2 echo cancellation turned on. Video settings are
     * left for setConfig.
     */
    private LiveCoreBuilder initLiveCoreBuilder() {
        LiveCoreBuilder builder = new LiveCoreBuilder();
        builder.setContext(Env.getApplicationContext());
        builder.setEnableVideoBFrame(false);

        //设置音频码率
        builder.setAudioBitrate(128000);
        //设置音频通道数
        builder.setAudioChannel(1);

        builder.setAudioSampleHZ(44100);

        //设置音频采样率
        builder.setAudioCaptureSampleHZ(44100);

        //设置音频通道数
        builder.setAudioCaptureChannel(1);

        builder.setAudioQuantizeGapPeriod(100);
        //设置音频采集设备
        builder.setAudioCaptureDevice(5);

        builder.setAudioProfile(MediaCodecInfo.CodecProfileLevel.AACObjectLC);

        builder.enableAudioHighQualityMode(true);
        //设置回声消除模式
        builder.setUsingAecV2Algorithm(true,0);
        builder.setAudioEncoder(1);
        //设置后台模式
        builder.setBgMode(2);


        // Uses the same VideoProcessor that getVideoEffect returns, so effect changes made through
        // that object apply to this push pipeline.
        builder.setVideoEffectProcessor(getVideoEffect());

        MediaEngineFactory.setLogLevel(2);
        return builder;
    }

    /**
     * Each call asks the builder for the engine again and replaces mILiveCore. It throws
     * AndroidRuntimeException when the engine returns no LiveCore, so callers never get null back.
     */
    public LiveCore createLiveCore() {
        if (mLiveCoreBuilder != null) {
            liveCoreEngine = mLiveCoreBuilder.getLiveCoreEngin();
        }
        mILiveCore = liveCoreEngine.getLiveCore();
        if (mILiveCore == null) {
            throw new AndroidRuntimeException("Create Engine failed.");
        }
        return mILiveCore;
    }

    /**
     * 获取视频特效处理器，首次调用时创建
     */
    public VideoProcessor getVideoEffect(){
        // Created on first use, which is normally the constructor's builder setup.
        if(mVideoProcessor == null){
            mVideoProcessor = new VideoProcessor();
        }
        return mVideoProcessor;
    }

    public void switchVideoCapture(int position){
        if(mILiveCore!=null){
            mILiveCore.switchVideoCapture(position);
        }
    }

    public void cancelAudioFocus(){
        if(mILiveCore!=null&&mILiveCore.getVideoCapturerControl()!=null){
            mILiveCore.getVideoCapturerControl().cancelAudioFocus();
        }
    }

    /**
     * Maps a value in (0, 1] linearly onto the camera's exposure range. For example, with a range
     * of -12..12, a value of 0.25 gives -12 + 0.25 * 24 = -6. Values of 0 or less, values above 1,
     * and a null range are ignored.
     */
    public void setExposureCompensation(float value){
        if(mILiveCore!=null&&mILiveCore.getVideoCapturerControl()!=null){
            IVideoCapturerControl.Range range=mILiveCore.getVideoCapturerControl().getExposureCompensationRange();
            if(range!=null) {
                if (value > 0 && value <= 1) {
                    float realExposureValue = range.min + value * (range.max - range.min);
                    mILiveCore.getVideoCapturerControl().setExposureCompensation(realExposureValue);
                }
            }
        }
    }

    public void setFocusAreas(int left, int top, int right, int bottom){
        if(mILiveCore!=null&&mILiveCore.getVideoCapturerControl()!=null){
            mILiveCore.getVideoCapturerControl().setFocusAreas(left,top,right,bottom);
        }
    }

    public static void setLogLevel(int level){
        BaseLiveCoreEngine.setLogLevel(level);
    }

    @Override
    public void init(SurfaceView view) {
        createLiveCore();
        if(mILiveCore!=null) {
            mILiveCore.setDisplay(view);
        }
        initListener();
    }

    private void initListener() {
        // Each rendered texture is read back with GlUtil.captureRenderResult only while a frame
        // listener is set, so no readback work happens without one. The synchronized block locks
        // this anonymous listener object, not LiveCoreApi. The listener is checked again before
        // the call because setOnFrameAvailableListener may clear it in between.
        mILiveCore.addTextureFrameAvailableListener(new ILiveStream.ITextureFrameAvailableListener() {
            @Override
            public void onTextureFrameAvailable(EGLContext eglContext, int textureId, boolean isFrontCamera, int width, int height, long timestampNano, float[] texMatrix, Object... args) {
                    synchronized (this) {
                        if (onFrameAvailableListener != null) {
                            ByteBuffer byteBuffer = GlUtil.captureRenderResult(textureId, width, height);
                            if (byteBuffer != null) {
                                byte[] bytes = byteBuffer.array();
                                if (LiveCoreApi.this.onFrameAvailableListener != null) {
                                    LiveCoreApi.this.onFrameAvailableListener.onFrameAvailable(bytes, width, height);
                                }
                            }
                        }
                    }
            }
        });
        mILiveCore.setInfoListener(new ILiveStream.ILiveStreamInfoListener() {
            @Override
            public void onInfo(int type, int i1, int i2) {
                // Maps engine info types to state callbacks: 2 to onStreamingSuccess, 13 to
                // onNetworkSlowly and 15 to onReconnecting. Any other type is dropped.
                switch (type) {
                    case 2:
                        //连接成功
                        if (streamerStateListener != null) {
                            streamerStateListener.onStreamingSuccess();
                        }
                        break;
                    case 13://网络传输慢
                        if (streamerStateListener != null) {
                            streamerStateListener.onNetworkSlowly();
                        }
                        break;
                    case 15://连接中断开始重连
                        if (streamerStateListener != null) {
                            streamerStateListener.onReconnecting();
                        }
                        break;
                }
            }
        });
        mILiveCore.setWarningListener(new LiveCore.ILiveCoreWarningListener() {
            @Override
            public void onWarning(int i, int i1, Exception e) {
            }
        });
        mILiveCore.setDataListener(new ILiveStream.ILiveStreamDataListener() {

            @Override
            public void onData(int type, int i1, int i2) {
            }
        });

        mILiveCore.setErrorListener(new ILiveStream.ILiveStreamErrorListener() {
            @Override
            public void onError(int type, int i1, Exception e) {
                // Types 2 and 3 are logged to MonitorLog and reported as
                // ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL. Every other type goes to onError
                // unchanged, and every error is also written to the file log.
                switch (type) {
                    case 2:
                    case 3:
                        MonitorLog.e(e.getMessage(), e);
                        break;
                }

                if (streamerStateListener != null) {
                    if (2 == type || 3 == type) {
                        streamerStateListener.onError(ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL);
                    } else {
                        streamerStateListener.onError(type);
                    }
                }
                log("推流错误：" + type + " i1->" + i1 + " 异常：" + e.getMessage());
            }
        });
        //不启用混音
        mILiveCore.enableMixer(false, false);

    }

    /**
     * Writes the video settings to the builder and records them in debugBuffer. videoLevel is used
     * as the frame rate and minBitrate as the target bitrate. minBitrate, maxBitrateKbps and
     * minBitrateKbps are multiplied by 1000, so 1500 becomes 1500000 bit/s. bitrateMode is passed
     * straight to the adapt strategy.
     */
    @Override
    public void  setConfig(int videoLevel, int minBitrate, int targetBitrate,
                           int maxBitrateKbps, int minBitrateKbps,
                           int resolution, int videoEncoderId, int bitrateMode, String loginId) {
        mLiveCoreBuilder.setVideoFps(videoLevel);
        debugBuffer.append(" fps：").append(videoLevel);
        debugBuffer.append(" 目标码率：").append(minBitrate).append(" 最底碼率:").append(minBitrateKbps).append(" 最高碼率:").append(maxBitrateKbps);

        // Encoder id 1 selects software encoding; any other id, including 0, turns on hardware
        // acceleration.
        if (videoEncoderId != 1) {
            mLiveCoreBuilder.setEnableVideoEncodeAccelera(true);
            debugBuffer.append(" 编码：").append("硬编码-默认");

        } else {
            mLiveCoreBuilder.setEnableVideoEncodeAccelera(false);
            debugBuffer.append(" 编码：").append("软编码");
        }
        mLiveCoreBuilder.setVideoBitrate(minBitrate * 1000)
                .setVideoMaxBitrate(maxBitrateKbps * 1000)
                .setVideoMinBitrate(minBitrateKbps * 1000);
        mLiveCoreBuilder.setBitrateAdaptStrategy(bitrateMode);
        // Resolution codes 0, 3 and 4 give 360x640, 720x1280 and 1080x1920. Any other code, such
        // as 1 or 2, falls back to 540x960.
        switch (resolution) {
            case 0:
                debugBuffer.append(" 分辨率：").append("360P");
                videoWidth = 360;
                videoHeight = 640;
            break;
            case 3:
                debugBuffer.append(" 分辨率：").append("720P");
                videoWidth = 720;
                videoHeight = 1280;
            break;
            case 4:
                debugBuffer.append(" 分辨率：").append("1080P");
                videoWidth = 1080;
                videoHeight = 1920;
            break;
            default:{
                debugBuffer.append(" 分辨率：").append("540P");
                // FIXME: 魔鬼数字，需要更正
                videoWidth = 540;
                videoHeight = 960;
            }
            break;
        }
        //必须对齐
        int pushWidth= Align.align16(videoWidth);
        // Capture keeps the exact size while the encoded size is the Align.align16 value. Sizes
        // that are not multiples of 16, such as 360, 540 and 1080, can therefore differ between
        // capture and push.
        int pushHeight=Align.align16(videoHeight);
        mLiveCoreBuilder.setVideoCaptureWidth(videoWidth).setVideoWidth(pushWidth)
                // FIXME: 魔鬼数字，需要更正
                .setVideoCaptureDevice(1)
                .setVideoHeight(pushHeight)
                .setVideoCaptureHeight(videoHeight);
        // Capture starts and onInitSuccess fires only if init ran first; called before init, this
        // method changes only the builder.
        if (mILiveCore != null) {
            mILiveCore.startAudioCapture();
            mILiveCore.startVideoCapture();
            if(streamerStateListener!=null) {
                streamerStateListener.onInitSuccess();
            }
        }
        YzToastUtils.debugApp(debugBuffer.toString());
    }

    @Override
    public void startStreaming(String url) {
        LogUtils.i("开始推流"+url);
        // The URL is stored only when an engine exists, so a call before init is ignored entirely.
        if(mILiveCore!=null){
            this.url = url;
            mILiveCore.start(url);
        }
    }

    @Override
    public void onPause() {
        if(mILiveCore!=null) {
            mILiveCore.pause();
        }
    }

    @Override
    public boolean switchCamera() {

        // Flips nowCapture between 1 and 2 and asks the engine to switch to the new index. It
        // returns true even when no engine exists.
        if (nowCapture == 1) {
            nowCapture = 2;
            LiveCoreApi.getInstance().switchVideoCapture(2);
        } else {
            nowCapture = 1;
            LiveCoreApi.getInstance().switchVideoCapture(1);
        }
        return true;
    }

    @Override
    public void onResume() {
        if (mILiveCore != null) {
            mILiveCore.resume();
        }
        // Resets effects through ResourceHelper on every resume, even when no engine exists.
        ResourceHelper.setDefaultEffect();
    }

    @Override
    public void onResumeAndStartStream() {
        if(mILiveCore!=null) {
            // Restarts pushing to the URL saved by startStreaming and restarts audio capture. This
            // pairs with stopStream, which stops both.
            mILiveCore.start(url);
            mILiveCore.startAudioCapture();
        }
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    private void log(String msg){
        // Prefixes each message with whether the call runs on the main looper and writes it to an
        // SD-card log named with a time mark.
        LogUtils.logWithWriteToSdCard("推流->主線程"+(Looper.getMainLooper() == Looper.myLooper())+" "+msg, LogUtils.getTimeMark() + "pkMic");
    }
    @Override
    public boolean setFlashLight(boolean isMirror) {
        // The parameter is the requested light state. Switching it on is refused while nowCapture
        // is 1. Otherwise the method succeeds only when toggleFlashLight returns 0, and a missing
        // engine or capture control gives false.
        if (isMirror && nowCapture == 1) {
            return false;
        }
        int re = -1;
        if (mILiveCore != null && mILiveCore.getVideoCapturerControl() != null) {
           re = mILiveCore.getVideoCapturerControl().toggleFlashLight(isMirror);
        }
        return re == 0;
    }

    @Override
    public void setStreamingListener(StreamerStateListener listener) {
        this.streamerStateListener = listener;
    }
    @Override
    public void stopAndRelease() {
        // Stops capture and the stream before release and detaches the AV log output. It then
        // drops both the engine and the singleton, so a later getInstance and init build
        // everything anew.
        if (mILiveCore != null) {
            mILiveCore.stopAudioCapture();
            mILiveCore.stopVideoCapture();
            mILiveCore.stop();
            AVLog.setupLogIODevice(null);
            mILiveCore.release();
            mILiveCore = null;
        }
        mLiveCoreApi = null;
    }

    @Override
    public void stopStream() {
        // Stops the push and audio capture but keeps video capture and the engine alive, so
        // onResumeAndStartStream can restart the stream.
        if(mILiveCore!=null){
            mILiveCore.stop();
            mILiveCore.stopAudioCapture();
        }
    }

    @Override
    public void mute(boolean mute) {
        if (mILiveCore != null) {
            mILiveCore.setAudioMute(mute);
        }
    }


    @Override
    public void mirror(boolean mirror) {
        if (mILiveCore != null) {
            mILiveCore.enableMirror(mirror, true);
        }
    }


    @Override
    public void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
        // Read on the render thread by the texture listener; setting null stops frame readback.
        this.onFrameAvailableListener = listener;
    }

    @Override
    public void setUseBeautyFilter(boolean bool) {
    }

    @Override
    public void setWaitToRelease(boolean isWaitTo) {

    }

    @Override
    public void setStreamingQuality(int qualityHeight) {

    }
}
