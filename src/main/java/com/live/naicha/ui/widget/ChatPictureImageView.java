/*
 * Picture bubble for one-to-one chat that picks resources by message direction. The type,
 * TYPE_FROM by default or TYPE_TO, chooses the background applied before a bitmap is combined and
 * the images for the destroyed state. The reloading and resending states each act for one
 * direction only. Detaching the view clears the tag of a SinglePictureMessage it carries.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;

/**
 * 单聊图片显示View
 *
 */
public class ChatPictureImageView extends BasePictureImageView {
	public static final int TYPE_FROM = 0;
	public static final int TYPE_TO = 1;

	private int loadingPicToRes = R.drawable.icon_loading_pic_to;
	private int reloadingPicToRes = R.drawable.icon_reloading_pic_to;
	private int destroyedPicToRes = R.drawable.icon_picture_destroyed_to;
	private int backgroundToRes = R.mipmap.icon_chat_img_to_bg;
	// 现在from和to的图片loading一样
	private int loadingPicFromRes = R.drawable.icon_loading_pic_to;
	private int destroyedPicFromRes = R.drawable.icon_picture_destroyed_from;
	private int resendingPicRes = R.drawable.icon_resending_pic_from;
	private int backgroundFromRes = R.mipmap.icon_chat_img_from_bg;

	private int type;

	public ChatPictureImageView(Context context) {
		super(context);
		this.type = TYPE_FROM;
	}

	public ChatPictureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.type = TYPE_FROM;
	}

	public void setType(int type) {
		if (this.type != type) {
			this.type = type;
		}
	}

	@Override
	public void setCombineBitmap(Bitmap bitmap) {
		// The direction's bubble background is set before the bitmap is handed to the superclass.
		if (type == TYPE_FROM) {
			setImageBackground(backgroundFromRes);
		} else {
			setImageBackground(backgroundToRes);
		}
		super.setCombineBitmap(bitmap);
	}

	@Override
	public void showReloading() {
		// Has no effect for TYPE_FROM.
		if (type == TYPE_TO) {
			showImageResource(reloadingPicToRes);
		}
	}

	@Override
	public void showResending() {
		// Shows the failure indicator, hides the progress and switches the picture back to combine
		// mode; TYPE_TO does nothing.
		if (type == TYPE_FROM) {
			mIvFailed.setVisibility(View.VISIBLE);
			showPercent(false);
			mPicImage.setCombine(true);
		}
	}

	@Override
	public void showDestroyed() {
		if (type == TYPE_FROM) {
			showImageResource(destroyedPicFromRes);
		} else {
			showImageResource(destroyedPicToRes);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Only a SinglePictureMessage tag has its own tag cleared; other tags are left untouched.
		Object tag = this.getTag();
		if (tag instanceof SinglePictureMessage) {
			((SinglePictureMessage) tag).setTag(null);
		}
	}

	@Override
	protected int getLayout() {
		return R.layout.view_single_chat_message_send_pic;
	}

}
