/*
 * Drives the after-registration step's network work. An avatar upload runs on a background thread,
 * and its result comes back on the main thread to the listener passed in. The recommended-anchor
 * list and the profile update are returned as observables that have not been subscribed to yet.
 * The caller subscribes to them and owns their lifetime.
 */
package com.live.naicha.ui.biz.login.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.list.RespRecommendAnchor;
import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.main.http.MainHttpUtils;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.rx.RxSchedulers;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.login.contract.AfterRegisterContract;
import com.live.naicha.ui.biz.zone.lisenter.OnUpLoadListener;

public class AfterRegisterModel implements AfterRegisterContract.Model {
	
	@Override
	public void requestEditUploadPhoto(String[] photos, OnUpLoadListener onUpLoadListener) {
		// io_main moves the upload off the main thread and delivers every callback on it. Each
		// outcome is passed to the listener only when one was given, so a null listener makes the
		// upload silent.
		HttpUtils.requestEditUploadPhoto(photos).compose(RxSchedulers.io_main())
				.subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<UploadPhotoBean>>() {
					@Override
					public void onException(Throwable e) {
						if (onUpLoadListener != null) {
							// This exception path sends an empty message, while errorDetail below
							// forwards its own toast text.
							onUpLoadListener.onUploadException("");
						}
					}
					
					@Override
					public void onSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> uploadPhotoBeanProgress) {
						if (onUpLoadListener != null) {
							// The whole Progress wrapper is passed on, and the listener unwraps
							// getData itself.
							onUpLoadListener.onUploadSuccess(uploadPhotoBeanProgress);
						}
					}
					
					@Override
					public void onFailed(int status, String msg) {
						if (onUpLoadListener != null) {
							onUpLoadListener.onUploadFailed();
						}
					}
				}, new ErrorConsumer<Throwable>() {
					@Override
					public void errorDetail(String toastMsg) {
						if (onUpLoadListener != null) {
							onUpLoadListener.onUploadException(toastMsg);
						}
					}
				});
	}
	
	@Override
	public ObservableWrapper<RespRecommendAnchor> requestRecommendRegister(String rid) {
		// The shared MainHttpUtils instance builds the request, and it does not run until someone
		// subscribes.
		return MainHttpUtils.INSTANCE.getRecommendAnchorList();
	}
	
	@Override
	public ObservableWrapper<BaseBean> requestModifyInfo(String nickName, String face) {
		// The nickname and face path go out together in one update request.
		return HttpUtils.requestRegisterModifyInfo(nickName, face);
	}
}
