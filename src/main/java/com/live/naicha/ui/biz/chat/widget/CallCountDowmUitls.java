/*
 * Keeps one shared countdown of call time in milliseconds. setCountDownTime cancels any running
 * timer, stores the new time and starts a fresh CountDownTimer. Each tick then lowers
 * countdownTime by 1000, so getCountDownTime returns the live remaining value. exit() stops the
 * timer, clears the singleton and sets the time to -1.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.os.CountDownTimer;
import android.util.Log;

public class CallCountDowmUitls {

    public static CallCountDowmUitls instance;
    public long countdownTime;
    public CountDownTimer countDownTimer;

    public static synchronized CallCountDowmUitls getInstance() {
        if (instance == null) {
            instance = new CallCountDowmUitls();
        }
        return instance;
    }

    public long getCountDownTime(){
        return countdownTime;
    }

    public void setCountDownTime(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.countdownTime = time;
        countdownMethod();
    }

    public void countdownMethod() {
        // The extra 1000 ms makes the timer run one interval past the requested time.
        // countdownTime is lowered by a fixed 1000 per tick and not taken from
        // millisUntilFinished.
        countDownTimer = new CountDownTimer(countdownTime + 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countdownTime = countdownTime - 1000;
                Log.e("time", countdownTime + "");
            }

            @Override
            public void onFinish() {
            }

        };
        countDownTimer.start();
    }

    public void exit() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // After this, getInstance() builds a new object, while older references still hold -1.
        instance = null;
        countdownTime = -1;
    }
}
