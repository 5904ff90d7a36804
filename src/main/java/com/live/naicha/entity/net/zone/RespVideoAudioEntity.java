package com.live.naicha.entity.net.zone;

import com.ixtevo.base.BaseBean;

/**
 * A user's zone videos and voices; VoicesBean is one voice sign.
 */
public class RespVideoAudioEntity extends BaseBean {

    public static class VoicesBean {
        private int mid;
        private String mediaUrl;
        /**
         * 时长, in seconds
         */
        private int mediaSize;

        public int getMid() {
            return mid;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public int getMediaSize() {
            return mediaSize;
        }
    }
}
