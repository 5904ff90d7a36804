/*
 * Groups the string keys under which capture and publish settings are stored in a Parameter, with
 * the integer values each key accepts. These values are the SDK's own numbering, not LiveCore's:
 * AudioCapturer, for one, translates the AudioCaptureDevice values to and from LiveCore device
 * ids. All values are compile-time constants, which lets them serve as switch case labels.
 */
package com.prirovio.ttsdk;

public class Constants {

    /**
     * Video capture keys; only KEY_VIDEO_CAPTURE_DEVICE has an enumerated value set, in
     * VideoCaptureDevice.
     */
    public class VideoCaptuerConstans {

        // 视频采集设备设置
        public static final String KEY_VIDEO_CAPTURE_DEVICE = "tt_video_cap_device";

        // 视频采集设备
        public class VideoCaptureDevice {

            /**
             * Zero marks the absence of a capture device, as AUDIO_CAPTURE_NONE does in the audio
             * group.
             */
            public static final int VIDEO_CAPTURE_NONE = 0;

            public static final int VIDEO_CAPTURE_CAMERA_FRONT = 1;

            public static final int VIDEO_CAPTURE_CAMERA_BACK = 2;

            public static final int VIDEO_CAPTURE_SCREEN = 3;

        }

        // 视频采集宽
        public static final String KEY_VIDEO_CAPTURE_WIDTH = "tt_video_cap_width";

        // 视频采集高
        public static final String KEY_VIDEO_CAPTURE_HEIGHT = "tt_video_cap_height";

        // 视频采集fps
        public static final String KEY_VIDEO_CAPTURE_FPS = "tt_video_cap_fps";

    }

    /**
     * Audio capture keys, read and written in AudioCapturer.fillParameter and setupParameter.
     */
    public class AudioCaptureConstans {

        // 音频采集设备设置
        public static final String KEY_AUDIO_CAPTURE_DEVICE = "tt_audio_cap_device";

        // 音频采集声道
        public static final String KEY_AUDIO_CAPTURE_CHANNEL = "tt_audio_cap_channel";

        // 音频采集采样率
        public static final String KEY_AUDIO_CAPTURE_SAMPLE = "tt_audio_cap_sample";

        // 音频采集设备类型
        public class AudioCaptureDevice {

            /**
             * These values do not match LiveCore's ids: AudioCapturer maps LiveCore 1, 2 and 5 to
             * AUDIORECORD (3), OPENSL (2) and ADM (4), and any other id to NONE (0).
             */
            public static final int AUDIO_CAPTURE_NONE = 0;

            /**
             * AAUDIO is never produced from a builder value and converts back to LiveCore id 1.
             */
            public static final int AUDIO_CAPTURE_AAUDIO = 1;

            public static final int AUDIO_CAPTURE_OPENSL = 2;

            public static final int AUDIO_CAPTURE_AUDIORECORD = 3;

            public static final int AUDIO_CAPTURE_ADM = 4;

        }

    }


    /**
     * Encoder, bitrate and transport settings for the publisher, each key followed by the class
     * listing its accepted values where one exists.
     */
    public class PublisherConstans {

        // 音频码率
        public static final String KEY_AUDIO_BITRATE = "tt_live_audio_bitrate";

        public class AudioBitrate {

            /**
             * Values are in bits per second: AUDIO_64kbps is 64 × 1000.
             */
            public static final int AUDIO_64kbps = 64000;

            public static final int AUDIO_128kbps = 128000;

        }

        // 音频采样率
        public static final String KEY_AUDIO_SAMPLE_HZ = "tt_live_audio_sample";

        public class AudioSampleHz {

            /**
             * Values are sample rates in hertz; AUDIO_44K is 44100, not 44000.
             */
            public static final int AUDIO_8K = 8000;

            public static final int AUDIO_16K = 16000;

            public static final int AUDIO_44K = 44100;

            public static final int AUDIO_48K = 48000;

        }

        // 音频声道数
        public static final String KEY_AUDIO_CHANNEL = "tt_live_audio_channel";

        /**
         * The value is the channel count itself: mono 1, stereo 2.
         */
        public class AudioChannel {

            public static final int AUDIO_MONO = 1;

            public static final int AUDIO_STEREO = 2;

        }

        // 音频编码格式
        public static final String KEY_AUDIO_CODEC_TYPE = "tt_live_audio_codec_type";

        // 音频profile
        public static final String KEY_AUDIO_PROFILE = "tt_live_audio_profile";

        /**
         * Unlike VideoProfile, which starts at 1, AAC profile values start at 0 for
         * AUDIO_PROFILE_MAIN.
         */
        public class AudioProfile {

            // main
            public static final int AUDIO_PROFILE_MAIN = 0;

            // low
            public static final int AUDIO_PROFILE_LOW = 1;

            public static final int AUDIO_PROFILE_LTP = 2;

            public static final int AUDIO_PROFILE_HE = 3;

            public static final int AUDIO_PROFILE_HEV2 = 4;

        }

        // 视频宽
        public static final String KEY_VIDEO_ENCODE_WIDTH = "tt_live_video_encode_width";

        // 视频高
        public static final String KEY_VIDEO_ENCODE_HEIGHT = "tt_live_video_encode_height";

        // 视频fps
        public static final String KEY_VIDEO_FPS = "tt_live_video_fps";

        // 视频编码格式
        public static final String KEY_VIDEO_CODEC_TYPE = "tt_live_video_codec_type";

        public class CodecType {

            /**
             * VIDEO_AVC and AUDIO_AAC share the value 1; they can only be told apart by the key
             * under which they are stored, KEY_VIDEO_CODEC_TYPE or KEY_AUDIO_CODEC_TYPE.
             */
            public static final int VIDEO_AVC = 1;

            public static final int VIDEO_HEVC = 2;

            public static final int AUDIO_AAC = 1;

        }

        // 编码profile
        public static final String KEY_VIDEO_PROFILE = "tt_live_video_profile";

        public class VideoProfile {

            public static final int VIDEO_PROFILE_BASELINE = 1;

            public static final int VIDEO_PROFILE_MAIN = 2;

            public static final int VIDEO_PROFILE_HIGH = 3;

            public static final int VIDEO_PROFILE_H265_MAIN = 4;

            public static final int VIDEO_PROFILE_H265_MAIN10 = 5;

        }

        // 初始视频码率
        public static final String KEY_VIDEO_INIT_BITRATE = "tt_live_video_init_bps";

        // 最小视频码率
        public static final String KEY_VIDEO_MIN_BITRATE = "tt_live_video_min_bps";

        // 最大视频码率
        public static final String KEY_VIDEO_MAX_BITRATE = "tt_live_video_max_bps";

        // 编码gop
        public static final String KEY_VIDEO_GOP_PER_SECOND = "tt_live_video_gop";

        public static final String KEY_USE_HARDWARE_ENCODER = "tt_live_use_hw_encoder";

        // 传输协议
        public static final String KEY_TRANSPORT_PROTOCOL = "tt_transport_protocol";

        public class TransportProtocol {

            public static final int TRANSPORT_RTMP = 1;

            public static final int TRANSPORT_KCP = 2;

            public static final int TRANSPORT_QUIC = 3;

        }

        // 码率控制策略
        public static final String KEY_BITRATE_CTR_STRATEGY = "tt_bitrate_ctr_strategy";

        public class BitrateControlStrategy {

            public static final int BITRATE_CONTROL_DEFAULE = 1;


            public static final int BITRATE_CONTROL_SENSITIVE = 2;

            public static final int BITRATE_CONTROL_MORE_SENSITIVE = 3;

        }

        // bgm策略
        public static final String KEY_BGM_STRATEGY = "bgm_strategy";

        /**
         * This group's key string, bgm_strategy, has no tt_ prefix, unlike the other publisher
         * keys.
         */
        public class BGMStrategy {

            public static final int BGM_KEEP_LAST_FRAME = 1;

            public static final int BGM_CUSTOM_PICTURE = 2;

            public static final int BGM_NONE = 3;

        }
    }

    public class LiveReportConstants {

        /**
         * These keys carry a report_ prefix instead of tt_ and have no value classes.
         */
        public static final String VIDEO_TRANS_BITRATE = "report_video_trans_bitrate";

        public static final String VIDEO_TRANS_FPS = "report_video_trans_fps";

        public static final String VIDEO_ENCODE_FPS = "report_video_encoder_fps";

    }

}
