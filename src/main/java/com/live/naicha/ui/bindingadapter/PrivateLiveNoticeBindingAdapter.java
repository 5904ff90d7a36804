/*
 * Resolves the message's face field through UiTool.getSrcPic. ImageLoaderHelper then loads it into
 * the view at a fixed 100 by 100, with square_holder2_640 passed as its resource argument.
 */
package com.live.naicha.ui.bindingadapter;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.common.util.UiTool;

public class PrivateLiveNoticeBindingAdapter {
    public static void loadPrivateMessage(YzImageView imageView, SinglePrivateLiveMessage message) {
        String face = message.face;
        String facePath = UiTool.getSrcPic(face);
        ImageLoaderHelper.getInstance().showFixImage(facePath, imageView, 100, 100, R.mipmap.square_holder2_640);
    }
}
