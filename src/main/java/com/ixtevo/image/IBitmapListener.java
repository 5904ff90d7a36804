package com.ixtevo.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Bitmap回调
 */
public interface IBitmapListener {
    /*返回原始图片*/
    void getOriginalBitmap(Bitmap originBitmap);
    /*返回模糊图片*/
    void getBlurBitmap(Bitmap blurBitmap);
    /*在UI线程中回调，传入要设置的Drawable*/
    void onUiThreadFinish(Drawable drawable);
    /*有异常输出*/
    void onFail(Exception e);
}
