/*
 * Keeps the anchor's x and moves y up by the anchor's height; anchor (100,200) and 40 high gives
 * (100,160).
 */
package com.live.naicha.ui.biz.chat.location;

import android.view.View;

public class TopLeftLocation implements ICalculateLocation {
  @Override
  public int[] calculate(int[] location, View tipView, View compView) {
    return new int[]{location[0],location[1]-compView.getHeight()};
  }
}
