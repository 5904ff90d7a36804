/*
 * getTopCardListener wraps the last child, which a FrameLayout draws on top. The listener's select
 * methods slide that card sideways and then remove it. Each call makes a new listener bound to the
 * card on top at that moment, so fetch a fresh one after every fling.
 */
package com.live.naicha.ui.widget.flingCards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A stack of cards, the last child on top. The top card's listener flings it off to the left or
 * the right, after which it is taken out of the stack.
 */
public class SwipeFlingAdapterView extends FrameLayout {

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingCardListener getTopCardListener() {
        return new FlingCardListener(getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null);
    }

    public class FlingCardListener {

        private final View card;

        FlingCardListener(View card) {
            this.card = card;
        }

        public void selectLeft() {
            fling(-1);
        }

        public void selectRight() {
            fling(1);
        }

        private void fling(int direction) {
            // With no children the listener holds null, and both select methods do nothing.
            if (card == null) {
                return;
            }
            // Example: a view width of 1080 and direction -1 move the card to translationX -1080
            // and turn it -15 degrees over 200 ms. Removal waits for the animation's end action.
            card.animate().translationX(direction * getWidth()).rotation(direction * 15f).setDuration(200)
                    .withEndAction(() -> removeView(card)).start();
        }
    }
}
