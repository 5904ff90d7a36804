/*
 * Plays a Lottie gift effect from asset files whose JSON and image folder paths come from
 * subclasses. show installs an image delegate, registers this object as its own animator listener,
 * makes the view visible and loads the composition asynchronously, starting playback once it
 * arrives. From then on the animator callbacks control the view's visibility and report completion
 * to the OnAnimationCompleteListener, which must be set before playback ends. cancel is the manual
 * route to the same end state.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import android.animation.Animator;
import android.graphics.Rect;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.ixtevo.utils.LocalImageCache;
import com.live.naicha.ui.widget.IGiftAnimation;

public abstract class AbstractLottieGiftAnimation implements IGiftAnimation,Animator.AnimatorListener{

    protected LottieAnimationView lottieAnimationView;
    protected LocalImageCache localImageCache = LocalImageCache.getInstance();

    protected OnAnimationCompleteListener onAnimationCompleteListener;

    public AbstractLottieGiftAnimation(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    public void show(Rect rect) {

         // Each image the composition references is read through the shared LocalImageCache at
         // getImageDirAssetsPath plus the asset's file name, so the folder path must end with a
         // separator.
         lottieAnimationView.setImageAssetDelegate(asset ->  {

                        return localImageCache.getAssetsBitmap(getImageDirAssetsPath() + asset.getFileName(),lottieAnimationView.getContext());

                    });

                lottieAnimationView.addAnimatorListener(this);
                lottieAnimationView.setVisibility(View.VISIBLE);

             LottieComposition.Factory.fromAssetFileName(lottieAnimationView.getContext(), getJsonAssetsJsonPath(),
                            new OnCompositionLoadedListener() {
                                @Override
                                public void onCompositionLoaded(LottieComposition composition) {
                                    // A null composition leaves the view visible with nothing
                                    // playing, and no end callback fires, so completion is never
                                    // reported for that show.
                                    if (composition != null) {
                                        lottieAnimationView.setComposition(composition);

                                        lottieAnimationView.playAnimation();
                                    }
                                }
                            });
    }

    @Override
    public boolean noSurfaceViewGift() {
        return true;
    }

    @Override
    public void setOnAnimationCompleteListener(OnAnimationCompleteListener onAnimationCompleteListener) {
        this.onAnimationCompleteListener =  onAnimationCompleteListener;
    }

    @Override
    public void cancel() {
        // The listener is notified and playback stopped only when a listener is set; the view is
        // hidden either way.
        if (onAnimationCompleteListener != null) {
            onAnimationCompleteListener.onComplete();
            lottieAnimationView.cancelAnimation();
        }
        lottieAnimationView.setVisibility(View.GONE);
    }

    public abstract String getImageDirAssetsPath();
    public abstract String getJsonAssetsJsonPath();


    @Override
    public void onAnimationStart(Animator animation) {

        lottieAnimationView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A normal finish notifies the listener before hiding the view, whereas onAnimationCancel
        // only hides it.
        if (onAnimationCompleteListener != null) {
            onAnimationCompleteListener.onComplete();
        }
        lottieAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        lottieAnimationView.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
