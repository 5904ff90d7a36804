/*
 * Abstract Handler that, after a delay, passes a message's Bundle to timeUp on its Looper's
 * thread; subclasses implement timeUp, schedule with delay and drop pending calls with cancel.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Description: 延时回调 timeUp 的 Handler
 */

public abstract class DelayHandler extends Handler {

  private static final int WHAT_DELAY = 0x123;

  /**
   * The no-argument Handler constructor binds this handler to the Looper of the thread that
   * constructs it.
   */
  public DelayHandler() {

  }

  /**
   * Without a Bundle, timeUp gets the message's data, which Message.getData creates empty when
   * unset.
   */
  public void delay(long delay) {
    sendEmptyMessageDelayed(WHAT_DELAY, delay);
  }

  public void delay(Bundle obj, long delay) {

    Message msg = Message.obtain();
    msg.what = WHAT_DELAY;
    msg.setData(obj);
    sendMessageDelayed(msg, delay);
  }

  public void cancel() {
    // Drops every pending call, whether scheduled with or without a Bundle.
    removeMessages(WHAT_DELAY);
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case WHAT_DELAY:
        timeUp(msg.getData());
        break;
    }
  }

  public abstract void timeUp(Bundle data);
}
