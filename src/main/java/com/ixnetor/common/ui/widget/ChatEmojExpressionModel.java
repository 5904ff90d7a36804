/*
 * Supplies the emoji list by reading it from EmojiDao inside an observable, so the read happens
 * only when subscribed and on whatever thread the subscriber's schedulers choose.
 */
package com.ixnetor.common.ui.widget;

import com.ixtevo.rx.ObservableWrapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ChatEmojExpressionModel implements ChatEmojExpressionContract.Model{
	@Override
	public ObservableWrapper<List<EmojiBean>> getExpressions() {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<EmojiBean>>() {
			@Override
			public void subscribe(ObservableEmitter<List<EmojiBean>> e) throws Exception {
				e.onNext(EmojiDao.getInstance().getEmojiBean());
			}
		});
	}
}
