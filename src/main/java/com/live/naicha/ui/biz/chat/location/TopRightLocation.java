/*
 * Right-aligns the tip with the anchor and moves it up by the anchor's height. For example, anchor
 * (100,200), 80 wide, 40 high, with a tip 60 wide: dx = 20, which gives (120,160).
 */
package com.live.naicha.ui.biz.chat.location;

import android.view.View;

public class TopRightLocation implements ICalculateLocation {
  @Override
  public int[] calculate(int[] location, View tipView, View compView) {
    int[] point = new int[2];
    int dx = compView.getWidth() - tipView.getWidth();
    point[0] = location[0] + dx;
    point[1] = location[1] - compView.getHeight();
    return point;
  }

}
