/*
 * Lets a newly registered user pick an avatar by camera or gallery and enter a nickname, or skip
 * to the anchor recommendation screen. The photo path runs camera or gallery, then CropActivity
 * (request code 257), then onClippingFace. That step checks the size through the presenter and
 * stores the accepted path in filePath, which the Next button passes to presenter.upLoadPhoto. The
 * upload callbacks come back through upLoadPhotoSuccess or upLoadPhotoFail. The back key and the
 * Skip button take the same route.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.lib.ui.dialog.ListPopDialog;
import com.ixtevo.permission.manager.PermissionMananger;
import com.jakewharton.rxbinding2.view.RxView;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.FragmentAfterRegisterBinding;
import com.live.naicha.ui.biz.live.widget.BottomPopWindow;
import com.live.naicha.ui.biz.login.contract.AfterRegisterContract;
import com.live.naicha.ui.biz.login.model.AfterRegisterModel;
import com.live.naicha.ui.biz.login.presenter.AfterRegisterPresenter;
import com.live.naicha.ui.biz.photo.activity.CropActivity;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.DeleteFileUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AfterRegisterFragment extends YzBaseFragment<FragmentAfterRegisterBinding, AfterRegisterModel, AfterRegisterPresenter> implements AfterRegisterContract.View {
    /**
     * Request codes that onActivityResult uses to route picker results. The crop result uses the
     * literal 257.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 10;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 11;
    private RespSyncMe.UserEntity user;
    private ArrayList<String> titls = null;
    private BottomPopWindow bottomPopWindow;
    private Uri mImageUri;
    /**
     * Target file for the camera capture, created fresh for each capture and handed to the crop
     * screen as the source path.
     */
    private String mSaveBitmapPath = "";
    /**
     * Last accepted cropped path or user.face. It is deleted as a temp file before each new crop
     * result replaces it.
     */
    private String facePath;
    /**
     * Path sent on upload. It stays null until a crop succeeds and is reset to "" when the size
     * check fails.
     */
    private String filePath;

    public static void launch(BaseView baseView) {
        // Clears the task, so this screen becomes the only one in the fragment stack.
        baseView.startFragment(new FragmentIntent(AfterRegisterFragment.class, FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pan mode keeps the nickname field visible above the keyboard without resizing the
        // layout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The skip handler (uid) and onClippingFace (face fallback) both read this user.
        user = AccountInfoUtils.getCurrentUser();

        RxView.clicks(binding.imgAfterRegisterAvatar).subscribe(o -> {
            // The keyboard is hidden first so it does not cover the photo source dialog.
            KeyboardUtil.hideKeyboard(binding.imgAfterRegisterAvatar);
            setHeaderPhoto();
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregistersucess_changeavatar");
        });

        RxView.clicks(binding.tvAfterRegisterSkip).subscribe(o -> {
            FALogEvenHelper.logLoginSuccessEvent(getContext(), 9, String.valueOf(user.uid));

            presenter.goAnchorRecommendFragment();
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregistersucess_skip");

        });

        RxView.clicks(binding.tvAfterRegisterNext).subscribe(o -> {
            // Passes whatever filePath holds at that moment, so this may be null or "" if no image
            // was accepted.
            presenter.upLoadPhoto(filePath, getBaseActivity());
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregistersucess_next");
        });

        binding.etAfterRegisterNickname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregistersucess_changenickname");
                }
                // Returning false lets the EditText still handle the touch for focus and cursor,
                // so the listener only logs the analytics event.
                return false;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, and it is consumed. A held key's repeats
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            presenter.goAnchorRecommendFragment();
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregistersucess_skip");

            return true;
        }
        return false;
    }

    public void setHeaderPhoto() {
        ListPopDialog listPopDialog = new ListPopDialog(ResourceUtils.getString(R.string.cancel), requireContext(),
                new String[]{ResourceUtils.getString(R.string.take_photo), ResourceUtils.getString(R.string.choose_photo_from_album)});

        listPopDialog.setOnItemClick(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                // Index 0 is "take photo" and 1 is "choose from album", in the order of the
                // dialog's string array.
                if (integer == 0) {
                    PermissionMananger.getInstances().requestCameraAndExternalStorage(grantSucc -> {
                        if (grantSucc) {
                            String savePath = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP).getAbsolutePath();
                            // The timestamp name gives each capture its own file in the temp
                            // directory.
                            mSaveBitmapPath = savePath + File.separator + System.currentTimeMillis() + ".jpeg";
                            // The camera app writes the photo through this URI, so the file path
                            // and URI must point to the same file.
                            mImageUri = UriSupportHelper.getUriForFile(getContext(), mSaveBitmapPath);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                        } else {
                            YzToastUtils.show(getString(R.string.accept_permission_before_use_function));
                        }
                    }, getBaseActivity());

                } else if (integer == 1) {
                    PermissionMananger.getInstances().requestReadAndWriteExternalStorage(grantSucc -> {
                        if (grantSucc) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
                        } else {
                            YzToastUtils.show(getString(R.string.accept_permission_before_use_function));
                        }
                    }, getBaseActivity());
                    cancelDialog(DialogID.ZONE_MODIFY_HEADER_DIALOG);

                }
                return null;
            }
        });
        showDialog(listPopDialog, DialogID.ZONE_MODIFY_HEADER_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera, gallery or crop leaves all state unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                fromCamera();
                break;
            case REQUEST_CODE_CHOOSE_PHOTO:
                fromPhotoAlbum(data);
                break;
            // result of the crop screen
            case 257:
                // The previous crop result is deleted before the new one is stored.
                DeleteFileUtils.deleteTempFile(facePath);
                facePath = onClippingFace(data);
                break;
        }
    }

    private void fromCamera() {
        // Crops the captured file in place, using the URI and path set when the camera was
        // launched.
        CropActivity.goToCropAct(mImageUri, mSaveBitmapPath, this, 257);
    }

    private void fromPhotoAlbum(Intent data) {
        if (data != null) {
            // Turns the gallery content URI into a file path and reuses it as both the crop source
            // and the output path.
            String mImagePath = ImageUtil.getImagePathFromSystemPhotoUri(getContext(), data.getData());
            mImageUri = Uri.parse(mImagePath);
            CropActivity.goToCropAct(mImageUri, mImageUri.getPath(), this, 257);
        }
    }

    private String onClippingFace(Intent data) {
        if (data == null) {
            // With no crop data, the current face is kept and filePath is left unchanged.
            return user.face;
        }

        String faceUrl = data.getStringExtra("crop_image_path");
        filePath = faceUrl;
        // On success the preview is drawn from the local file at 54dp square, and the path is
        // returned to become facePath.
        if (presenter.isPicSizeOk(faceUrl)) {
            ImageLoaderHelper.getInstance().showFixImage("file://" + faceUrl, binding.imgAfterRegisterAvatar,
                    DensityUtil.dip2px(getContext(), 54), DensityUtil.dip2px(getContext(), 54),
                    -1);
            return faceUrl;
        }
        // Clearing filePath stops a rejected image from being uploaded by the Next button.
        filePath = "";
        YzToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid));
        return user.face;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void upLoadPhotoSuccess(UploadPhotoBean bean) {
        // The preview is redrawn from the local file that was uploaded. The returned bean is not
        // used.
        ImageLoaderHelper.getInstance().showFixImage("file://" + filePath, binding.imgAfterRegisterAvatar,
                DensityUtil.dip2px(getContext(), 54), DensityUtil.dip2px(getContext(), 54),
                -1);
    }

    @Override
    public void upLoadPhotoFail(String msg) {
        YzToastUtils.show(msg);
    }

    @Override
    public String getEtNickName() {
        // The presenter reads the nickname through this method when it finishes registration.
        return binding.etAfterRegisterNickname.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_register;
    }
}
