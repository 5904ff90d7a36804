/*
 * Runs a camera capture with no layout of its own and returns the path of a processed photo to the
 * caller. initView reads the crop flag and minWidth from the extras and starts the camera, which
 * writes to a timestamped file in the current user's photo folder. After a capture, the code
 * either hands the file to CropActivity and returns the cropped path from that result, or it
 * decodes, EXIF-rotates and re-saves the image and deletes the raw capture. A success is reported
 * with TAKE_PHOTORESULT_CODE rather than RESULT_OK, and cancels finish without setting a result.
 */
package com.live.naicha.ui.biz.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.util.StorageUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;

public class TakePhotosActivity extends BaseActivity {
	public static final String EXTRA_RESULT = "RESULT";
	public static final int TAKE_PHOTORESULT_CODE = 100;
	private static final int REQUEST_CODE_CROP_PHOTO = 1;
	private static final int REQUEST_CODE_TAKE_PHOTO = 3;
	boolean cropToSquare;
	int minWidth;
	private Uri photoUri;
	private String picFilePath = "";
	private String picFilePathCrop;
	
	/**
	 * Unlike the Fragment overload, this one starts the activity without asking for the camera
	 * permission first.
	 */
	public static void startForResult(Activity activity, int requestCode,boolean cropToSquare,int minWidth) {
		Intent intent = new Intent(activity, TakePhotosActivity.class);
		intent.putExtra(EXTRA_CROP_TO_SQUARE,cropToSquare);
		intent.putExtra(EXTRA_MIN_WIDTH,minWidth);
		activity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Asks for the camera permission first; if it is refused, only a toast shows and nothing is
	 * started.
	 */
	public static void startForResult(Fragment fragment, int requestCode,boolean cropToSquare,int minWidth) {
		PermissionMananger.getInstances().requestCamera(isGranted -> {
			if (isGranted) {
				Intent intent = new Intent(fragment.getContext(), TakePhotosActivity.class);
				intent.putExtra(EXTRA_CROP_TO_SQUARE,cropToSquare);
				intent.putExtra(EXTRA_MIN_WIDTH,minWidth);
				fragment.startActivityForResult(intent, requestCode);
			} else {
				YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
			}
		}, fragment.getActivity());
	}
	
	@Override protected int getLayoutId() {
		return 0;
	}
	
	@Override protected void initView(Bundle savedInstanceState) {
		Intent intent = getIntent();
		cropToSquare = intent.getBooleanExtra(EXTRA_CROP_TO_SQUARE,false);
		minWidth = intent.getIntExtra(EXTRA_MIN_WIDTH,0);
		startTakePhoto();
	}
	
	private static final String EXTRA_CROP_TO_SQUARE = "crop_to_square";
	private static final String EXTRA_MIN_WIDTH = "min_width";
	void startTakePhoto() {
		LogUtils.i("开始拍照");
		// Without usable storage the activity shows a toast and finishes with no result.
		if (SystemTool.isCanUseSdCard()) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File file = StorageUtils.getUserFile(AccountInfoUtils.getCurrentUid(), StorageUtils.DirType.DIR_TYPE_PHOTO, System.currentTimeMillis() + ".jpg");
			picFilePath = file.getAbsolutePath();
			
			// The helper's Uri, not the raw path, is passed as EXTRA_OUTPUT, with the read-grant
			// flag added to the intent.
			photoUri = UriSupportHelper.getUriForFile(BaseApplication.getAppContext(), picFilePath);
			LogUtils.debug("photoUri.getPath() = " + photoUri.getPath());
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			LogUtils.i("photoUri:" + photoUri);
			startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
		} else {
			YzToastUtils.show(R.string.memory_storage_cannot_use);
			finish();
		}
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result, such as a cancelled camera, just finishes, so the caller sees the
		// default cancelled result.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// This is the result of the crop screen started below with the same request code; the
			// path comes back in the crop_image_path extra.
			case 257:
				picFilePathCrop = data.getStringExtra("crop_image_path");
				returnResult(picFilePathCrop);
				finish();
				break;
			case REQUEST_CODE_TAKE_PHOTO:
				// photoUri is set in startTakePhoto; if it is null, a toast shows and the method
				// returns.
				if (photoUri == null) {
					YzToastUtils.show(R.string.getting_photo_error_plz_use_other_way);
					return;
				}
				File file = StorageUtils.getUserFile(AccountInfoUtils.getCurrentUid(), StorageUtils.DirType.DIR_TYPE_PHOTO, System.currentTimeMillis() + "_crop" + ".jpg");
				picFilePathCrop = file.getAbsolutePath();
				dialog = CustomDialogUtils.showCommonLoadingDialog(context, ResourceUtils.getString(R.string.general_pic));
				showDialog(dialog, DialogID.MAKE_PHOTO);
				// minWidth defaults to 0 when the extra is absent, and 0 throws here.
				if (minWidth == 0) {
					throw new IllegalArgumentException("minWidth must bigger than 0");
				} else {
					if (cropToSquare) {
						photoUri.toString();
						photoUri = Uri.parse(photoUri.getPath().replace("file://", ""));
						CropActivity.goToCropAct(photoUri, context, 257);
					} else {
						// Without cropping the size is capped, so a minWidth of 1080 becomes 800
						// before decoding.
						if (minWidth > 800) {//不裁剪 限制最大值
							minWidth = 800;
						}
						String filePathCopy = picFilePath;
						LogUtils.debug("photoUri.getPath() = " + picFilePath);
						// Decodes the capture with minWidth as both size bounds, then rotates it
						// by the file's EXIF orientation.
						Bitmap bitmap = ImageUtil.rotateBitmapByExif(filePathCopy, ImageUtil.decodeBitmapFromFile(filePathCopy, minWidth, minWidth));
						String fileName = "user_" + System.currentTimeMillis() + ".jpg";
						String folder = StorageUtils.getUserDir(AccountInfoUtils.getCurrentUid(), StorageUtils.DirType.DIR_TYPE_PHOTO).getAbsolutePath();
						// Saves a JPEG at quality 100 as user_<millis>.jpg in the user's photo
						// folder; the raw capture is deleted whether or not the save succeeds.
						boolean saveFlag = ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, fileName, folder, 100);
						FileUtil.deleteFileIfExists(filePathCopy);
						if (!saveFlag) {
							YzToastUtils.show(R.string.take_photo_error);
							finish();
							return;
						}
						returnResult(folder + "/" + fileName);
					}
				}
				break;
			default:
				finish();
				break;
			}
		} else {
			finish();
		}
	}
	
	/**
	 * Closes the loading dialog that was opened after the capture, then finishes.
	 */
	private void returnResult(String photoPath) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_RESULT, photoPath);
		setResult(TAKE_PHOTORESULT_CODE, intent);
		cancelDialog(DialogID.MAKE_PHOTO);
		finish();
	}
	
	@Override public BasePresenter getPresenter() {
		return presenter;
	}
}
