/*
 * Holds one page of a live listing response: paging fields plus a list of ResultsBean entries.
 * Each entry carries a user's profile data, live and video state, and a nested ChatWith block of
 * call prices, auth states and ratings. Most members store and return values unchanged. A few
 * getters format values for display: they append units to height and weight, turn levels into
 * text, and fall back to the face image when no cover is set. ResultsBean also has public
 * itemType, isDynamicEnter and dynamicBean fields and static constants, so one list can mix user
 * entries with other item types.
 */
package com.ixtevo.entity.main;

import android.text.TextUtils;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespSingleLiveBean extends BaseBean {

    /**
     * Kept as a String here, while pageSize is an int, so a caller that compares or increments the
     * page has to parse it first.
     */
    private String page;
    private int pageSize;
    private List<ResultsBean> results;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        /**
         * This is the only final constant in the group. The DYNAMIC_* fields below are plain
         * static ints, so an assignment anywhere changes the value seen by every ResultsBean.
         */
        public static final int TYPE_DYNAMIC = 1;

        public static int DYNAMIC_ENTER_ID = 123;

        public static int DYNAMIC_ENTER_ADD = 1;

        public static int DYNAMIC_SQUARE = 2;

        public static int DYNAMIC_ITEM = 3;

        /**
         * These public fields have no accessors and are assigned directly by whoever builds the
         * list.
         */
        public int itemType;

        public int isDynamicEnter;

        public RespDynamicBean dynamicBean;

        private String sign;
        private String weight;
        private String height;
        private String addr;
        private String offlineTime;
        private int liveState;
        private int videoState;
        private int uid;
        private String nickName;
        private String face;
        private int sex;
        private int age;
        private int lev;
        private int level;
        private ChatWith chatWith;
        private String coverImg;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getWeight() {
            // TextUtils.isEmpty treats both null and "" as empty, so a missing weight gives "" and
            // "60" becomes "60kg". Pair it with weightVisible to hide the field rather than show a
            // blank.
            return TextUtils.isEmpty(weight) ? "" : weight + "kg";
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getHeight() {
            // Same rule as getWeight, so "175" becomes "175cm" and a null or empty height gives
            // "".
            return TextUtils.isEmpty(height) ? "" : height + "cm";
        }
        /**
         * True exactly when getHeight returns non-empty text, so a view can bind both visibility
         * and text to the same field.
         */
        public boolean heightVisible(){
            return !TextUtils.isEmpty(height);
        }
        public boolean weightVisible(){
            return !TextUtils.isEmpty(weight);
        }
        public void setHeight(String height) {
            this.height = height;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public int getLiveState() {
            return liveState;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }

        public int getVideoState() {
            return videoState;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }

        public String getCoverImg() {
            // When coverImg is null or "", it falls back to face and stores that value in
            // coverImg. After that first call a later setFace no longer changes the cover
            // returned, but setCoverImg still does. If face is also null, the result is null.
            if (TextUtils.isEmpty(coverImg)) {
                coverImg = face;
            }
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getLev() {
            return lev;
        }

        public String getLevStr() {
            // Concatenation gives the decimal text of lev, so 12 gives "12" and 0 gives "0" rather
            // than an empty string.
            return lev + "";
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

        public ChatWith getChatWith() {
            return chatWith;
        }

        public void setChatWith(ChatWith chatWith) {
            this.chatWith = chatWith;
        }

        /**
         * Call settings for one listed user. Prices and auth states are long here, while
         * RespSingleLiveSettingBean uses int fields with the same names.
         */
        public static class ChatWith {
            private int videoSwitch;
            private float avgLevel;
            private float succRatio;
            private long audioAuthState;
            private long videoAuthState;
            private long videoPrice;
            private long audioPrice;

            public int getVideoSwitch() {
                return videoSwitch;
            }

            public void setVideoSwitch(int videoSwitch) {
                this.videoSwitch = videoSwitch;
            }

            public long getVideoPrice() {
                return videoPrice;
            }

            public void setVideoPrice(long videoPrice) {
                this.videoPrice = videoPrice;
            }

            public long getVideoAuthState() {
                return videoAuthState;
            }

            public void setVideoAuthState(long videoAuthState) {
                this.videoAuthState = videoAuthState;
            }

            public long getAudioPrice() {
                return audioPrice;
            }

            public void setAudioPrice(long audioPrice) {
                this.audioPrice = audioPrice;
            }

            public float getAvgLevel() {
                return avgLevel;
            }

            public String getAvgLevelStr() {
                // Float concatenation keeps a decimal point for ordinary values: 4.5f gives "4.5"
                // and 4f gives "4.0".
                return avgLevel + "";
            }

            public void setAvgLevel(float avgLevel) {
                this.avgLevel = avgLevel;
            }

            public float getSuccRatio() {
                return succRatio;
            }

            public void setSuccRatio(float succRatio) {
                this.succRatio = succRatio;
            }

            public long getAudioAuthState() {
                return audioAuthState;
            }

            public void setAudioAuthState(long audioAuthState) {
                this.audioAuthState = audioAuthState;
            }
        }
    }
}
