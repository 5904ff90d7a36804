/*
 * Plays a gift animation from a downloaded WebP file in a Fresco drawee view and tells a listener
 * when it ends. show makes the view visible and sets a controller whose listener, once Fresco
 * delivers the final image, starts an AnimatedDrawable2 and watches each drawn frame; reaching the
 * last frame or seeing the frame number fall back ends playback through cancel. If the image is
 * still, null or fails to load, the view is hidden and completion is reported at once. The
 * completion listener is only told if it is set before these callbacks fire.
 */
package com.live.naicha.ui.biz.live.widget.gift;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixtevo.resource.entity.WebpResource;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.ui.widget.IGiftAnimation;

import javax.annotation.Nullable;

public class WebpGiftAnimation implements IGiftAnimation {
    private GiftFrescoAnimationView giftFrescoAnimationView;
    private WebpResource baseGiftBean;
    /**
     * Set only once Fresco hands back an animated drawable; cancel uses it both to stop playback
     * and to decide whether completion is reported.
     */
    private AnimatedDrawable2 animatedDrawable2;
    private OnAnimationCompleteListener onAnimationCompleteListener;


    public WebpGiftAnimation(GiftFrescoAnimationView giftFrescoAnimationView, WebpResource baseGiftBean) {
        this.giftFrescoAnimationView = giftFrescoAnimationView;
        this.baseGiftBean = baseGiftBean;
    }

    @Override
    public void show(final Rect rect) {

        giftFrescoAnimationView.setVisibility(View.VISIBLE);

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri("file://" + baseGiftBean.getDownloadPath())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable anim) {
                        // Only an AnimatedDrawable2 is started and watched. A null or still image
                        // hides the view and reports completion directly.
                        if (anim != null) {
                            if (anim instanceof AnimatedDrawable2) {
                                anim.start();
                                AnimatedDrawable2 animationDrawable = (AnimatedDrawable2) anim;
                                animatedDrawable2 = animationDrawable;
                                // The drawable is also stored as the view's tag, so it can be read
                                // back from the view itself.
                                giftFrescoAnimationView.setTag(animationDrawable);
                                animationDrawable.setDrawListener(new AnimatedDrawable2.DrawListener() {
                                    // Highest frame number seen so far in this playback; it starts
                                    // at 0 and only rises.
                                    int cFrameNum = 0;

                                    @Override
                                    public void onDraw(AnimatedDrawable2 animatedDrawable2, FrameScheduler frameScheduler, int frameNumber, boolean b, boolean b1, long l, long l1, long l2, long l3, long l4, long l5, long l6) {
                                        LogUtils.debug("devuser, MotoringEffectHelper onDraw : " + frameNumber);
                                        // With 24 frames, frame 23 is the last, so playback ends
                                        // there before the drawable can start a second pass.
                                        if (frameNumber == animatedDrawable2.getFrameCount() - 1) {
                                            cancel();
                                        }else {
                                            // a frame number going backwards means the animation looped
                                            if (cFrameNum <= frameNumber) {
                                                cFrameNum = frameNumber;
                                            } else {
                                                // Covers a loop where the last frame was never
                                                // drawn, for example a draw of frame 2 right after
                                                // frame 10.
                                                cancel();
                                            }
                                        }
                                    }
                                });
                                // Returning here keeps the fallback below from hiding a view that
                                // is now animating.
                                return;
                            }
                        }
                        finishWithoutAnimation();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failed load is handled like a finished one, so the listener still
                        // hears completion.
                        finishWithoutAnimation();
                    }
                })
                .build();
        giftFrescoAnimationView.setController(controller);
    }

    @Override
    public void setOnAnimationCompleteListener(OnAnimationCompleteListener onAnimationCompleteListener) {
        this.onAnimationCompleteListener = onAnimationCompleteListener;
    }

    @Override
    public void cancel() {
        // Calling this before an animated drawable exists hides the view but reports no
        // completion, because the listener check below also requires the drawable.
        if (animatedDrawable2 != null) {
            animatedDrawable2.stop();
        }
        giftFrescoAnimationView.setVisibility(View.GONE);
        if (onAnimationCompleteListener != null && animatedDrawable2 != null) {
            onAnimationCompleteListener.onComplete();
        }
    }

    /**
     * Used when there is nothing to play; unlike cancel, it reports completion even though no
     * drawable exists.
     */
    private void finishWithoutAnimation() {
        giftFrescoAnimationView.setVisibility(View.GONE);
        if (onAnimationCompleteListener != null) {
            onAnimationCompleteListener.onComplete();
        }
    }

    @Override
    public boolean noSurfaceViewGift() {
        return true;
    }
}
