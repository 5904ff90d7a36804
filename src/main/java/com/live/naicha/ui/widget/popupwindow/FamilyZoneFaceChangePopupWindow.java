/*
 * Bottom sheet for changing a family avatar: take a photo, pick one from the gallery, or cancel.
 * Both photo options first dismiss the sheet and then start an activity through the given BaseView
 * with one of the two request codes. The caller's result handling tells camera results from
 * gallery results by those codes.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * 家族头像更改选择框
 */
public class FamilyZoneFaceChangePopupWindow implements View.OnClickListener {

    private int mPosition = 0;

    private View view;

    private YzTextView takePhotoBtn;
    private YzTextView selectPhotoBtn;
    private YzTextView cancelBtn;
    private PopupWindowHelper popupWindowHelper;
    private BaseView baseView;
    private Uri mImageUri;
    private Context context;

    public FamilyZoneFaceChangePopupWindow(Context context, BaseView view, Uri mImageUri) {
        this.baseView = view;
        this.context = context;
        this.mImageUri = mImageUri;
        this.view = LayoutInflater.from(context).inflate(R.layout.view_familyzone_face_change_popupwindow, null);
        takePhotoBtn = (YzTextView) this.view.findViewById(R.id.take_photo_btn);
        selectPhotoBtn = (YzTextView) this.view.findViewById(R.id.select_photo_btn);
        cancelBtn = (YzTextView) this.view.findViewById(R.id.cancel_btn);
        popupWindowHelper = new PopupWindowHelper(context, this.view);
        takePhotoBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        selectPhotoBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismissPopupWindow();
                break;

            case R.id.select_photo_btn:
                popupWindowHelper.dismiss();
                // Asks for an image from the external image collection; the result returns under
                // REQUEST_CODE_CHOOSE_PHOTO.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                baseView.startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_PHOTO);
                break;

            case R.id.take_photo_btn:
                popupWindowHelper.dismiss();
                // With EXTRA_OUTPUT set, the camera writes the full image to mImageUri from the
                // constructor rather than returning it in the result, so the caller reads the
                // photo from that uri when REQUEST_CODE_TAKE_PHOTO comes back.
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                baseView.startActivityForResult(captureIntent, REQUEST_CODE_TAKE_PHOTO);
                break;
        }
    }

    public void showPopupWindow() {
        popupWindowHelper.showFromBottom(view);
    }

    public void dismissPopupWindow() {
        popupWindowHelper.dismiss();
    }

    /**
     * The two codes must differ and match the values the receiving screen checks in its result
     * handling.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x10;
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 0x11;
}
