/*
 * Carries a list of family rank rows, each a flat set of public int and String fields in the
 * nested RanklistEntity; the fields are read and written directly, and the only logic is a debug
 * string.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Description: 家族周周榜
 */
public class FamilyRankListBean extends BaseBean {


    /**
     * Rows of the list; stays null until assigned, so readers must check before iterating.
     */
    public List<RanklistEntity> ranklist;

    public static class RanklistEntity {
        public int fid;
        public String fname;
        public int comrank;
        public int num;
        public int mictime;
        public String mname;
        public int fans;
        public int uid;
        public int ftype;
        public String statdate;
        public String logo;
        public int rank;
        public int bondsDay;
        public int level;
        public int lev;

        /**
         * Builds one line holding every field in declaration order; String fields are wrapped in
         * single quotes, so a null name prints as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "RanklistEntity{" +
                    "fid=" + fid +
                    ", fname='" + fname + '\'' +
                    ", comrank=" + comrank +
                    ", num=" + num +
                    ", mictime=" + mictime +
                    ", mname='" + mname + '\'' +
                    ", fans=" + fans +
                    ", uid=" + uid +
                    ", ftype=" + ftype +
                    ", statdate='" + statdate + '\'' +
                    ", logo='" + logo + '\'' +
                    ", rank=" + rank +
                    ", bondsDay=" + bondsDay +
                    ", level=" + level +
                    ", lev=" + lev +
                    '}';
        }
    }
}
