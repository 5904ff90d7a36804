/*
 * Exposes a count, a base elevation and the CardView at each position to card-pager code.
 */
package com.live.naicha.ui.biz.vip.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 1;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
