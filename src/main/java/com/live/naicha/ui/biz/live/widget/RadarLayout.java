/*
 * Shows a countdown badge over a radar sweep. Each time the RadarView reports a finished sweep,
 * the stage image moves through three steps, while a number counts down from 30 in 100 ms ticks.
 * Both the third sweep and the count reaching zero call the outer OnSweepCompleteListener.
 * playWithSetVisible resets the stage and the count and pops the view in with a scale bounce.
 * playAnimatorOnClick replays the bounce and may vibrate. Detaching cancels the animator and every
 * pending handler task.
 */
package com.live.naicha.ui.biz.live.widget;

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
import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.RadarView.OnSweepCompleteListener;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.widget.YzTextView;

public class RadarLayout extends RelativeLayout implements RadarView.OnSweepCompleteListener {

    private ImageView timeView;
    private YzTextView ytv_continuous_time_left;
    private RadarView radarView;
    private Animator animator;

    private static final int RADAL_3 = R.mipmap.icon_gift_send_time3;
    private static final int RADAL_2 = R.mipmap.icon_gift_send_time2;
    private static final int RADAL_1 = R.mipmap.icon_gift_send_time1;
    /**
     * Indexed by currentTimeIndex: stage 0 shows the "3" image, stage 1 the "2" image and stage 2
     * the "1" image.
     */
    private static final int[] TIME_RES = new int[]{RADAL_3, RADAL_2, RADAL_1};

    private int currentTimeIndex;

    private int mTimeLeft = 30;
    private Handler mNextHandler;
    /**
     * The count is decremented before the check. Starting from 30, the first tick shows 29, and
     * the thirtieth tick, about 3 seconds in, reaches 0 and calls the listener instead of
     * reposting itself.
     */
    private Runnable mCountBackwardRunnable = new Runnable() {
        @Override
        public void run() {
            mTimeLeft--;
            if (mTimeLeft > 0) {
                ytv_continuous_time_left.setText(String.valueOf(mTimeLeft));
                mNextHandler.postDelayed(this, 100);
            } else {
                if (onSweepCompleteListener != null) {
                    onSweepCompleteListener.onSweepComplete();
                }
            }
        }
    };

    private OnSweepCompleteListener onSweepCompleteListener;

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
        timeView = findViewById(R.id.iv_time);
        ytv_continuous_time_left = findViewById(R.id.ytv_continuous_time_left);
        radarView = findViewById(R.id.radar_view);
        radarView.setOnSweepCompleteListener(this);
        setClickable(true);
        // The Handler is tied to the looper of the thread that builds the view, so the count ticks
        // run there.
        mNextHandler = new Handler();
    }

    public void setOnSweepCompleteListener(OnSweepCompleteListener onSweepCompleteListener) {
        this.onSweepCompleteListener = onSweepCompleteListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        if (mNextHandler != null) {
            mNextHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSweepComplete() {
        // A sweep that finishes after the view is detached is ignored.
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        // Example: the first sweep moves the index to 1 and shows TIME_RES[1]; the third sweep
        // moves it to 3, which is past the array, so the listener is called.
        currentTimeIndex ++;
        if (currentTimeIndex < TIME_RES.length) {
            playNext();
        } else {
            if (onSweepCompleteListener != null) {
                onSweepCompleteListener.onSweepComplete();
            }
        }
    }

    public void playWithSetVisible() {
        // 重新开始倒计时前先清除待执行的任务
        if (mNextHandler != null) {
            mNextHandler.removeCallbacksAndMessages(null);
        }
        currentTimeIndex = 0;
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        playCountBackward();

        // The bounce plays only when the view becomes visible; an already visible view just
        // restarts the stage and the count.
        if (getVisibility() != VISIBLE) {
            if (animator != null) {
                animator.cancel();
            }
            setVisibility(VISIBLE);
            playScaleAnimator(1, 1.3f);
        }
    }

    public void playAnimatorOnClick() {
        if (animator != null) {
            animator.cancel();
        }
        playScaleAnimator(1, 1.3f);

        // 添加震动
        if (SettingManager.getInstance().isShakeNotify()) {
            SystemTool.doVibrateOneShot(BaseApplication.getAppContext());
        }
    }

    private void playNext() {
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        radarView.startSweep();
    }

    private void playScaleAnimator(final float from, final float to) {
        // The field always holds the running half of the bounce, so cancel() in other methods
        // stops whichever half is playing.
        animator = AnimatorUtils.createScaleAnimator(this, from, to);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            boolean animCancel = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                LogUtils.debug("RadarLayout onAnimationCancel");
                animCancel = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.debug("RadarLayout onAnimationEnd " + animCancel);
                // The grow half (1 to 1.3) chains a shrink half (1.3 to 1) unless it was
                // cancelled; the shrink half chains nothing because its from value is larger than
                // its to value.
                if (!animCancel && from < to) {
                    playScaleAnimator(to, from);
                }
            }
        });
        animator.start();
    }

    private void playCountBackward() {
        mTimeLeft = 30;
        ytv_continuous_time_left.setText(String.valueOf(30));

        // This clears every task on the handler, not only an earlier countdown tick.
        mNextHandler.removeCallbacksAndMessages(null);
        mNextHandler.postDelayed(mCountBackwardRunnable, 100);
    }
}
