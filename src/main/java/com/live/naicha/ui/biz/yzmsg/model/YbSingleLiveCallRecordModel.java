/*
 * Supplies call-record pages for its contract by handing each request straight to HttpUtils, keyed
 * by a cursor id.
 */
package com.live.naicha.ui.biz.yzmsg.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.msgpush.SingleLiveCallRecordBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.yzmsg.contract.YbSingleLiveCallRecordContract;

public class YbSingleLiveCallRecordModel implements YbSingleLiveCallRecordContract.Model {
    @Override
    public ObservableWrapper<SingleLiveCallRecordBean> getSingleLiveCallRecordRankList(final int cursorId) {
        // The cursor is passed through unchanged.
        return HttpUtils.requestSingleLiveCallRecord(cursorId);
    }
}
