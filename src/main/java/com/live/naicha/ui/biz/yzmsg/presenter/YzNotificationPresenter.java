/*
 * Loads stored notifications page by page and pushes live ones to the view. onCreate registers for
 * bus events and clears the unread count, and onDestroy unregisters, so events arrive only between
 * those calls. loadData asks the model for ITEMS_PER_PAGE messages starting at mCurrPos, converts
 * each one to a NotifyMessage and reports the list to the view. onEvent forwards each new message
 * through receivedData.
 */
package com.live.naicha.ui.biz.yzmsg.presenter;

import android.os.Bundle;

import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.im.notify.NotifyMessage;
import com.live.naicha.entity.eventbus.NotifyEvent;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;
import com.live.naicha.ui.biz.yzmsg.contract.YzNotificationContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class YzNotificationPresenter extends YzNotificationContract.Presenter {

    private static final int ITEMS_PER_PAGE = 20;
    /**
     * Offset of the next page. It grows by the raw count of messages fetched, including any whose
     * conversion returns null and is dropped, so it tracks rows read rather than items shown; two
     * full pages of 20 leave it at 40.
     */
    private int mCurrPos;

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        registerEvent();
        cleanUnread();

    }

    @Override
    public void loadData() {
        LogUtils.debug("YzNotificationPresenter");
        model.getData(mCurrPos, ITEMS_PER_PAGE).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<YzNotifyMessage>>(manage) {
                    @Override
                    public void onComplete() {
                        LogUtils.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debug("onError:" + e.toString());
                        e.printStackTrace();
                        // A failure reports false with a null list, so the view must accept null
                        // data.
                        view.onLoadDataResult(false, null);

                    }

                    @Override
                    public void onNext(List<YzNotifyMessage> datas) {
                        LogUtils.debug("onNext");
                        if (CollectionUtils.isNotEmpty(datas)) {
                            mCurrPos += datas.size();
                            List<NotifyMessage> viewData = new ArrayList<>();

                            for (YzNotifyMessage message : datas) {
                                NotifyMessage m = NotifyMessage.fromPushInfoEntity(message.pushInfo);
                                if (m != null) {
                                    viewData.add(m);
                                }
                            }

                            view.onLoadDataResult(true, viewData);

                        } else {
                            // An empty or null page still reports success, with an empty list
                            // rather than null.
                            view.onLoadDataResult(true, Collections.<NotifyMessage>emptyList());
                        }


                    }
                });

    }

    @Override
    public void receivedData(YzNotifyMessage data) {
        view.onReceivedData(NotifyMessage.fromPushInfoEntity(data.pushInfo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEvent();
    }

    private void cleanUnread() {
        RecentManger.INSTANCE.clearUnread(20, null);
    }

    @Subscribe
    public void onEvent(NotifyEvent event) {

        // Only type 1 events are handled, and their data must be a YzNotifyMessage for the cast;
        // the unread count is cleared again after each one is shown.
        if (event.type == 1) {
            receivedData((YzNotifyMessage) event.data);
            cleanUnread();
        }

    }

}
