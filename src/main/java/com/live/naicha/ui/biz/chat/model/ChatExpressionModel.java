/*
 * Builds the chat expression list once the expression hot data is available. getExpressions asks
 * the IProviderHotData singleton for EXPRESSION_DATA and emits only from that callback, so no
 * threading is applied here.
 */
package com.live.naicha.ui.biz.chat.model;

import com.ixtevo.entity.hotdata.entity.ExpressionHotData;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.live.naicha.ui.biz.chat.contract.ChatExpressionContract;
import com.live.naicha.util.ExpressionUtils;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ChatExpressionModel implements ChatExpressionContract.Model {
	@Override
	public ObservableWrapper<List<ExpressionEntity>> getExpressions() {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<ExpressionEntity>>() {
			@Override public void subscribe(final ObservableEmitter<List<ExpressionEntity>> e) throws Exception {
				HotDataCallback<ExpressionHotData> expressionHotDataHotDataCallback=new HotDataCallback<ExpressionHotData>() {
					// On failure the stream completes without emitting anything and without an
					// error, so subscribers see an empty result.
					@Override public void fail() {
						e.onComplete();
					}

					@Override public void success(ExpressionHotData expressionHotData) {
						// The callback's data is not used: the list comes from
						// ExpressionUtils.getExpressionEntities(), which is read after the hot
						// data has loaded.
						e.onNext(ExpressionUtils.getExpressionEntities());
						e.onComplete();
					}
				};
				SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getHotDataObjByType(
						ExpressionHotData.class, HotDataType.EXPRESSION_DATA, expressionHotDataHotDataCallback);
			}
		});
	}
}
