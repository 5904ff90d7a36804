/*
 * Rolls a TickerView to a number and forwards the ticker's animation events to a single
 * AnimatorListener. Callers set the number with one of the setTicker overloads; the award overload
 * also stores an amount. While the awarded flag is set, the end of the animation is reported as
 * onAwarded with that amount instead of onAnimationEnd, and cancel and repeat events are not
 * forwarded. clear resets the flag and the display to zero.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.live.naicha.R;
import com.ixnetor.common.ui.charrollingview.TickerView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class BoomPrizeView extends LinearLayout {

    private AnimatorListener animatorListener;
    private Context          mContext;
    private TickerView       tickerFirst;
    private int              tickerNum    = 0;
    private long             awardedNum   = 0;
    private boolean          isAwared = false;

    public void setAnimatorListener(AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public BoomPrizeView(Context context) {

        this(context, null);
    }

    public BoomPrizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoomPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.view_boom_prize, this);
        tickerFirst = (TickerView) findViewById(R.id.ticker_boom_prize);
        tickerFirst.setCharacterLists("9876543210");
        tickerFirst.setText(Long.valueOf(0) + "");
        tickerFirst.setmStrokeWidth(DensityUtil.dip2px(1f));
        tickerFirst.setmStrokeColor(ResourceUtils.getColor(R.color.footseen_pink7));

        tickerFirst.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(tickerNum);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d("result","isAwared:"+isAwared);
                // With isAwared set, end reports onAwarded instead, and cancel and repeat are
                // silenced.
                if (animatorListener != null&&!isAwared) {
                    animatorListener.onAnimationEnd(tickerNum);
                } else if (animatorListener != null) {
                    animatorListener.onAwarded(awardedNum);
                }
            }

            // Cancel and repeat are reported as an ordinary end with the current tickerNum, so the
            // listener cannot tell them apart from a finished roll.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (animatorListener != null&&!isAwared) {
                    animatorListener.onAnimationEnd(tickerNum);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (animatorListener != null&&!isAwared) {
                    animatorListener.onAnimationEnd(tickerNum);
                }
            }
        });
    }
    /**
     * This overload always clears award mode. A previously stored awardedNum stays until the next
     * call to the award overload.
     */
    public void setTicker(int tickerNum){
        setTicker(tickerNum,false);
    }
    /**
     * Any amount above zero switches on award mode. For example, setTicker(5, 0L) ends with
     * onAnimationEnd(5), while setTicker(5, 120L) ends with onAwarded(120).
     */
    public void setTicker(int tickerNum, long awardNum) {
        this.awardedNum = awardNum;
        setTicker(tickerNum, awardNum > 0);
    }
    public void setTicker(int tickerNum, boolean isAwared) {
        this.tickerNum = tickerNum;
        this.isAwared = isAwared;
        setText();
    }

    /**
     * Passes false as the second argument of TickerView.setText. tickerNum and awardedNum keep
     * their old values.
     */
    public void clear() {
        isAwared = false;
        tickerFirst.setText("0", false);
    }

    private void setText() {
        tickerFirst.setText(tickerNum + "");

    }

    public interface AnimatorListener {
        void onAnimationStart(int numStart);

        void onAnimationEnd(int numEnd);

        void onAwarded(long awardedNum);
    }
}
