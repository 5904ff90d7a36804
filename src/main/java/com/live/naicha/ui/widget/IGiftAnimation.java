/*
 * Contract for a gift animation that is shown inside a content rectangle, can be cancelled and
 * reports completion.
 */
package com.live.naicha.ui.widget;

import android.graphics.Rect;

public interface IGiftAnimation {

    boolean noSurfaceViewGift();

    void show(Rect contentRect);

    void cancel();


    void setOnAnimationCompleteListener(OnAnimationCompleteListener onAnimationCompleteListener);


    interface OnAnimationCompleteListener {
        void onComplete();
    }

}
