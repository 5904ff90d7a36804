/*
 * Bridges the SDK's audio-capture interface onto LiveCore: at construction the builder's channel,
 * sample rate and device are read into a Parameter store, callers may replace those values, and
 * startAudioCapture writes them back into the same builder before starting capture. Capture events
 * arrive from LiveEngine through the Listener methods and are relayed to one optional client
 * listener. Device ids differ between the two sides, so fillParameter and
 * convertLiveCoreAudioDevice translate them in opposite directions.
 */
package com.prirovio.ttsdk;

import com.prirovio.common.Parameter;
import com.prirovio.ttsdk.Constants.AudioCaptureConstans;
import com.ss.avframework.livestreamv2.core.LiveCore;

class AudioCapturer extends ParameterHelper implements IAudioCapture, IAudioCapture.Listener {

    private LiveCore mLiveCore;

    private IAudioCapture.Listener mListener;

    /**
     * The super constructor calls fillParameter before mLiveCore is assigned, so fillParameter
     * must not touch mLiveCore.
     */
    public AudioCapturer(LiveCore liveCore) {
        super(liveCore.getBuilder());
        mLiveCore = liveCore;
    }

    @Override
    public void setListener(IAudioCapture.Listener listener) {
        mListener = listener;
    }

    @Override
    public void startAudioCapture() {
        // Parameters must reach the builder before capture starts; values set through setParameter
        // after this call only reach the builder at the next start.
        setupParameter(mParameter);
        mLiveCore.startAudioCapture();
    }

    @Override
    public void stopAudioCapture() {
        mLiveCore.stopAudioCapture();
    }

    @Override
    public void setMute(boolean mute) {
        mLiveCore.setAudioMute(mute);
    }

    @Override
    public boolean isMute() {
        return mLiveCore.audioMute();
    }

    @Override
    protected void fillParameter(LiveCore.Builder builder) {
        if (builder == null) {
            return;
        }

        mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_CHANNEL, builder.getAudioCaptureChannel());
        mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_SAMPLE, builder.getAudioCaptureSampleHZ());
        // LiveCore device ids: 1 = AudioRecord, 2 = OpenSL, 5 = ADM
        if (builder.getAudioCaptureDevice() == 1) {
            mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_DEVICE, AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_AUDIORECORD);
        } else if (builder.getAudioCaptureDevice() == 2) {
            mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_DEVICE, AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_OPENSL);
        } else if (builder.getAudioCaptureDevice() == 5) {
            mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_DEVICE, AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_ADM);
        } else {
            // Any other LiveCore id, such as 3, is stored as AUDIO_CAPTURE_NONE.
            mParameter.setInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_DEVICE, AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_NONE);
        }


    }

    @Override
    protected void setupParameter(Parameter parameter) {
        // A missing device key defaults to AUDIORECORD, and a missing sample rate or channel keeps
        // the builder's current value. Round trip: builder device 5 is stored as ADM (4) and
        // converted back to 5.
        int audioCaptureDevice = parameter.getInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_DEVICE, AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_AUDIORECORD);
        mBuilder.setAudioCaptureDevice(convertLiveCoreAudioDevice(audioCaptureDevice));
        mBuilder.setAudioCaptureSampleHZ(parameter.getInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_SAMPLE, mBuilder.getAudioCaptureSampleHZ()));
        mBuilder.setAudioCaptureChannel(parameter.getInt(AudioCaptureConstans.KEY_AUDIO_CAPTURE_CHANNEL, mBuilder.getAudioCaptureChannel()));
    }

    @Override
    public void onAudioCaptureInfo(int what, long msg1, String msg2) {
        // Events that arrive before setListener is called are dropped.
        if (mListener != null) {
            mListener.onAudioCaptureInfo(what, msg1, msg2);
        }
    }

    @Override
    public void onAudioCaptureStart() {
        if (mListener != null) {
            mListener.onAudioCaptureStart();
        }
    }

    @Override
    public void onAudioCaptureStop() {
        if (mListener != null) {
            mListener.onAudioCaptureStop();
        }
    }

    @Override
    public void onAudioCaptureError(int what, Exception exception) {
        if (mListener != null) {
            mListener.onAudioCaptureError(what, exception);
        }
    }

    // Maps the SDK device id to the LiveCore device id (1 = AudioRecord, 2 = OpenSL, 5 = ADM)
    private int convertLiveCoreAudioDevice(int audioCaptureDevice) {
        // OPENSL and ADM have their own ids; every other stored value, including AUDIORECORD,
        // AAUDIO and NONE, maps to 1.
        switch (audioCaptureDevice) {
            case AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_OPENSL:
                return 2;
            case AudioCaptureConstans.AudioCaptureDevice.AUDIO_CAPTURE_ADM:
                return 5;
            default:
                return 1;
        }
    }
}
