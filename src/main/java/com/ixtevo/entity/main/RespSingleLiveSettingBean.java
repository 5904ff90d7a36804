/*
 * Wraps a single ResultBean that holds one user's audio and video call settings: prices, on/off
 * switches, auth states, a default type and an update time. The three AUTH_STATE constants are
 * declared on this outer class, while the state fields sharing that name live in ResultBean.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

public class RespSingleLiveSettingBean extends BaseBean {

    private ResultBean result;
    /**
     * Named values 0, 1 and 2. An auth-state int outside these three matches none of them.
     */
    public static final int AUTH_STATE_NO = 0;
    public static final int AUTH_STATE_IN = 1;
    public static final int AUTH_STATE_OK = 2;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every numeric field is an int and starts at 0 until set, which equals AUTH_STATE_NO for both
     * auth states. updateTime stays null until set.
     */
    public static class ResultBean {

        private int audioAuthState;
        private int audioPrice;
        private int audioSwitch;
        private int defaultType;
        private int uid;
        /**
         * Stored as raw text; this class does no date parsing or formatting.
         */
        private String updateTime;
        private int videoAuthState;
        private int videoPrice;
        private int videoSwitch;

        public int getAudioAuthState() {
            return audioAuthState;
        }

        public void setAudioAuthState(int audioAuthState) {
            this.audioAuthState = audioAuthState;
        }

        public int getAudioPrice() {
            return audioPrice;
        }

        public void setAudioPrice(int audioPrice) {
            this.audioPrice = audioPrice;
        }

        public int getAudioSwitch() {
            return audioSwitch;
        }

        public void setAudioSwitch(int audioSwitch) {
            this.audioSwitch = audioSwitch;
        }

        public int getDefaultType() {
            return defaultType;
        }

        public void setDefaultType(int defaultType) {
            this.defaultType = defaultType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVideoAuthState() {
            return videoAuthState;
        }

        public void setVideoAuthState(int videoAuthState) {
            this.videoAuthState = videoAuthState;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public int getVideoSwitch() {
            return videoSwitch;
        }

        public void setVideoSwitch(int videoSwitch) {
            this.videoSwitch = videoSwitch;
        }
    }
}
