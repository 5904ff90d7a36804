/*
 * Runs the profile step after registration. upLoadPhoto remembers the chosen image and shows
 * loading, then either uploads it or goes straight to modifyInfo when there is no path. The upload
 * result comes back through this presenter's own listener methods. On success they store the
 * server path on the current user and call modifyInfo. modifyInfo always hides the loading view,
 * and on success it deletes the temporary image and opens the main fragment.
 */
package com.live.naicha.ui.biz.login.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.rx.RxProgressSubscriber;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.contract.AfterRegisterContract;
import com.live.naicha.ui.biz.zone.lisenter.OnUpLoadListener;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.util.DeleteFileUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AfterRegisterPresenter extends AfterRegisterContract.Presenter
		implements OnUpLoadListener {

	/**
	 * Local path of the chosen image, set by upLoadPhoto and read later by the upload callbacks
	 * and modifyInfo to delete the temporary file.
	 */
	private String faceimg;

	@Override
	public boolean isPicSizeOk(String filePath) {
		int photo_width = 0, photo_height = 0;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decoding only the bounds fills outWidth and outHeight without loading any pixels. A file
		// that cannot be decoded reports -1 for both, so it fails the check.
		options.inJustDecodeBounds = true;// 只解析边框长宽
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeFile(filePath, options);
		photo_width = options.outWidth;
		photo_height = options.outHeight;
		// Both sides must reach the minimum. For example, with a minimum of 200, a 300x150 image
		// fails because its height is too short.
		return photo_width >= ResourceUtils.getInteger(R.integer.avatar_size_min) && photo_height >= ResourceUtils.getInteger(R.integer.avatar_size_min);
	}

	@Override
	public void upLoadPhoto(String path, FragmentActivity activity) {
		faceimg = path;
		view.showLoading();
		// With no image there is nothing to upload, so the profile is updated at once with the
		// empty path as the face.
		if (TextUtils.isEmpty(path)){
			modifyInfo(view.getEtNickName(),faceimg);
		}else {
			// The presenter passes itself as the listener, so the result arrives in the onUpload
			// methods below.
			model.requestEditUploadPhoto(new String[]{path}, this);
		}
	}

	@Override
	public void goAnchorRecommendFragment() {
		FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
		// These flags make the main fragment replace the existing fragment stack.
		fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
		view.startFragment(fragmentIntent);
	}	
	/**
	 * Does the same navigation as goAnchorRecommendFragment.
	 */
	public void LaunchHome(){
		FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
		fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
		view.startFragment(fragmentIntent);
	}

	@Override
	public void modifyInfo(String name, String headurl) {
		// The disposable is added to manage. doFinally hides the loading view after either success
		// or error, which closes the loading shown by upLoadPhoto.
		manage.add(model.requestModifyInfo(name, headurl)
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						view.hideLoading();
					}
				}).subscribe(new Consumer<BaseBean>() {
					@Override
					public void accept(BaseBean baseBean) throws Exception {
						if (baseBean.httpRequestSuccess()) {
							// The temporary image is deleted only after the server accepts the
							// profile.
							DeleteFileUtils.deleteTempFile(faceimg);
							goAnchorRecommendFragment();
						} else {
							ToastUtils.show(baseBean.msg);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						YzToastUtils.showNetWorkError();
					}
				}));
	}

	@Override
	public void onUploadSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> progress) {
		if (progress.getData() != null) {
			if (progress.getData().httpRequestSuccess()) {
				view.upLoadPhotoSuccess(progress.getData());
				String page = progress.getData().path;

				// The server path is normalised. For example, "comm/a/b.jpg" becomes "/a/b.jpg".
				if (page.startsWith("comm/")){
					page = page.replace("comm/","/");
				}
				// The cached user's face is updated and saved before the profile request is sent.
				AccountInfoUtils.getCurrentUser().face = page;
				AccountInfoUtils.saveChange();
				modifyInfo(view.getEtNickName(),page);
			} else {
				// On a server-side failure the loading view is closed after the toast.
				progress.getData().toastDetail(getContext());
				view.hideLoading();
			}
		}
	}

	@Override
	public void onUploadFailed() {
		view.upLoadPhotoFail(ResourceUtils.getString(R.string.upload_pic_fail));
		view.hideLoading();
		// An upload failure also removes the temporary image.
		DeleteFileUtils.deleteTempFile(faceimg);
	}

	@Override
	public void onUploadException(String msg) {
		view.upLoadPhotoFail(ResourceUtils.getString(R.string.upload_pic_fail));
		view.hideLoading();
	}
}
