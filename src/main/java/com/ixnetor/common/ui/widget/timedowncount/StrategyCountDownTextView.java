/*
 * Counts down on the elapsed-realtime clock, reporting formatted text to listeners instead of
 * setting the view's own text. setTimes records a length and a start time. A main-looper Handler
 * recomputes the remaining time every 300 ms, formats it through the strategy and calls both
 * listeners; once the time runs out it reports the end and posts nothing more. Detaching removes
 * the pending tick, and attaching restarts ticking if time remains.
 */
package com.ixnetor.common.ui.widget.timedowncount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.stetho.common.LogUtil;

public class StrategyCountDownTextView extends AppCompatTextView {
    private CountDownEventListener mCountDownEventListener;
    private CountDownEventListener1 mCountDownEventListener1;
    private CountDownStrategy mCountDownStrategy=new DefaultCountDownStrategy();
    /**
     * mEndTime is a length in ms counted from mOldTime, not an absolute instant: remaining =
     * mEndTime - (elapsedRealtime - mOldTime).
     */
    long mEndTime;
    long mOldTime;

    public StrategyCountDownTextView(Context context) {
        super(context);
    }

    public StrategyCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrategyCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownEventListener(CountDownEventListener listener) {
        this.mCountDownEventListener = listener;
    }


    public void setCountDownStrategy(CountDownStrategy strategy) {
        this.mCountDownStrategy = strategy;
    }


    public void setCountDownEventListener1(CountDownEventListener1 listener) {
        this.mCountDownEventListener1 = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending tick stops the self-posting loop while detached.
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.i("StrategyCountDownTextView--->onAttached"+mEndTime);
        // Ticking restarts only if time remains. Before any setTimes both fields are 0, so
        // remaining is negative and nothing starts. Example: 60000 with 70000 elapsed gives
        // -10000, so end callbacks are not repeated here.
        long lastTime = mEndTime - (SystemClock.elapsedRealtime() - mOldTime);
        if (lastTime>0 ){
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * The Handler runs on the main looper, so every listener callback arrives on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                long time = SystemClock.elapsedRealtime() - mOldTime;
                long lastTime = mEndTime - time;
                // The test includes zero, so a tick can report 0 before the end branch runs.
                if (lastTime >= 0) {
                    //没有到达截止时间
                    String content = mCountDownStrategy.getTikTokText(lastTime);
                    if (mCountDownEventListener != null) {
                        mCountDownEventListener.onTikTok(content);
                    }
                    if (mCountDownEventListener1 != null) {
                        mCountDownEventListener1.lastTime(lastTime);
                        mCountDownEventListener1.onTikTok(content);
                    }
                    // The tick re-posts itself every 300 ms; the end branch posts nothing, which
                    // ends the loop.
                    handler.sendEmptyMessageDelayed(0,300);
                }else {
                    if (mCountDownEventListener != null) {
                        mCountDownEventListener.onCountEnd();
                    }
                    if (mCountDownEventListener1!=null){
                        mCountDownEventListener1.onCountEnd();
                    }
                }
            }
        }
    };

    /**
     * This listener also receives the raw remaining milliseconds before each text.
     */
    public interface CountDownEventListener1 {
        void onTikTok(String content);

        void onCountEnd();

        void lastTime(Long lastTime);
    }

    public interface CountDownEventListener {
        void onTikTok(String content);

        void onCountEnd();
    }

    public interface CountDownStrategy {
        /**
         * The strategy receives the remaining milliseconds computed by the handler.
         */
        public String getTikTokText(long time);

        public String getEndStr();
    }

    public void setTimes(long taskEndTime) {
        mEndTime = taskEndTime;
        mOldTime = SystemClock.elapsedRealtime();
        // Removing pending ticks first keeps repeated calls from running parallel loops.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void setTimes(long taskEndTime,long oldTime) {
        mEndTime = taskEndTime;
        // A caller-supplied base lets a countdown continue across view recreation. Example: a
        // length of 60000 with a base 20000 ms ago leaves 40000.
        mOldTime = oldTime;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void stopCount(){
        // This stops ticks without firing end callbacks; a later attach may restart them if time
        // remains.
        handler.removeMessages(0);
    }
}
