/*
 * Holds a page of rank rows plus a HeatRank value, and finds one user's row within that page.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.entity.live.HeatRank;
import com.ixnetor.common.entity.BaseNextPageEntity;

import java.util.List;

public class HeatRankListBean extends BaseNextPageEntity<RankListEntity> {

    public HeatRank hotResult;

    public List<RankListEntity> rankList;
    public List<RankListEntity> ranklist;

    /**
     * Returns rankList whenever it is non-null, even if empty, and only otherwise falls back to
     * ranklist.
     */
    @Override
    public List<RankListEntity> getPageData() {
        if (rankList != null) {
            return rankList;
        }
        return ranklist;
    }

    /**
     * A linear scan where the first row with a matching uid wins; returns null when the page is
     * null, empty or lacks the user.
     */
    public RankListEntity getRank(int userId) {
        if (getPageData() != null && !getPageData().isEmpty()) {
            for (RankListEntity rankListEntity : getPageData()) {
                if (rankListEntity.getUid() == userId) {
                    return rankListEntity;
                }
            }
        }
        return null;
    }
}
