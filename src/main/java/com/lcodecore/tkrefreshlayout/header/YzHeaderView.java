/*
 * Draws a pull-to-refresh header as a single image pinned to the bottom centre, showing a static
 * frame while idle and a frame animation while refreshing. startAnim swaps in the animation and
 * starts it. onFinish either reports the end at once or, when mRefreshFlag is set, waits one full
 * animation cycle before reporting and restoring the static frame. reset only stops the animation.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.R;

public class YzHeaderView extends LinearLayout implements IHeaderView{
    private ImageView mImageView;
    /**
     * Params shared with the image added in the constructor; setTopMargin writes into them.
     */
    private LinearLayout.LayoutParams params;

    public YzHeaderView(Context context) {
        this(context, null);
    }

    public YzHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mImageView=new ImageView(context);
        params=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mImageView.setImageResource(R.mipmap.relaease_loading_0);
        addView(mImageView, params);
        // Bottom gravity keeps the image against the lower edge as the header is pulled taller.
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public void setTopMargin(int height){
        // Only the params object changes here; no layout request is made.
        params.topMargin = height;
    }

    @Override
    public void reset() {
        // Stops the animation without swapping the image back, so the frame it stopped on stays
        // visible.
        if (mAnimationDrawable != null){
            mAnimationDrawable.stop();
        }
        invalidate();
        log("reset");
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        // A drawable still running from an earlier refresh is stopped before it is replaced.
        if (mAnimationDrawable != null){
            mAnimationDrawable.stop();
        }

        mImageView.setImageResource(R.drawable.anim_common_loading);
        // The cast requires anim_common_loading to be an animation-list drawable.
        mAnimationDrawable = (AnimationDrawable) mImageView.getDrawable();
        mAnimationDrawable.start();

        log("startAnim->maxHeadHeight->" + maxHeadHeight);
        log("startAnim->headHeight->" + headHeight);
    }

    private AnimationDrawable mAnimationDrawable;


    /**
     * Set from outside; when true, onFinish delays the end callback by one full animation cycle.
     */
    boolean mRefreshFlag = false;

    public boolean ismRefreshFlag() {
        return mRefreshFlag;
    }

    public void setmRefreshFlag(boolean mRefreshFlag) {
        this.mRefreshFlag = mRefreshFlag;
    }

    @Override
    public void onFinish(final OnAnimEndListener animEndListener) {
        if (mRefreshFlag) {
            // Sums the frame durations; for example, 8 frames of 50 ms give a 400 ms delay. The
            // loop reads mAnimationDrawable, so startAnim must have run first.
            long animLength = 0;
            for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
                animLength += mAnimationDrawable.getDuration(i);
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The listener is told before the animation is stopped and the static frame is
                    // restored.
                    animEndListener.onAnimEnd();
                    if (mAnimationDrawable != null){
                        mAnimationDrawable.stop();
                    }
                    mImageView.setImageResource(R.mipmap.relaease_loading_0);
                }
            }, animLength);
        } else {
            // Without the flag, the end is reported at once and the animation is left running
            // until reset or the next startAnim stops it.
            animEndListener.onAnimEnd();
        }
        log("startAnim->onFinish->");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public View getView() {
        return this;
    }

    private void log(String content){
        Log.i("呵呵", "pull-To-release：" + content);
    }
}
