/*
 * Transfers firefly to another user, with a loading state shown until the request ends. On success
 * it stores the returned balance on the current account and notifies the view. Otherwise it shows
 * the server's detail, or a no-connection toast if the request failed.
 */
package com.live.naicha.ui.biz.chat.presenter;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.entity.im.TransferBean;
import com.live.naicha.ui.biz.chat.contract.TransferContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.ResourceUtils;

public class TransferPresenter extends TransferContract.Presenter {

	@Override
	public void transferFirefly(long uid, long firefly) {
		view.showLoading();
		manage.add(model.requestTranfer(uid, firefly).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TransferBean>() {
			@Override
			public void onSuccess(TransferBean data) {
				view.hideLoading();
				// A response can arrive but still report failure; then the balance is left as it
				// was.
				if (data.httpRequestSuccess()) {
					//余额更新
					AccountInfoUtils.getCurrentUser().firefly=data.firefly;
					view.transferSuc();
				}else {
					data.toastDetail(getContext());
				}
			}

			@Override
			public void onFailed(Throwable e) {
				super.onFailed(e);
				// Both callbacks hide the loading state, so the view is not left waiting.
				view.hideLoading();
				YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
			}
		}));
	}

}
