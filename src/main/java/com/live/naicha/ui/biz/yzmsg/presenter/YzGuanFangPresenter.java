package com.live.naicha.ui.biz.yzmsg.presenter;

import android.os.Bundle;

import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.eventbus.NotifyEvent;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.live.naicha.ui.biz.yzmsg.contract.YzGuanFangContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class YzGuanFangPresenter extends YzGuanFangContract.Presenter {

    private static final int ITEMS_PER_PAGE = 20;
    /**
     * Offset of the next page, advanced by the size of each non-empty page; for example, after
     * pages of 20 and 5 it is 25.
     */
    private int mCurrPos;

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        registerEvent();
        cleanUnread();
    }

    @Override
    public void loadData(final int yzMsgType) {

        model.getData(mCurrPos, ITEMS_PER_PAGE, yzMsgType).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<YzGfMessage>>(manage) {
                    @Override
                    public void onError(Throwable e) {

                        view.onLoadDataResult(false, null);
                    }

                    @Override
                    public void onNext(List<YzGfMessage> datas) {
                        if (CollectionUtils.isNotEmpty(datas)) {
                            // Advancing before the view is updated keeps the next loadData from
                            // refetching these rows.
                            mCurrPos += datas.size();
                            List<YzGfMessage.PushInfoEntity> viewData = new ArrayList<>(datas.size());

                            for (YzGfMessage message : datas) {
                                viewData.add(message.pushInfo);
                            }

                            view.onLoadDataResult(true, viewData);
                        }

                        // This also runs after a non-empty page, so the view receives a result
                        // with data and then an empty result on the same load.
                        view.onLoadDataResult(true, Collections.EMPTY_LIST);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void receivedData(YzGfMessage data) {
        view.onReceivedData(data.pushInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEvent();
    }

    private void cleanUnread() {
        // Only the type-14 list clears unread; other official-message types keep their count.
        if (view.getYzMsgType() == 14) {
            RecentManger.INSTANCE.clearUnread(14, null);
        }
    }

    @Subscribe
    public void onEvent(NotifyEvent event) {

        // Event type 0 carries a YzGfMessage; other types are ignored here, and type 1 is handled
        // by the notification presenter.
        if (event.type == 0) {
            receivedData((YzGfMessage) event.data);
            cleanUnread();
        }

    }
}
