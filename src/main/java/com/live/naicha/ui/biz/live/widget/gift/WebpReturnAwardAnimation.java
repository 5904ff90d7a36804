/*
 * Plays a WebP animation from a local path in a SimpleDraweeView and streams its progress to an
 * optional listener. The path must be set with setRespWinningconfBean before show, since show
 * builds the file URI from it. Once Fresco delivers an AnimatedDrawable2, each draw of a frame
 * number at or above the last one is passed to the listener, and the last frame or a backwards
 * jump ends playback through cancel, which stops the drawable and calls onComplete. This class
 * never changes the view's visibility and sends no callback when the image is still, null or fails
 * to load.
 */
package com.live.naicha.ui.biz.live.widget.gift;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixtevo.utils.LogUtils;

import javax.annotation.Nullable;

public class WebpReturnAwardAnimation {
    private SimpleDraweeView returnAwardAnimationView;
    private String webpPath;
    /**
     * Filled in only when an animated drawable arrives; until then cancel has nothing to stop.
     */
    private AnimatedDrawable2 animatedDrawable2;

    private WebpReturnAwardAnimation.AnimationCFrameNumListener cFrameNumListener;

    public WebpReturnAwardAnimation(SimpleDraweeView returnAwardAnimationView) {
        this.returnAwardAnimationView = returnAwardAnimationView;
    }

    public void show() {

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri("file://" + webpPath)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable anim) {
                        // A still image or null drawable is ignored here, so the listener gets
                        // neither progress nor completion in that case.
                        if (null != anim && anim instanceof AnimatedDrawable2) {
                            anim.start();
                            AnimatedDrawable2 animationDrawable = (AnimatedDrawable2) anim;
                            animatedDrawable2 = animationDrawable;
                            returnAwardAnimationView.setTag(animationDrawable);
                            animationDrawable.setDrawListener(new AnimatedDrawable2.DrawListener() {
                                // Highest frame number reached so far; it starts at 0 and only
                                // rises.
                                int cFrameNum = 0;

                                @Override
                                public void onDraw(AnimatedDrawable2 animatedDrawable2, FrameScheduler frameScheduler, int frameNumber, boolean b, boolean b1, long l, long l1, long l2, long l3, long l4, long l5, long l6) {
                                    LogUtils.debug("devuser, MotoringEffectHelper onDraw : " + frameNumber);
                                    // With 30 frames, drawing frame 29 ends playback before the
                                    // drawable loops back to frame 0.
                                    if (frameNumber == animatedDrawable2.getFrameCount() - 1) {
                                        cancel();
                                    } else {
                                        // a frame number going backwards means the animation looped
                                        if (cFrameNum <= frameNumber) {
                                            cFrameNum = frameNumber;
                                            // Equal numbers pass the check too, so frames 3, 3, 4
                                            // report 3 twice and then 4.
                                            if(cFrameNumListener != null) {
                                                cFrameNumListener.onCFrameNum(cFrameNum);
                                            }
                                        } else {
                                            cancel();
                                        }
                                    }
                                }
                            });
                        }
                    }
                })
                .build();
        returnAwardAnimationView.setController(controller);
    }

    public void setRespWinningconfBean(String webpPath) {
        this.webpPath = webpPath;
    }

    /**
     * Calls onComplete whenever a listener is set, even when no drawable was ever started.
     */
    public void cancel() {
        if (animatedDrawable2 != null) {
            animatedDrawable2.stop();
        }
        if (cFrameNumListener != null) {
            cFrameNumListener.onComplete();
        }
    }

    /**
     * The listener is read on every drawn frame, so replacing it during playback sends later
     * progress to the new one.
     */
    public void setcFrameNumListener(AnimationCFrameNumListener cFrameNumListener) {
        this.cFrameNumListener = cFrameNumListener;
    }

    public boolean noSurfaceViewGift() {
        return true;
    }

    /**
     * Receives the highest frame number reached as playback advances, then onComplete when cancel
     * runs.
     */
    public interface AnimationCFrameNumListener {
        void onCFrameNum(int cFrameNum);

        void onComplete();
    }
}
