/*
 * Response bean for a list of watch records; result holds one ResultBean per record. Each
 * ResultBean holds a user's face, nickname, two level fields, live and video states, privilege,
 * last show time, and a nested ChatWithBean with video chat settings and ratings. All three
 * classes are plain holders whose getters and setters store and return values as given, with no
 * checks or conversion.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.PrivilegeBean;

import java.util.List;

public class WatchRecordBean extends BaseBean {

    /**
     * Null until setResult is called; getResult hands back the same list object rather than a
     * copy, so changes through it affect this bean.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of result, describing a single watched user.
     */
    public static class ResultBean {

        /**
         * Stays null if never set, so reading its fields needs a null check.
         */
        private ChatWithBean chatWith;
        /**
         * Kept as a String, so any date or time parsing is left to the caller.
         */
        private String lastShowTime;
        private String face;
        /**
         * lev and level are separate ints, each with its own getter and setter.
         */
        private int lev;
        private int level;
        private int liveState;
        private String nickName;
        private PrivilegeBean privilege;
        /**
         * A numeric id, unlike the String ids used by the gift beans.
         */
        private int uid;
        private int videoState;

        public ChatWithBean getChatWith() {
            return chatWith;
        }

        public void setChatWith(ChatWithBean chatWith) {
            this.chatWith = chatWith;
        }

        public String getLastShowTime() {
            return lastShowTime;
        }

        public void setLastShowTime(String lastShowTime) {
            this.lastShowTime = lastShowTime;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getLev() {
            return lev;
        }

        public void setLev(int lev) {
            this.lev = lev;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLiveState() {
            return liveState;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public PrivilegeBean getPrivilege() {
            return privilege;
        }

        public void setPrivilege(PrivilegeBean privilege) {
            this.privilege = privilege;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getVideoState() {
            return videoState;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }

        /**
         * Holds the ratings and video settings; avgLevel and succRatio are doubles and the other
         * three fields are ints.
         */
        public static class ChatWithBean {

            private double avgLevel;
            private double succRatio;
            private int videoAuthState;
            private int videoPrice;
            private int videoSwitch;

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
}
