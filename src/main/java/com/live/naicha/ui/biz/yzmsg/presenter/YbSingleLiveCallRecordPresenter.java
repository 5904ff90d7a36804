/*
 * Drives the call-record screen: onStart clears an unread counter, and getCallRecordRankList
 * builds a PullToRefreshDataController that pages through the model with the cursor positions the
 * controller supplies.
 */
package com.live.naicha.ui.biz.yzmsg.presenter;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.ui.biz.yzmsg.contract.YbSingleLiveCallRecordContract;
import com.ixnetor.common.helper.PullToRefreshDataController;

public class YbSingleLiveCallRecordPresenter extends YbSingleLiveCallRecordContract.Presenter {

    public PullToRefreshDataController controller;

    @Override
    public void onStart() {
        cleanUnread();
    }

    @Override
    public void getCallRecordRankList() {
        // Each call builds a new controller, replacing any earlier one, bound to the view's
        // adapter and refresh layout.
        controller = new PullToRefreshDataController(view.getAdapter(), view, view.getTwinklingRefreshLayout()) {
            @Override
            protected ObservableWrapper getObserver(int pos) {
                return model.getSingleLiveCallRecordRankList(pos);
            }
        };

        controller.initData();

    }

    private void cleanUnread() {
        RecentManger.INSTANCE.clearUnread(22, null);
    }

}
