/*
 * Empty IBitmapListener, so subclasses override only the image-loading callbacks they need.
 */
package com.ixnetor.common.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixtevo.image.IBitmapListener;

public class BitmapListenerAdapter implements IBitmapListener {
	@Override
	public void onUiThreadFinish(Drawable drawable) {

	}

	@Override
	public void onFail(Exception e) {

	}

	@Override
	public void getOriginalBitmap(Bitmap bitmap) {

	}

	@Override
	public void getBlurBitmap(Bitmap bitmap) {

	}
}
