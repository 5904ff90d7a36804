/*
 * Sets up the audio device module and the effect filter manager that the preview's video track
 * uses as its processor, and tears them down again. init must run first: it builds the audio
 * module from the given channel count and sample rate, then creates the filter manager on top of
 * it with a placeholder audio input and configures effects for the frame size. Audio start, audio
 * stop and release are posted to the worker handler, so they run on that thread in queue order,
 * after any task posted before them.
 */
package com.ss.avframework.livestreamv2.preview;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.livestreamv2.IInputAudioStream;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

class EffectHelper {
    private Handler mWorkThreadHandler;
    private Handler mGlHandler;
    private AudioDeviceModule mAudioDeviceModule;
    private Context mContext;
    private FilterManager mFilterManager;
    /**
     * Shared with the placeholder input stream built in init, whose getMixerDescription returns
     * this object; it is assigned just before that stream is created.
     */
    private AudioMixer.AudioMixerDescription mAudioMixerDescription;
    private final String mEffectPath;
    private AssetManager mAssetMgr;
    private Object mResourceFinder;

    private static final String TAG = "effectHelper";

    EffectHelper(
            Handler workThreadHandler,
            Handler glHandler,
            Context ctx,
            String effectPath,
            AssetManager assetMgr,
            Object resourceFinder) {
        mWorkThreadHandler = workThreadHandler;
        mGlHandler = glHandler;
        mContext = ctx;
        mEffectPath = effectPath;
        mAssetMgr = assetMgr;
        mResourceFinder = resourceFinder;
    }

    FilterManager getFilterManager() {
        return mFilterManager;
    }

    /**
     * The module's callback ignores all three of its arguments. Capture, VoIP capture and player
     * all get the same rate and channel count, for example 44100 and 2 from the preview, with
     * 16-bit samples.
     */
    private void initAdm(int audioChannels, int audioSampleRate) {
        mAudioDeviceModule = new AudioDeviceModule((first, second, third) -> {}, mContext, mWorkThreadHandler);
        mAudioDeviceModule.enableEchoMode(false);
        mAudioDeviceModule.getRenderMixer().setEnable(true);
        mAudioDeviceModule.setupHeadsetListener();

        // The parameter bundle is read, edited and written back with setParameter, then released
        // right away and not touched again.
        TEBundle tmpbundle = mAudioDeviceModule.getParameter();
        tmpbundle.setInt("audio_sample", audioSampleRate);
        tmpbundle.setInt("audio_channels", audioChannels);
        tmpbundle.setInt("adm_audio_cap_sample_voip_mode", audioSampleRate);
        tmpbundle.setInt("adm_audio_cap_channel_voip_mode", audioChannels);

        tmpbundle.setInt("adm_audio_player_sample", audioSampleRate);
        tmpbundle.setInt("adm_audio_player_channel", audioChannels);

        tmpbundle.setDouble("adm_aec_volume_coeff", 2.0);
        tmpbundle.setBool("VoIPMode", true);
        tmpbundle.setInt("audio_bit_width", 16);
        tmpbundle.setInt("audio_aec_auto_switch", 0);
        mAudioDeviceModule.setParameter(tmpbundle);
        tmpbundle.release();

    }

    /**
     * w and h go only to configEffect, while channels and sampleRate go only to the audio module,
     * which must exist before FilterManager.create receives it.
     */
    void init(int w, int h, int channels, int sampleRate) {
        initAdm(channels, sampleRate);
        mAudioMixerDescription = new AudioMixer.AudioMixerDescription();
        // Placeholder input stream: it reports zero for sample and channel, returns 0 from every
        // status call, drops pushed audio, has no audio track, and ignores any mixer description
        // passed in.
        mFilterManager = FilterManager.create(new IInputAudioStream() {
            @Override
            public int pushAudioFrame(ByteBuffer buffer, int len, int numOfSample, int bytesPerSample, int numOfChannel,
                                      long timeStampMills) {
                return 0;
            }

            @Override
            public AudioTrack getAudioTrack() {
                return null;
            }

            @Override
            public AudioMixer.AudioMixerDescription getMixerDescription() {
                return mAudioMixerDescription;
            }

            @Override
            public void setMixerDescription(AudioMixer.AudioMixerDescription desc) {

            }

            @Override
            public void release() {

            }

            @Override
            public int start() {
                return 0;
            }

            @Override
            public int stop() {
                return 0;
            }

            @Override
            public int getSample() {
                return 0;
            }

            @Override
            public int getChannel() {
                return 0;
            }

            @Override
            public String name() {
                return "test-1";
            }
        }, mContext, mGlHandler, null, mAudioDeviceModule);

        JSONObject obj = new JSONObject();
        try {
            obj.put("enable_ttnet_in_effect", false);
        } catch (JSONException e) {
            return;
        }

        // Effects are configured for the preview's frame size, using the effect path, the asset
        // manager, the resource finder and the device model string.
        mFilterManager.configEffect(w, h, mEffectPath, Build.MODEL, false, false, "", mAssetMgr, mResourceFinder);
        mFilterManager.enable(true);
        mFilterManager.composerSetMode(1, 0);
    }

    /**
     * Runs on the worker thread: the filter manager is released first, then the player and
     * recording are stopped before the module itself is released.
     */
    public void release() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFilterManager != null) {
                    mFilterManager.release();
                }

                mAudioDeviceModule.stopPlayer();
                mAudioDeviceModule.stopRecording();
                mAudioDeviceModule.release();
            }
        });
    }

    /**
     * The task is only queued, so the 0 returned says nothing about the player. A non-zero
     * startPlayer result is only logged, and a null module is skipped.
     */
    public int startAudioPlayer() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != mAudioDeviceModule) {
                    if (0 != mAudioDeviceModule.startPlayer()) {
                        AVLog.ioe(TAG, "mAudioDeviceModule.startPlayer has error");
                    }
                }
            }
        });

        return 0;
    }

    /**
     * Same shape as startAudioPlayer: it returns 0 at once, and a stopPlayer failure is only
     * logged on the worker thread.
     */
    public int stopAudioPlayer() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != mAudioDeviceModule) {
                    if (0 != mAudioDeviceModule.stopPlayer()) {
                        AVLog.ioe(TAG, "mAudioDeviceModule.stopPlayer has error");
                    }
                }
            }
        });

        return 0;
    }
}
