/*
 * Sends header-photo and delete requests for album pictures and reports each outcome to the view
 * with the item's position. Both methods strip the photo host from the URL to get the server path.
 * Both keep the subscription in manage and report false on a business failure or a network
 * failure.
 */
package com.live.naicha.ui.biz.album.presenter;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.rx.ErrorConsumer;
import com.live.naicha.ui.biz.album.contract.AlbumContract;
import com.live.naicha.util.YzToastUtils;

public class AlbumPresenter extends AlbumContract.Presenter {

	private final String POST_ADDRESS = "_mini";

	@Override
	public void setHeadPhoto(String url, int position) {
		// replace removes every occurrence of the host, so for a URL of host plus "a.jpg" the path
		// sent is "a.jpg_mini". A URL without the host passes through unchanged before the suffix
		// is added.
		String path = url.replace(HostManager.getInstance().get().getPhoto(), "") + POST_ADDRESS;
		manage.add(model.setHeadPhoto(path)
				.subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {

					@Override
					public void onSuccess(BaseBean baseBean) {
						// A response that arrives but carries a failed business result still
						// reports false, the same as a network failure.
						if (baseBean.httpRequestSuccess()) {
							view.onSetHeadPhotoResult(true, position);
						} else {
							view.onSetHeadPhotoResult(false, position);
						}
					}

					@Override
					public void onFailed(int code, String errorMsg) {
						super.onFailed(code, errorMsg);
						view.onSetHeadPhotoResult(false, position);
						YzToastUtils.showNetWorkError();
					}
				}, new ErrorConsumer<Throwable>() {
					@Override
					public void errorDetail(String msg) {

					}
				}));
	}

	@Override
	public void deletePhoto(String url, final int position) {
		String path = url.replace(HostManager.getInstance().get().getPhoto(), "");
		manage.add(model.deletePhoto(path).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
				if (baseBean.httpRequestSuccess()) {
					view.onDeletePhotoResult(true, position);
				} else {
					view.onDeletePhotoResult(false, position);
				}
			}

			@Override
			public void onFailed(int code, String errorMsg) {
				super.onFailed(code, errorMsg);
				view.onDeletePhotoResult(false, position);
				YzToastUtils.showNetWorkError();
			}
		}, new ErrorConsumer<Throwable>() {
			@Override
			public void errorDetail(String msg) {
				// Stream errors are reported here the same way as onFailed: false for this
				// position plus the network toast.
				view.onDeletePhotoResult(false, position);
				YzToastUtils.showNetWorkError();
			}
		}));
	}
}
