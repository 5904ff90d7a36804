/*
 * Wraps one Animation loaded at construction. Each setter changes that same object and returns
 * this, so calls chain, and every startAnimation call reuses the animation with its latest
 * settings.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Loads a view animation from a resource and configures it fluently.
 */
public class AnimationUtil {
    private final Animation animation;

    public AnimationUtil(Context context, int animId) {
        animation = AnimationUtils.loadAnimation(context, animId);
    }

    public AnimationUtil setOnAnimationEndLinstener(OnAnimationEndListener listener) {
        // Replaces any listener set before, since an Animation holds only one; start and repeat
        // events are ignored.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // A null listener is allowed and is simply skipped.
                if (listener != null) {
                    listener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return this;
    }

    public AnimationUtil setInterpolator(Interpolator interpolator) {
        animation.setInterpolator(interpolator);
        return this;
    }

    public AnimationUtil setFillAfter(boolean fillAfter) {
        // With true, the view keeps the animation's last frame after it ends.
        animation.setFillAfter(fillAfter);
        return this;
    }

    public AnimationUtil startAnimation(View view) {
        view.startAnimation(animation);
        return this;
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd(Animation animation);
    }
}
