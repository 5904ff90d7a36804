/*
 * Sets a view's background, and for enable/disable it switches the enabled state and dims the
 * background, plus an ImageView's drawable, to alpha 127 when disabled or back to 255 when
 * enabled.
 */
package com.ixnetor.common.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewCompat {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
        if (enable) {
            if (view.getBackground() != null) {
                // mutate() gives this view its own drawable state, so changing alpha does not dim
                // other views that share the same drawable resource.
                view.getBackground().mutate().setAlpha(255);
            }
            if (view instanceof ImageView) {
                if (((ImageView) view).getDrawable() != null) {
                    ((ImageView) view).getDrawable().mutate().setAlpha(255);
                }
            }
        } else {
            if (view.getBackground() != null) {
                view.getBackground().mutate().setAlpha(127);
            }
            if (view instanceof ImageView) {
                if (((ImageView) view).getDrawable() != null) {
                    ((ImageView) view).getDrawable().mutate().setAlpha(127);
                }
            }
        }
    }
}
