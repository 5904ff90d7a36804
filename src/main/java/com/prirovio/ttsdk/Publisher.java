/*
 * Wraps a LiveCore as a stream publisher. fillParameter copies the builder's encoder settings into
 * the string-keyed mParameter, and each start copies them back, with any edits made since, into
 * the builder through setupParameter before LiveCore starts. The listener callbacks pass straight
 * through to the registered Listener when one is set. pushReport fills mReport with transport
 * figures, and getReport hands that object out. release drops the LiveCore reference, and from
 * then on start and stop do nothing.
 */
package com.prirovio.ttsdk;

import android.util.AndroidRuntimeException;
import android.util.Log;

import com.prirovio.common.Align;
import com.prirovio.common.Parameter;
import com.ss.avframework.livestreamv2.LiveStreamReport;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.utils.AVLog;

import java.util.List;

class Publisher extends ParameterHelper implements IPublisher, IPublisher.Listener {
    private static final String TAG = "Publisher";
    /**
     * getReport returns this same instance every time, and pushReport overwrites its keys in
     * place, so a caller holding it sees later values.
     */
    private Parameter mReport = new Parameter();

    /**
     * Null after release; start and stop check it and silently do nothing once it is cleared.
     */
    private LiveCore mLiveCore;

    /**
     * May stay null; every forwarding callback checks it before calling.
     */
    private Listener mListener;

    public Publisher(LiveCore liveCore) {
        // The builder goes to ParameterHelper, which supplies the mBuilder and mParameter fields
        // used throughout this class.
        super(liveCore.getBuilder());
        mLiveCore = liveCore;
    }

    @Override
    protected void fillParameter(LiveCore.Builder builder) {
        // A null builder leaves mParameter unchanged.
        if(builder == null)
            return;

        // The keys written here are the ones setupParameter reads back, so a value taken from the
        // builder returns to it unchanged unless a caller edits mParameter in between.
        mParameter.setBoolean("tt_live_use_hw_encoder", builder.isEnableVideoEncodeAccelera());
        mParameter.setInt("tt_live_video_encode_width", builder.getVideoWidth());
        mParameter.setInt("tt_live_video_encode_height", builder.getVideoHeight());
        mParameter.setInt("tt_live_video_fps", builder.getVideoFps());
        mParameter.setInt("tt_live_video_init_bps", builder.getVideoBitrate());
        mParameter.setInt("tt_live_video_max_bps", builder.getVideoMaxBitrate());
        mParameter.setInt("tt_live_video_min_bps", builder.getVideoMinBitrate());
        mParameter.setInt("tt_live_video_profile", builder.getVideoProfile());
        mParameter.setInt("tt_live_video_codec_type", builder.getVideoEncoder());
        mParameter.setFloat("tt_live_video_gop", builder.getVideoGopSec());

        mParameter.setInt("tt_live_audio_channel", builder.getAudioCaptureChannel());
        mParameter.setInt("tt_live_audio_sample", builder.getAudioCaptureSampleHZ());
        mParameter.setInt("tt_live_audio_bitrate", builder.getAudioBitrate());
        mParameter.setInt("tt_live_audio_profile", builder.getAudioProfile());
        mParameter.setInt("tt_live_audio_codec_type", builder.getAudioEncoder());
    }

    @Override
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void start(String rtmpUrl) throws IllegalStateException {
        // Unlike the list overload, any exception from setupParameter propagates to the caller
        // here and LiveCore is not started.
        if(mLiveCore != null) {
            setupParameter(mParameter);
            mLiveCore.start(rtmpUrl);
        }
    }

    @Override
    public void start(List<String> uris) {
        if(mLiveCore != null) {
            // A failure while applying parameters is logged, reported to the listener as error -1,
            // and the stream is not started.
            try {
                setupParameter(mParameter);
            }catch (Exception e ) {
                e.printStackTrace();
                onPublisherError(-1, e);
                return;
            }
            mLiveCore.start(uris);
        }
    }

    @Override
    public void stop() {
        if(mLiveCore != null) {
            mLiveCore.stop();
        }
    }

    @Override
    protected void setupParameter(Parameter parameter) {
        // Each builder field is set from the parameter, with the builder's current value passed as
        // the fallback. The three strategy mappings run afterwards. Any exception is logged with
        // its cause and stack trace and then rethrown, so start(List) can report it.
        try{
            mBuilder.setEnableVideoEncodeAccelera(parameter.getBoolean("tt_live_use_hw_encoder",
                    mBuilder.isEnableVideoEncodeAccelera()));
            // Width and height are the only values passed through Align.align16 before they reach
            // the builder.
            mBuilder.setVideoWidth(Align.align16(parameter.getInt("tt_live_video_encode_width",
                    mBuilder.getVideoWidth())));
            mBuilder.setVideoHeight(Align.align16(parameter.getInt("tt_live_video_encode_height",
                    mBuilder.getVideoHeight())));
            mBuilder.setVideoFps(parameter.getInt("tt_live_video_fps",
                    mBuilder.getVideoFps()));
            mBuilder.setVideoBitrate(parameter.getInt("tt_live_video_init_bps",
                    mBuilder.getVideoBitrate()));
            mBuilder.setVideoMaxBitrate(parameter.getInt("tt_live_video_max_bps",
                    mBuilder.getVideoMaxBitrate()));
            mBuilder.setVideoMinBitrate(parameter.getInt("tt_live_video_min_bps",
                    mBuilder.getVideoMinBitrate()));
            mBuilder.setVideoProfile(parameter.getInt("tt_live_video_profile",
                    mBuilder.getVideoProfile()));
            mBuilder.setVideoEncoder(parameter.getInt("tt_live_video_codec_type",
                    mBuilder.getVideoEncoder()));
            mBuilder.setVideoGopSec(parameter.getFloat("tt_live_video_gop",
                    mBuilder.getVideoGopSec()));

            mBuilder.setAudioChannel(parameter.getInt("tt_live_audio_channel",
                    mBuilder.getAudioCaptureChannel()));
            mBuilder.setAudioSampleHZ(parameter.getInt("tt_live_audio_sample",
                    mBuilder.getAudioSampleHZ()));
            mBuilder.setAudioBitrate(parameter.getInt("tt_live_audio_bitrate",
                    mBuilder.getAudioBitrate()));
            mBuilder.setAudioProfile(parameter.getInt("tt_live_audio_profile",
                    mBuilder.getAudioProfile()));
            mBuilder.setAudioEncoder(parameter.getInt("tt_live_audio_codec_type",
                    mBuilder.getAudioEncoder()));

            // support : bitrate_ctr_strategy
            setupBitrateCtrStrategy(parameter);
            // support : kcp/quic
            setupTransProtocol(parameter);
            // support : bgm
            setupBGMMode(parameter);
        }catch (Exception e) {
            MonitorLog.e("setupParameter error " + e.getCause() + "at " + Log.getStackTraceString(e));
            throw e;
        }
    }

    private void checkBuilderParameters(LiveCore.Builder builder) {
        if(builder.getAudioBitrate() < 1 || builder.getVideoBitrate() < 1
                || builder.getVideoFps() < 1)
            throw new AndroidRuntimeException("Builder parameter invalid," + builder.toString() + "{" + mParameter.toString() + "}");
    }

    private void setupBGMMode(Parameter parameter) {
        // Absent keys default to 1. A parameter value of 2 sets bg mode 3, a value of 3 sets 1,
        // and anything else, 1 included, sets 2. For example, bgm_strategy 2 calls setBgMode(3).
        int bgmMode = parameter.getInt("bgm_strategy", 1);
        switch (bgmMode) {
            case 2:
                bgmMode = 3;
                break;
            case 3:
                bgmMode = 1;
                break;
            default:
                bgmMode = 2;
        }
        mBuilder.setBgMode(bgmMode);
    }

    private void setupTransProtocol(Parameter parameter) {
        int transportProtocol = parameter.getInt("tt_transport_protocol", 1);
        switch (transportProtocol) {
            case 2:
                mBuilder.getKcpParams();// TODO : add kcp params
                break;
            case 3:
                mBuilder.getQuicParams();// TODO : add quic params
        }
        // Logged on every call, whatever protocol value was read.
        AVLog.w(TAG ,"Support kcp/quic protocol at later version with using rtmp.");
    }

    private void setupBitrateCtrStrategy(Parameter parameter) {
        // Absent keys default to 1. A value of 2 maps to 1, a value of 3 maps to 2, and anything
        // else, 1 included, maps to 0. For example, tt_bitrate_ctr_strategy 3 calls
        // setBitrateAdaptStrategy(2).
        int strategy = parameter.getInt("tt_bitrate_ctr_strategy", 1);
        switch (strategy) {
            case 2:
                strategy = 1;
                break;
            case 3:
                strategy = 2;
                break;
            default:
                strategy = 0;
        }
        mBuilder.setBitrateAdaptStrategy(strategy);
    }

    @Override
    public void release() {
        // Only clears the reference; it does not call stop on LiveCore first.
        this.mLiveCore = null;
    }

    @Override
    public Parameter getReport() {
        return mReport;
    }

    @Override
    public void onPublisherInfo(int what, int arg1, long arg2, String extra) {
        // Dropped when no listener is registered; the same rule holds for the three callbacks
        // below.
        if(mListener != null) mListener.onPublisherInfo(what, arg1, arg2, extra);
    }

    @Override
    public void onPublisherError(int error, Exception e) {
        if(mListener != null) mListener.onPublisherError(error, e);
    }

    @Override
    public void onPublisherStarted() {
        if(mListener != null) mListener.onPublisherStarted();
    }

    @Override
    public void onPublisherStop() {
        if(mListener != null) mListener.onPublisherStop();
    }

    /**
     * Overwrites three double-valued keys in the shared mReport, converting the report's numbers
     * to doubles.
     */
    public void pushReport(LiveStreamReport report) {
        mReport.setDouble("report_video_encoder_fps", report.getVideoTransportRealFps());
        mReport.setDouble("report_video_trans_bitrate", report.getVideoTransportRealBps());
        mReport.setDouble("report_video_trans_fps", report.getVideoTransportRealFps());
    }
}
