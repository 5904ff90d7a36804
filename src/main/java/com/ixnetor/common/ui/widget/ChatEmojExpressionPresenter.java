/*
 * Starts loading emojis as soon as the presenter is created and forwards a successful list to the
 * view; a failure is only logged, so the view then shows no pages.
 */
package com.ixnetor.common.ui.widget;

import android.os.Bundle;

import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChatEmojExpressionPresenter extends ChatEmojExpressionContract.Presenter{
	@Override
	public void onCreate(Bundle savedState, Bundle arguments) {
		super.onCreate(savedState, arguments);
		loadExpressions();
	}

	@Override
	public void loadExpressions() {
		// The subscription is added to manage, and the composed schedulers decide where the DAO
		// read and the view callback run.
		manage.add(model.getExpressions().compose(RxSchedulers.io_main())
				.subscribe(new Consumer<List<EmojiBean>>() {
					@Override
					public void accept(List<EmojiBean> dataList) throws Exception {
						view.onLoadExpresionsResult(true,dataList);
					}
				}, new ErrorConsumer<Throwable>() {
					@Override
					public void errorDetail(String errorMsg) {
						LogUtils.debug(errorMsg);					}
				}));
	}
}
