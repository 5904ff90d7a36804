/*
 * Response model holding hot search entries, where each HotSearch wraps one tag string that is
 * read through getTag.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Hot search labels shown on the friend search page.
 */
public class HotSearchListBean extends BaseBean {

    private List<HotSearch> hotSearchList;

    public List<HotSearch> getHotSearchList() {
        return hotSearchList;
    }

    public static class HotSearch {
        private String tag;

        public String getTag() {
            return tag;
        }
    }
}
