/*
 * Declares a message-screen contract. Model loads and saves BaseSingleMessage items per target id
 * as ObservableWrapper streams. Presenter sends text and picture messages, pages through history,
 * syncs user info and records recent entries. View receives the load, send, receive, greeting and
 * notice callbacks.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface KeFuContract {
    interface Model extends BaseModel {
        /**
         * History is addressed by a count and a start index, while Presenter.loadMessages takes
         * only a page number, so a presenter has to turn a page into these two values.
         */
        ObservableWrapper<List<BaseSingleMessage>> loadMessages(String targetId, int currentCount, int startIndex);

        ObservableWrapper<List<BaseSingleMessage>> saveMessages(String targetId, List<BaseSingleMessage> messages);

        ObservableWrapper<BaseSingleMessage> saveMessage(String targetId, BaseSingleMessage message);

        /**
         * Unlike the other Model methods, this returns a message directly rather than a stream.
         */
        BaseSingleMessage getCancelDefriendNotice(String uid);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadMessages(int page);

        public abstract void sendTextMessage(String message);

        public abstract void sendPictureMessage(PhotoEntity entity);

        public abstract void customerSayHello();

        public abstract void syncUserInfo();

        public abstract void addToRecent(BaseSingleMessage baseMessage, String uid, String target);
    }

    interface View extends BaseView {

        void onLoadMessagesResult(boolean result, List<BaseSingleMessage> array);

        void onSendMessageResult(boolean result, BaseSingleMessage message, String fromUid);

        void onPreSendMessage(int position);

        void onUserInfoLoad(String targetName);

        void onReceiveMessage(BaseSingleMessage singleMessage);

        void onCustomerServiceSayHello(BaseSingleMessage customMessage);

        void onLoadNotice(BaseSingleMessage notice);
    }

}
