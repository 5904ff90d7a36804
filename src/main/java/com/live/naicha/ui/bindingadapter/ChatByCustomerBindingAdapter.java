/*
 * Shows a fixed customer-service icon as the avatar when a message comes from an official account.
 */
package com.live.naicha.ui.bindingadapter;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.util.YzBusinessUtils;

/**
 * adapter 工具类
 *
 */
public class ChatByCustomerBindingAdapter {

    /**
     * 给客服微助手设置头像
     *
     * @param pictureMessage 消息实体
     */
    public static void setCustomerFace(YzImageView imageView, BaseSingleMessage pictureMessage) {
        // There is no else branch, so for any other sender the view keeps whatever image it
        // already had.
        if(YzBusinessUtils.isOfficialUid(pictureMessage.fromUid)){
            imageView.setImageResource(R.mipmap.icon_my_customer);
        }
    }

}
