/*
 * Contract for a gift popup: a caller fills in sender, avatar and gift image, then moves, fades or
 * hides the popup through the view-style setters.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.live.naicha.entity.biz.UserGiftBean;

public interface BaseGiftPopupView {
    void setVisible(boolean visible);

    void setFrom(CharSequence fromName,int grade,boolean monthCardVip,String monserVip,boolean isFree);

    void setHeadUrl(String headUrl);

    void setGiftName(CharSequence giftName);

    void setGiftUrl(String url);

    /**
     * In the implementation shown, listener gets onAnimationEnd(null) when the count and any award
     * effect have finished.
     */
    void setGiftNum(UserGiftBean giftBean, int batchGiftInterval, AnimatorListenerAdapter listener);

    void setNewer(boolean isNewer);

    View getGiftPopupView();

    View getContentRootView();

    void setVisibility(int visibility);

    void setTranslationX(float translationX);

    void setAlpha(float alpha);
}
