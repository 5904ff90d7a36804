/*
 * Page model for call records: it overrides getPageData from BaseNextPageEntity to return
 * callList, so the base type reads this page's items through that accessor. Each CallListEntity
 * describes one call: the other user's uid, face and nickname, the call time, how it ended, its
 * duration and its rating fields. Only showType and level have setters, so the rating shown for a
 * record can change on the object after parsing; everything else is read-only.
 */
package com.live.naicha.entity.im.msgpush;

import com.ixnetor.common.entity.BaseNextPageEntity;

import java.util.List;

/**
 * One page of the single live call records (/chatWith/getcallrecord.html).
 */
public class SingleLiveCallRecordBean extends BaseNextPageEntity<SingleLiveCallRecordBean.CallListEntity> {

    private List<CallListEntity> callList;

    @Override
    public List<CallListEntity> getPageData() {
        // Returns the field itself, not a copy, so it is null when callList was never set.
        return callList;
    }

    public static class CallListEntity {
        /**
         * uid and callId are longs, so ids beyond int range parse without loss.
         */
        private long uid;
        private long callId;
        private String face;
        private String nickname;
        /**
         * 通话时间
         */
        private long callTime;
        /**
         * -2:表示自己挂断，-1：对方挂断
         */
        private int state;
        /**
         * 1 语音拨打, 2 视频拨打
         */
        public int category;
        /**
         * 通话时长
         */
        private long times;
        /**
         * 评论图标类型
         */
        private int showType;
        /**
         * 评分星级
         */
        private int level;
        /**
         * 1 时显示图标
         */
        private int callType;
        private int bonds;

        public long getUid() {
            return uid;
        }

        public long getCallId() {
            return callId;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public long getCallTime() {
            return callTime;
        }

        public int getState() {
            return state;
        }

        public long getTimes() {
            return times;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCallType() {
            return callType;
        }

        public int getBonds() {
            return bonds;
        }
    }
}
