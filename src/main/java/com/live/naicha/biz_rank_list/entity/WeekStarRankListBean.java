/*
 * Groups rank rows under gift names: result holds WeekStarRank entries, each pairing a giftname
 * with its own ranklist of RankListEntity, reached only through getters and setters.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Description: 明星周榜
 */
public class WeekStarRankListBean extends BaseBean {

    private List<WeekStarRank> result;

    public List<WeekStarRank> getResult() {
        return result;
    }

    public void setResult(List<WeekStarRank> result) {
        this.result = result;
    }

    /**
     * Relies on the list's own toString; WeekStarRank does not override it, so each entry prints
     * as the default class name and hash.
     */
    @Override
    public String toString() {
        return "WeekStarRankListBean{" +
                "result=" + result +
                '}';
    }

    public static class WeekStarRank {
        private String giftname;
        private List<RankListEntity> ranklist;

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public List<RankListEntity> getRanklist() {
            return ranklist;
        }

        public void setRanklist(List<RankListEntity> ranklist) {
            this.ranklist = ranklist;
        }
    }
}
