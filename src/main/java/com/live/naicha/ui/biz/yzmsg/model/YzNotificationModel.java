/*
 * Wraps the paged read from YzNotifyMessageManager in an ObservableWrapper, so the database call
 * waits until subscription and runs on the thread the caller's scheduler chooses.
 */
package com.live.naicha.ui.biz.yzmsg.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.db.manager.YzNotifyMessageManager;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;
import com.live.naicha.ui.biz.yzmsg.contract.YzNotificationContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class YzNotificationModel implements YzNotificationContract.Model {
    @Override
    public ObservableWrapper<List<YzNotifyMessage>> getData(final int pos, final int pageSize) {

        return ObservableWrapper.create(new ObservableOnSubscribe<List<YzNotifyMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<YzNotifyMessage>> emitter) throws Exception {
                // pos counts messages already loaded, as YzNotificationPresenter advances it after
                // each page.
                List<YzNotifyMessage> pagedMessages = YzNotifyMessageManager.getInstance().getPagedMessages(pos, pageSize);
                // A null result becomes an empty list, so subscribers always receive a list.
                if (pagedMessages == null) {
                    pagedMessages = new ArrayList<>();
                }
                emitter.onNext(pagedMessages);
            }
        });
    }
}
