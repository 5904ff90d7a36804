/*
 * Plays a one-off overlay effect: a face image and a webp frame animation each fade from 60% to
 * full opacity over two seconds, then hold for three more, after which the overlay is hidden. The
 * placeholder is raised and shown first, and the webp playback starts just before the property
 * animators. The AnimatorSet is returned so the caller can watch it or cancel it.
 */
package com.live.naicha.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.ixtevo.image.YzImageView;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.util.ToastUtils;

public class CommonAnimationController {

    /**
     * 展示首杀动画
     * 使用的是属性动画+帧动画（帧动画webp协议）
     */
    public static Animator startPkFirstBloodAnimator(YzImageView face,WebpAnimationView webpView, View animotionPlaceHolder){
        ToastUtils.debugApp("展示首杀动画");

        AnimatorSet animatorSet = new AnimatorSet();//动画集合

        ObjectAnimator objectAnimator1 =ObjectAnimator.ofFloat(face,"alpha",0.6f,1.0f);
        objectAnimator1.setDuration(2000);
        objectAnimator1.setInterpolator(new AccelerateInterpolator());//加速的差值器

        // A 1.0 to 1.0 animator changes nothing visible. It only holds the view at full opacity
        // for three seconds, so each sequential chain lasts 2000 + 3000 = 5000 ms.
        ObjectAnimator objectAnimator2 =ObjectAnimator.ofFloat(face,"alpha",1.0f,1.0f);
        objectAnimator2.setDuration(3000);
        objectAnimator2.setInterpolator(new AccelerateInterpolator());//加速的差值器

        ObjectAnimator objectAnimator3 =ObjectAnimator.ofFloat(webpView,"alpha",0.6f,1.0f);
        objectAnimator3.setDuration(2000);
        objectAnimator3.setInterpolator(new AccelerateInterpolator());//加速的差值器

        ObjectAnimator objectAnimator4 =ObjectAnimator.ofFloat(webpView,"alpha",1.0f,1.0f);
        objectAnimator4.setDuration(3000);
        objectAnimator4.setInterpolator(new AccelerateInterpolator());//加速的差值器

        //置于最前面,保证显示在最上层
        animotionPlaceHolder.bringToFront();

        animotionPlaceHolder.setVisibility(View.VISIBLE);
        face.setVisibility(View.VISIBLE);
        // An AnimatorSet also calls onAnimationEnd after cancel, so a cancelled set still stops
        // the webp playback and hides the face and placeholder. The webp view itself is only
        // stopped here, not hidden.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                webpView.stop();
                face.setVisibility(View.GONE);
                animotionPlaceHolder.setVisibility(View.GONE);
                ToastUtils.debugApp("展示首杀动画结束");
            }
        });

        //头像：先渐显，再保持
        AnimatorSet setTLeft = new AnimatorSet();
        setTLeft.playSequentially(objectAnimator1,objectAnimator2);


        //光效：先渐显，再保持
        AnimatorSet setTRight = new AnimatorSet();
        setTRight.playSequentially(objectAnimator3,objectAnimator4);

        //两部分同时播放
        animatorSet.playTogether(setTLeft,setTRight);

        // The webp playback runs outside the AnimatorSet, and only the end listener above stops
        // it.
        webpView.start(4);
        animatorSet.start();
        return animatorSet;
    }
}
