/*
 * Presenter for the report screens. It lets the user add evidence photos from the camera or the
 * album, loads the report categories, and submits either a user report or a bar report. Photos are
 * written as JPEG files in the temp picture directory and handed to the view as a ReportPhotoBean:
 * a path to show and the path of a compressed copy. fromCamera reads the result Intent of the
 * capture action started by addPhoto, and fromPhotoAlbum reads the result Intent of the picker.
 */
package com.live.naicha.ui.biz.zone.presenter;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.RespReportTypeBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ReportPhotoBean;
import com.live.naicha.ui.biz.zone.contract.ReportContract;
import com.live.naicha.ui.biz.zone.fragment.ReportFragment;
import com.live.naicha.util.FileDirManager;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.helper.HttpUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;

public class ReportPresenter extends ReportContract.Presenter {
	/**
	 * First holds the add-photo chooser, then is reassigned to the loading dialog when reportBar
	 * runs.
	 */
	private CustomDialog mCustomDialog;

	@Override
	public void addPhoto(BaseFragment fragment) {
		// The camera option closes the chooser, refuses while a call is in progress, and needs
		// both camera and storage permission.
		View.OnClickListener takePhotoClick = view -> {
			fragment.cancelDialog(DialogID.ADD_PHOTO);
			if (MessageRecevieUtil.getInstance().isCalling()) {
				YzToastUtils.show(ResourceUtils.getString(R.string.calling_ban_shoot));
			} else {
				PermissionMananger.getInstances().requestCameraAndExternalStorage(isOk -> {
					if (isOk) {
						Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// No output URI is given, so the camera returns only the small bitmap in
						// the "data" extra that fromCamera reads.
						fragment.startActivityForResult(openCameraIntent, ReportFragment.REQUEST_CODE_TAKE_PHOTO);
					} else {
						YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, fragment.getActivity());
            }
        };
		View.OnClickListener choosePhotoClick = view -> {
			fragment.cancelDialog(DialogID.ADD_PHOTO);
			// The album option needs only read-storage permission, and its result comes back under
			// REQUEST_CODE_CHOOSE_PHOTO.
			PermissionMananger.getInstances().requestReadExternalStorage(isOk -> {
				if (isOk) {
					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					photoPickerIntent.setType("image/*");
					fragment.startActivityForResult(photoPickerIntent, ReportFragment.REQUEST_CODE_CHOOSE_PHOTO);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}, this.view.getBaseActivity());
		};
		mCustomDialog = CustomDialogUtils.addPhotoAndVideoDialog(fragment.getActivity(),
				ResourceUtils.getString(R.string.take_photo),
				ResourceUtils.getString(R.string.choose_photo_from_album),
				takePhotoClick, choosePhotoClick);
		// The chooser is shown under ADD_PHOTO, the id that both options cancel.
		fragment.showDialog(mCustomDialog, DialogID.ADD_PHOTO);
	}

	public void fromCamera(Intent data) {
		// Any exception, such as missing extras or a failed write, is printed, and no photo is
		// added.
		try {

			Bundle extras = data.getExtras();
			Bitmap imageBitmap = (Bitmap) extras.get("data");
			if (null == imageBitmap) {
				return;
			}
			String picDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
			String picTempName = System.currentTimeMillis() + ".jpg";
			// The "_cache" suffix keeps the two names apart even when both timestamps are equal,
			// e.g. 1700_cache.jpg and 1700.jpg.
			String cacheFileName = System.currentTimeMillis() + "_cache" + ".jpg";
			// The same bitmap is saved twice: at quality 60 as the cache copy and at quality 100
			// as the full file shown by the bean.
			ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, imageBitmap,
					cacheFileName, picDir,
					60);
            ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, imageBitmap,
                    picTempName, picDir,
                    100);

            String cacheFile = picDir + File.separator + cacheFileName;
            // Inserting at index 0 puts the newest photo first.
            view.addPhoto(0, new ReportPhotoBean(picDir + File.separator + picTempName, cacheFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fromPhotoAlbum(BaseFragment fragment, Intent data, int size) {
        Uri selectedImageUri = data.getData();
        String picPath = null;
        // The DATA column gives the file-system path of the picked image.
        final String[] mImageColumns = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = fragment.getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(selectedImageUri, mImageColumns, null, null, null);
        // A null cursor means the URI could not be queried; nothing is added and there is nothing
        // to close.
        if (null == cursor) {
            return;
        } else {
            while (cursor.moveToNext()) {
                picPath = cursor.getString(cursor.getColumnIndex(mImageColumns[0]));

                // The image is decoded within size by size bounds and re-saved at quality 60. The
                // bean pairs the original path with this compressed copy.
                Bitmap bitmap = ImageUtil.decodeBitmapFromFile(picPath, size, size);
                String picDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
                String picTempName = System.currentTimeMillis() + ".jpg";
                ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap,
                        picTempName, picDir,
                        60);
                String cacheFile = picDir + File.separator + picTempName;
                // Each row is inserted at index 0, so with several rows the last one read ends up
                // first.
                view.addPhoto(0, new ReportPhotoBean(picPath, cacheFile));
            }
        }
        cursor.close();
    }

    @Override
    public void getReportType() {
        // Only success is handled here; failures are left to the base subscriber.
        HttpUtils.requestReportType().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespReportTypeBean>() {
            @Override
            public void onSuccess(RespReportTypeBean respReportTypeBean) {
                view.updateReportTypeBean(respReportTypeBean);
            }
        });
    }

    public void reportUser(String uid, String other_uid, String selectType, String content) {
        // A report type is required; the content may be empty.
        if (TextUtils.isEmpty(selectType)) {
            YzToastUtils.show(ResourceUtils.getString(R.string.report_type_hint));
            return;
        }
        // The loading indicator is hidden on both the success and the failure callbacks.
        view.showLoading2();
        manage.add(HttpUtils.requestReportUser(uid, other_uid, selectType, content, other_uid)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
						view.hideLoading2();
						// On success the screen closes after a toast. On a business failure it
						// stays open and shows the server's msg.
						if (baseBean.httpRequestSuccess()) {
							YzToastUtils.show(ResourceUtils.getString(R.string.report_success));
							view.finish();
						} else {
							YzToastUtils.show(baseBean.msg);
						}
					}

					@Override
					public void onFailed(Throwable e) {
						super.onFailed(e);
						view.hideLoading2();
					}
				}));
	}

	/**
	 * 吧举报上传
	 */
	public void reportBar(String programId, BaseFragment fragment, String[] picUrls, String content) {
		// Unlike reportUser, a bar report requires non-empty content.
		if (StringUtils.isEmpty(content)) {
			YzToastUtils.show(ResourceUtils.getString(R.string.report_reason));
			return;
		}

		mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(),
				ResourceUtils.getString(R.string.loading_pic));
		// The loading dialog is shown only when picture URLs are given. The callbacks below cancel
		// the same id in every case.
		if (picUrls != null) {
			fragment.showDialog(mCustomDialog, DialogID.REPORT_LOADING_DIALOG);
		}

		com.live.naicha.net.HttpUtils.barReport(programId, content, picUrls)
				.subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean>>() {
					@Override
					public void onSuccess(RxProgressSubscriber.Progress<BaseBean> beanProgress) {
						// Emissions whose data is null are skipped. The emission that carries data
						// closes the loading dialog and shows the result.
						if (beanProgress.getData() != null) {
							fragment.cancelDialog(DialogID.REPORT_LOADING_DIALOG);
							if (beanProgress.getData().httpRequestSuccess()) {
								YzToastUtils.show(ResourceUtils.getString(R.string.report_success));
								fragment.finish();
							} else {
								YzToastUtils.show(beanProgress.getData().msg);
							}
						}
					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						fragment.cancelDialog(DialogID.REPORT_LOADING_DIALOG);
					}

					@Override
					public void onFailed(int errorCode, String msg) {
						super.onFailed(errorCode, msg);
						// The failure message is shown as a toast before the loading dialog is
						// cancelled.
						YzToastUtils.show(msg);
						fragment.cancelDialog(DialogID.REPORT_LOADING_DIALOG);
					}
				});

	}
}
