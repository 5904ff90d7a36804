/*
 * Shows a wealth-level badge in one SimpleDraweeView. Low levels hide the view, levels 11 to 20
 * show a static image, and higher levels load an animated WebP from assets through Fresco. When
 * the animation finishes a pass, a draw listener stops it and a main-thread Handler restarts it
 * three seconds later. This repeats for as long as that drawable is in use.
 */
package com.ixnetor.common.helper;

import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixnetor.common.R;

import javax.annotation.Nullable;

public class VIPRichAnimPlayHelper {
    private SimpleDraweeView mImageView;
    /**
     * Bound to the main looper, so restarts run on the UI thread no matter which thread posted
     * them.
     */
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    private AnimatedDrawable2 animatedDrawable2;

    private boolean mIsHide;
    /**
     * Highest frame number seen in the current pass; cancel() resets it to 0.
     */
    int cFrameNum = 0;

    public VIPRichAnimPlayHelper(SimpleDraweeView imageView) {
        mImageView = imageView;
    }

    /**
     * @param level 财富等级
     */
    public void playAnim(int level) {
        // Drops restarts still pending from an earlier call, so an old loop cannot fire after the
        // level changes.
        mPlayHandler.removeCallbacksAndMessages(null);

        String path = null;
        if (level <= 10) {
            mImageView.setVisibility(View.INVISIBLE);
            return;
        } else if (level <= 20) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageResource(R.mipmap.level_green_11_20);
            return;
        } else if (level >= 52) {
            path = "gold_52.webp";
        } else if (level >= 51) {
            path = "purple_51.webp";
        } else if (level >= 46) {
            path = "red_46_50.webp";
        } else if (level >= 41) {
            path = "orange_41_45.webp";
        } else if (level >= 31) {
            path = "pink_31_40.webp";
        } else if (level >= 21) {
            path = "blue_21_30.webp";
        }
        mImageView.setVisibility(View.VISIBLE);
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // Only animated results are handled. The drawable is kept in animatedDrawable2 for
                // cancel() and for restarts, and is also stored as the view's tag.
                if (anim != null && anim instanceof AnimatedDrawable2) {
                    anim.start();
                    AnimatedDrawable2 drawable = (AnimatedDrawable2) anim;
                    animatedDrawable2 = drawable;
                    mImageView.setTag(drawable);
                    drawable.setDrawListener(new AnimatedDrawable2.DrawListener() {
                        @Override
                        public void onDraw(AnimatedDrawable2 animatedDrawable, FrameScheduler frameScheduler, int frameNumber, boolean b, boolean b1, long l, long l1, long l2, long l3, long l4, long l5, long l6) {

                            // Reaching the last frame ends the pass: stop the animation, then
                            // restart it after 3000 ms.
                            if (frameNumber == animatedDrawable.getFrameCount()-1){
                                cancel();
                                mPlayHandler.postDelayed(new AnimRunnable(level),3000);
                                return;
                            }

                            // A frame number lower than the highest seen means playback wrapped
                            // past the end without drawing the last frame, so it gets the same
                            // stop and delayed restart. Example: frames 0 to 5 followed by frame 0
                            // trigger the stop.
                            if (cFrameNum <= frameNumber) {
                                cFrameNum = frameNumber;
                            } else {
                                cancel();
                                mPlayHandler.postDelayed(new AnimRunnable(level),3000);
                            }
                        }
                    });
                }
            }
        };
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri("asset:///rich_level/" + path).setControllerListener(controllerListener).build();
        mImageView.setController(controller);
    }

    /**
     * Only drops pending restarts; it does not stop the drawable itself.
     */
    public void release() {
        mPlayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Resetting cFrameNum lets the next pass count frames from zero.
     */
    public void cancel() {
        cFrameNum = 0;
        if (animatedDrawable2 != null) {
            animatedDrawable2.stop();
        }
    }

    /**
     * Restarts whichever drawable animatedDrawable2 holds when it runs, which may not be the one
     * that scheduled it.
     */
    private class AnimRunnable implements Runnable {

        private int level;

        public AnimRunnable(int level) {
            this.level = level;
        }

        @Override
        public void run() {
            if (animatedDrawable2 != null) {
                animatedDrawable2.start();
            }
        }
    }

}
