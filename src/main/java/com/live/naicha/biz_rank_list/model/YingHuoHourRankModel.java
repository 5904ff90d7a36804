/*
 * Model for the rank contract that hands the page and rankLang values unchanged to
 * HttpUtils.getYinghuoHourList and returns its wrapped observable, keeping no state of its own.
 */
package com.live.naicha.biz_rank_list.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.contract.YingHuoHourRankContract;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.net.HttpUtils;

public class YingHuoHourRankModel implements YingHuoHourRankContract.Model {
    @Override
    public ObservableWrapper<OnLineRankListBean> getYinghuoHourList(int page, int rankLang) {
        return HttpUtils.getYinghuoHourList(page, rankLang);
    }
}
