/*
 * Local message store for the KeFu chat. It reads and writes messages through the
 * ChatMessageManager singleton and wraps each operation in an ObservableWrapper. Loading is moved
 * onto io_main, while the save methods run on whatever scheduler the caller subscribes on.
 */
package com.live.naicha.ui.biz.chat.model;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxSchedulers;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.ui.biz.chat.contract.KeFuContract;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class KeFuModel implements KeFuContract.Model {

	private ChatUserInfoEntity userInfoEntity;

	@Override
	public ObservableWrapper<List<BaseSingleMessage>> loadMessages(String fromUid, int startPosition, int length) {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<BaseSingleMessage>>() {
			@Override
			public void subscribe(ObservableEmitter<List<BaseSingleMessage>> e) throws Exception {
				e.onNext(ChatMessageManager.getInstance().getRecentMessages(fromUid,startPosition,length));
				e.onComplete();
			}
		}).compose(RxSchedulers.<List<BaseSingleMessage>>io_main());
	}

	/**
	 * This model never has a cancel-defriend notice to show.
	 */
	@Override
	public BaseSingleMessage getCancelDefriendNotice(String uid) {
		return null;
	}


	@Override
	public ObservableWrapper<BaseSingleMessage> saveMessage(final String uid, final BaseSingleMessage chatMessage) {
		return ObservableWrapper.create(new ObservableOnSubscribe<BaseSingleMessage>() {
			@Override
			public void subscribe(ObservableEmitter<BaseSingleMessage> e) throws Exception {
				boolean flag = ChatMessageManager.getInstance().addOrUpdateMessage(uid,chatMessage);
				if(!flag){
					e.onError(new RxException(ResourceUtils.getString(R.string.save_message_fail)));
				}else{
					e.onNext(chatMessage);
				}
				e.onComplete();
			}
		});

	}

	@Override
	public ObservableWrapper<List<BaseSingleMessage>> saveMessages(final String uid, final List<BaseSingleMessage> messages) {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<BaseSingleMessage>>() {
			@Override
			public void subscribe(ObservableEmitter<List<BaseSingleMessage>> e) throws Exception {
				// Every message is attempted even after a failure. For example, if three saves
				// fail on the second, the third is still written, and then one error replaces the
				// list.
				boolean failed = false;
				for (BaseSingleMessage chatMessage:messages) {
					boolean flag = ChatMessageManager.getInstance().addOrUpdateMessage(uid,chatMessage);
					// A failed save is recorded and the loop continues; a single error is
					// emitted after the loop instead of the list.
					if(!flag){
						failed = true;
					}
				}
				if(failed){
					e.onError(new RxException(ResourceUtils.getString(R.string.save_message_fail)));
					return;
				}
				e.onNext(messages);
				e.onComplete();
			}
		});
	}
}
