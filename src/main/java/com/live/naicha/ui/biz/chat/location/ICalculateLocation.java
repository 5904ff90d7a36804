/*
 * Strategy for turning an anchor position into a new x,y pair for a tip view.
 */
package com.live.naicha.ui.biz.chat.location;

import android.view.View;

public interface ICalculateLocation {
  int[] calculate(int[] location, View tipView, View compView);
}
