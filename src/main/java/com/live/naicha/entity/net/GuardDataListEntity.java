/*
 * Paged response model: data holds this page's guardians, each with uid, face, nickname, guard
 * value and level, and totalpage holds the page count. All fields are read-only.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * One page of a user's guardians, with the total page count.
 */
public class GuardDataListEntity extends BaseBean {

    /**
     * totalpage lets a caller tell whether more pages remain after the one in data.
     */
    private int totalpage;
    private List<DataEntity> data;

    public int getTotalpage() {
        return totalpage;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private long uid;
        private String face;
        private String nickname;
        /**
         * 守护值
         */
        private long num;
        private int level;

        public long getUid() {
            return uid;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public long getNum() {
            return num;
        }

        public int getLevel() {
            return level;
        }
    }
}
