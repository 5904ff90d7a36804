/*
 * Runs the repeat-send countdown for gifts: a number that falls from 30 to 0 in 100 ms steps, a
 * quick scale pulse, and a sequence of three images. playWithSetVisible restarts both the image
 * index and the countdown, and makes the view visible with a pulse if it was hidden. When the
 * countdown reaches 0, it reports to the stored onSweepCompleteListener. As a RadarView listener,
 * each completed sweep moves to the next image and starts another sweep, and the last one passes
 * the completion on. Detaching cancels the animator and every pending tick.
 */
package com.ixtevo.gift.dialog.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.ixtevo.center.data.SettingManager;
import com.ixtevo.gift.dialog.R;
import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * 发送礼物之连击倒计时
 */
public class RadarLayout extends RelativeLayout implements RadarView.OnSweepCompleteListener {

    /**
     * Shown in index order, starting at 0; currentTimeIndex points into this array.
     */
    private static final int[] TIME_RES = {
            R.mipmap.icon_gift_send_time3,
            R.mipmap.icon_gift_send_time2,
            R.mipmap.icon_gift_send_time1,
    };

    private RadarView radarView;
    private ImageView timeView;
    private Animator animator;
    private int currentTimeIndex;
    private RadarView.OnSweepCompleteListener onSweepCompleteListener;
    private YzTextView ytv_continuous_time_left;
    /**
     * Ticks down by one every 100 ms from 30, so a full run lasts 3 seconds.
     */
    private int mTimeLeft = 30;
    /**
     * Every countdown tick is posted here, so removeCallbacksAndMessages(null) stops the whole
     * chain.
     */
    private Handler mNextHandler;

    public RadarLayout(Context context) {
        this(context, null);
    }

    public RadarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_radar_layout, this);
        timeView = (ImageView) findViewById(R.id.iv_time);
        ytv_continuous_time_left = (YzTextView) findViewById(R.id.ytv_continuous_time_left);
        setClickable(true);
        mNextHandler = new Handler();
    }

    public void setOnSweepCompleteListener(RadarView.OnSweepCompleteListener onSweepCompleteListener) {
        this.onSweepCompleteListener = onSweepCompleteListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pulse and any pending tick so no callback fires once the view has left the
        // window.
        if (animator != null) animator.cancel();
        if (mNextHandler != null){
            mNextHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSweepComplete() {
        // Sweep completions that arrive after detaching are ignored.
        if (ViewCompat.isAttachedToWindow(this)) {
            // With three images, completions 1 and 2 show indexes 1 and 2, and the third pushes
            // the index to 3 and passes the completion on.
            currentTimeIndex++;
            if (currentTimeIndex < TIME_RES.length) {
                playNext();
            } else if (onSweepCompleteListener != null) {
                onSweepCompleteListener.onSweepComplete();
            }
        }
    }

    public void playWithSetVisible() {
        if (mNextHandler != null){
            mNextHandler.removeCallbacksAndMessages(null);
        }
        currentTimeIndex = 0;
        // Each call starts again from the first image.
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        playCountBackward();
        if (getVisibility() != VISIBLE) {  // 从不可见到可见，播放放大动画
            // Cancelling marks the old run as cancelled, so it skips its reverse step.
            if (animator != null) animator.cancel();
            setVisibility(VISIBLE);
            // Grows to 1.3 and then shrinks back through the reverse run in onAnimationEnd.
            playScaleAnimator(1f, 1.3f);
        }
    }

    /**
     * 单次点击礼物，高亮礼物
     */
    public void playAnimatorOnClick() {
        // A running pulse is cancelled first so that two scale animators never act on the view
        // together.
        if (animator != null) animator.cancel();
        playScaleAnimator(1f, 1.3f);
        //高亮的时候震动下
        if(SettingManager.getInstance().isShakeNotify())
            SystemTool.doVibrateOneShot(BaseApplication.getAppContext());
    }

    private void playNext() {
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        radarView.startSweep();
    }

    /**
     * Each run lasts 100 ms, and a growing run starts one shrinking run when it ends.
     */
    private void playScaleAnimator(final float from, final float to) {
        animator = AnimatorUtils.createScaleAnimator(RadarLayout.this, from, to);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {

            // Each listener has its own flag, so cancelling one run only stops that run's reverse.
            boolean animCancel = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                LogUtils.debug("RadarLayout onAnimationCancel");
                animCancel = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.debug("RadarLayout onAnimationEnd " + animCancel);
                // For example, (1, 1.3) ends and plays (1.3, 1); that run has from greater than
                // to, so the chain stops there.
                if (!animCancel && from < to) {
                    playScaleAnimator(to, from);
                }
            }
        });
        animator.start();
    }

    /**
     * 播放倒计时
     */
    private void playCountBackward() {
        // Each call resets to 30, so a repeated send extends the window.
        mTimeLeft = 30;
        ytv_continuous_time_left.setText(String.valueOf(mTimeLeft));
        // Any pending tick is dropped so only one chain of ticks runs.
        mNextHandler.removeCallbacksAndMessages(null);
        mNextHandler.postDelayed(mCountBackwardRunnable,100);
    }

    private Runnable mCountBackwardRunnable = new Runnable() {
        @Override
        public void run() {
            // The text shows 30 down to 1; at 0 the listener fires instead of the text updating.
            mTimeLeft--;
            if (mTimeLeft > 0){
                ytv_continuous_time_left.setText(String.valueOf(mTimeLeft));
                mNextHandler.postDelayed(this,100);
            } else if (onSweepCompleteListener != null) {
                onSweepCompleteListener.onSweepComplete();
            }
        }
    };

}
