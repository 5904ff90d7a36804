/*
 * A ConvenientBanner that keeps the list given to setPages so that startTurning can check its
 * size. With two or more items it shows the page indicator, allows swiping and starts
 * auto-turning. Otherwise it hides the indicator and turns swiping off. Turning also stops when
 * the view leaves the window.
 */
package com.ixtevo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class Banner<T> extends ConvenientBanner<T> {

  private List<T> datas;

  public Banner(Context context) {
    super(context);
  }

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopTurning();
  }

  @Override public ConvenientBanner startTurning(long newDelay) {
    // A null list, or one with zero or one item, never reaches super.startTurning, so no turning
    // starts and this is returned.
    if (datas != null && datas.size() > 1) {
      setPointViewVisible(true);
      setManualPageable(true);
      return super.startTurning(newDelay);
    } else {
      setPointViewVisible(false);
      setManualPageable(false);
    }
    return this;
  }

  @Override
  public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
    // Call this before startTurning, because while datas is null the banner is treated as
    // single-page.
    this.datas = datas;
    return super.setPages(holderCreator, datas);
  }
}
