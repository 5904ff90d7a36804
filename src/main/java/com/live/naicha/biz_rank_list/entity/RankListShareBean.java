/*
 * One page of RankListEntity rows in data, with page, totalPage and totalCount kept alongside for
 * paging.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Description:  邀请分享列表数据
 */

public class RankListShareBean extends BaseBean {
    public List<RankListEntity> data;
    public int page;
    public int totalPage;
    public int totalCount;
}
