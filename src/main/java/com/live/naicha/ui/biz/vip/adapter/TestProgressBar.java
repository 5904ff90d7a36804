/*
 * A ProgressBar whose only change is a synchronized setProgress override that passes the value
 * straight to the parent.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TestProgressBar extends ProgressBar {
    public TestProgressBar(Context context) {
        super(context);
    }

    public TestProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
  @Override
  synchronized public void setProgress(int progress){
        super.setProgress(progress);

  }
}
