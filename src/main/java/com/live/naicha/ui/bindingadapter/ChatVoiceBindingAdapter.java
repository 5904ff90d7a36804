/*
 * Sets a voice-message bubble's play icon state, speaking animation, upload spinner, and a width
 * that follows the voice length. Playing animations are cached in a static map keyed by message.
 * Rebinding a message that is still playing therefore reuses its AnimationDrawable instead of
 * creating and starting a new one. clear() empties the cache.
 */
package com.live.naicha.ui.bindingadapter;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class ChatVoiceBindingAdapter {
    //语音的动画图片
    private static Map<SingleVoiceMessage, AnimationDrawable> voiceAnimationDrawable = new HashMap<>();

    public static void putDrawable(AnimationDrawable animationFrameLoaders, SingleVoiceMessage message) {
        voiceAnimationDrawable.put(message, animationFrameLoaders);
    }

    public static AnimationDrawable getDrawable(SingleVoiceMessage voiceMessage) {
        return voiceAnimationDrawable.get(voiceMessage);
    }

    public static void clear() {
        voiceAnimationDrawable.clear();
    }

    /**
     * 定义一个动画，播放语音
     *
     * @param animationView 当前播放的控件
     * @param message       消息实体类
     */
    public static void playingVoiceAnimationUi(ImageView animationView, SingleVoiceMessage message) {
        LogUtils.i("message:" + message.toString());
        // The view's id picks the branch, and a view with any other id is left unchanged.
        if (animationView.getId() == R.id.iv_voice_play) {
            animationView.setSelected(message.isHearing == 1);
        } else if (animationView.getId() == R.id.animation_voice) {//语音的动画
            if (message.isHearing == 1) {
                LogUtils.i("imageView:" + animationView.toString());
                // On a cache hit, the stored drawable is set on the view again without another
                // start call.
                AnimationDrawable animationDrawable = getDrawable(message);
                if (message.isFromMe()) {//播放发出去的消息
                    if (animationDrawable == null) {
                        // Sent and received messages use different animation resources, and a new
                        // drawable is started before it is cached.
                        animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.anim_recall_item_send);
                        animationDrawable.start();
                        putDrawable(animationDrawable, message);
                    } else {
                        LogUtils.i("在缓存里面获取到了 - animationDrawable");
                    }
                } else {//播放接收到的消息
                    if (animationDrawable == null) {
                        animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.anim_recall_item_recevie);
                        animationDrawable.start();
                        putDrawable(animationDrawable, message);
                    } else {
                        LogUtils.i("在缓存里面获取到了 - animationDrawable");
                    }
                }
                animationView.setImageDrawable(animationDrawable);
            } else {//停止播放动画
                if (message.isFromMe()) {//发出去的消息
                    animationView.setImageResource(R.mipmap.voice_1);
                } else {//接收到的消息
                    animationView.setImageResource(R.mipmap.voice_org_1);
                }
            }
        }
    }

    public static void setAnimation(YzImageView yzImageView, SingleVoiceMessage voiceMessage) {
        // Setting the resource first makes getDrawable return it, and the cast requires that
        // drawable to be an AnimationDrawable. The animation runs only while sendState is 4 and is
        // stopped otherwise.
        yzImageView.setImageResource(R.drawable.button_load_black);
        AnimationDrawable statusUploading = (AnimationDrawable) yzImageView.getDrawable();
        if (voiceMessage.sendState == 4) {
            statusUploading.start();
        } else {
            statusUploading.stop();
        }
    }

    public static void setwidthContainer(RelativeLayout view, SingleVoiceMessage singleVoiceMessage) {
        long minwidth = DensityUtil.dip2px(65f);//将dp转换成像素,以下三个值单位也是像素
        long maxwidth = DensityUtil.dip2px(173f);
        // Width grows linearly from 65dp at voice_length 0 to 173dp at 60. If those convert to 130
        // and 346 pixels, a length of 30 adds 216*30/60 = 108 pixels, for 238 in all. Nothing caps
        // lengths above 60.
        long x = (maxwidth - minwidth) * singleVoiceMessage.voice_length / 60;
        view.getLayoutParams().width = (int) (minwidth + x);
    }
}
