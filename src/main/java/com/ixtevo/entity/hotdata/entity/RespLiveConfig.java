/*
 * Groups two streaming settings blocks: ConfigBean, a serializable encoder profile with bitrate,
 * frame rate, resolution, codec and beauty filter settings, and PkProfile, a publish target with
 * channel, frame size and bitrate.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

import java.io.Serializable;

public class RespLiveConfig extends BaseBean {
    public ConfigBean bytedance;
    public PkProfile agoradata;

    public static class PkProfile {
        public String publishUrl;
        public int fps;
        public int finalWidth;
        public int finalHeight;
        public int agoraUid;
        public String chanelId;
        public int targetbitrate;

        /**
         * Being the only constructor, it leaves PkProfile with no no-argument constructor; the
         * targetBitrate argument is stored in the lowercase targetbitrate field.
         */
        public PkProfile(String publishUrl, int fps, int finalWidth, int finalHeight, int agoraUid, String chanelId, int targetBitrate) {
            this.publishUrl = publishUrl;
            this.chanelId = chanelId;
            this.fps = fps;
            this.finalWidth = finalWidth;
            this.finalHeight = finalHeight;
            this.agoraUid = agoraUid;
            this.targetbitrate = targetBitrate;
        }
    }


    /**
     * Also the type of SyncCommonInfoEntity.LiveData.bitrate, and Serializable so it can travel
     * inside that serializable class.
     */
    public static class ConfigBean implements Serializable {
        public int minbitrate;// min 100 recommend 250
        public int maxbitrate;// max 12000 recommend 12000
        public int targetbitrate;// min 100 recommend 600
        public int fps;
        public int resolution;// 720 1080
        public int codecmode;// 0 auto 1 硬编码 2 软编码
        public final static int CODEC_MODE_DEFAULT = 0; //default
        public final static int CODEC_MODE_HARD_WARE = 1; //hw first
        public final static int CODEC_MODE_SOFT_WARE = 2; //sw first
        public final static int AUTO_BITRATE_MODE_DISABLE = -1;
        public final static int AUTO_BITRATE_MODE_AUTO = 0;// drop vs. increase fps at same probability
        public final static int AUTO_BITRATE_MODE_MANUAL = 1;// telephony/usb/callback/prioritize fps fall first


        /**
         * Holds one of the AUTO_BITRATE_MODE values: -1 to disable, 0 for auto or 1 for manual.
         */
        public int autobitratemode;
        public int isbeautyfilter;
        public String beautyfilterkey;// 美颜contentID
        public String bdurlmd5;
        public String bdurl;
        public int bitrateAdaptStrategy;
    }

}
