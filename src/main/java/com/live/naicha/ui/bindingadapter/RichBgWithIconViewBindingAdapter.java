/*
 * Forwards an integer level to RichBgWithIconView, which sets its face background and level icon
 * from that level.
 */
package com.live.naicha.ui.bindingadapter;

import com.ixnetor.common.ui.widget.RichBgWithIconView;

public class RichBgWithIconViewBindingAdapter {

    public static void faceBgAndLevelSetColorByLevel(RichBgWithIconView view, int level) {
        view.setFaceBgAndLevelIconByLevel(level);
    }
}
