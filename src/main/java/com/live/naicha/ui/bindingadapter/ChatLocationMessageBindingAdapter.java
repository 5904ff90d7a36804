/*
 * Shows the same rounded map picture for every location message; the message argument is not read.
 */
package com.live.naicha.ui.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.ixtevo.image.YzImageView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.ui.widget.FlexibleRoundedDrawable;
import com.ixnetor.common.util.ResourceUtils;

/**
 * adapter 工具类
 *
 */
public class ChatLocationMessageBindingAdapter {

    public static void locationMessage(YzImageView imageView, SingleLocationMessage message) {
        // The bitmap is decoded from resources on every bind; nothing here caches it.
        Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResource(), R.mipmap.icon_map);
        // The 15 dp value is converted to pixels with the view's screen density before it reaches
        // the drawable.
        Drawable d = new FlexibleRoundedDrawable(bitmap, DensityUtil.dp2px(imageView.getContext(), 15), 12);
        imageView.setImageDrawable(d);
    }


}
