/*
 * Response model for the online level rank. The top-level fields describe the current user
 * (experience bounds, own rank, update hour), and ranklist holds the ranked users. Everything is
 * read-only and filled by parsing; each RanklistEntity carries profile fields, two separate levels
 * and a Privilege.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;

import java.util.List;

/**
 * Online time level of a user with one page of the online level rank.
 */
public class OnLineLevelRankEntity extends BaseBean {

    /**
     * 更新时间
     */
    private String hour;
    /**
     * 当前经验, and the experience where the current level starts and the next one starts
     */
    private long curexp;
    private long lastexp;
    /**
     * With lastexp 100, curexp 150 and nextexp 300, 50 has been gained within the current level
     * and 150 remains to the next.
     */
    private long nextexp;
    /**
     * 自己的排名, 0 未上榜
     */
    private int myrank;
    private List<RanklistEntity> ranklist;

    public String getHour() {
        return hour;
    }

    public long getCurexp() {
        return curexp;
    }

    public long getLastexp() {
        return lastexp;
    }

    public long getNextexp() {
        return nextexp;
    }

    public int getMyrank() {
        return myrank;
    }

    public List<RanklistEntity> getRanklist() {
        return ranklist;
    }

    public static class RanklistEntity {
        private long uid;
        private String face;
        private String nickname;
        /**
         * 财富等级
         */
        private int level;
        /**
         * 在线等级
         */
        private int lev;
        /**
         * rankId is stored on each entry, apart from the entry's position in ranklist.
         */
        private int rankId;
        private Privilege privilege;

        public long getUid() {
            return uid;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }

        public int getLev() {
            return lev;
        }

        public int getRankId() {
            return rankId;
        }

        public Privilege getPrivilege() {
            return privilege;
        }
    }
}
