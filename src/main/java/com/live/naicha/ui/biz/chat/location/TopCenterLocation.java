/*
 * Centres a tip horizontally on the anchor and moves it up by the anchor's height. For example,
 * anchor (100,200), 80 wide, 40 high, with a tip 60 wide gives (110,160).
 */
package com.live.naicha.ui.biz.chat.location;

import android.view.View;

public class TopCenterLocation implements ICalculateLocation {
  @Override
  public int[] calculate(int[] location, View tipView, View compView) {
    int[] point = new int[2];
    // When the tip is wider than the anchor, dx is negative and the division truncates toward
    // zero: (80-95)/2 = -7.
    int dx = (compView.getWidth() - tipView.getWidth()) / 2;
    point[0] = location[0] + dx;
    point[1] = location[1] - compView.getHeight();
    return point;
  }
}
