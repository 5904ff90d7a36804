/*
 * Reads stored message pages from YzGfMessageManager and wraps the query in an ObservableWrapper
 * so a presenter can subscribe to it.
 */
package com.live.naicha.ui.biz.yzmsg.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.db.manager.YzGfMessageManager;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.live.naicha.ui.biz.yzmsg.contract.YzGuanFangContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class YzGuanFangModel implements YzGuanFangContract.Model {

    @Override
    public ObservableWrapper<List<YzGfMessage>> getData(final int pos, final int pageSize, final int yzMsgType) {

        return ObservableWrapper.create(new ObservableOnSubscribe<List<YzGfMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<YzGfMessage>> emitter) throws Exception {

                // The query runs only when subscribed, on whatever thread the subscriber picks,
                // and emits the one list the manager returns for that offset, page size and
                // message type.
                emitter.onNext(YzGfMessageManager.getInstance().getMessages(pos, pageSize, yzMsgType));
            }
        });


    }
}
