/*
 * Holds seven scalar values and a nested VideoVoBean, each behind a plain getter and setter. No
 * member computes or checks anything; every accessor only stores or returns its field. Numeric
 * fields read zero and preId and videoVo read null until their setters run.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespPreOrderBean extends BaseBean{

    /**
     * freeTime and gratisTime are separate fields with separate accessors; setting one does not
     * change the other.
     */
    private int freeTime;
    private int gratisTime;
    private int feesRatio;
    /**
     * An int here, while RespCallConsumeBean keeps diamond as a long.
     */
    private int diamond;
    private String preId;
    private int price;
    private int follow;
    /**
     * Null until setVideoVo runs; read through getVideoVo only after a null check.
     */
    private VideoVoBean videoVo;

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getFeesRatio() {
        return feesRatio;
    }

    public void setFeesRatio(int feesRatio) {
        this.feesRatio = feesRatio;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getGratisTime() {
        return gratisTime;
    }

    public void setGratisTime(int gratisTime) {
        this.gratisTime = gratisTime;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public VideoVoBean getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVoBean videoVo) {
        this.videoVo = videoVo;
    }

    /**
     * Has the same seven fields, with the same types, as RespAnswerCallBean.ChatWithBean, but the
     * two are distinct classes, so one cannot be assigned to the other without copying each field.
     */
    public static class VideoVoBean {

        private int videoAuthState;
        private int audioPrice;
        private int audioSwitch;
        /**
         * The two doubles keep fractions such as 0.75; the switch fields are ints, so values other
         * than 0 and 1 are stored as given.
         */
        private double avgLevel;
        private double succRatio;
        private int videoPrice;
        private int videoSwitch;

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

        public double getAvgLevel() {
            return avgLevel;
        }

        public void setAvgLevel(double avgLevel) {
            this.avgLevel = avgLevel;
        }

        public double getSuccRatio() {
            return succRatio;
        }

        public void setSuccRatio(double succRatio) {
            this.succRatio = succRatio;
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
