/*
 * Builds its two children in code rather than from a layout and gives them the resource ids
 * iv_recent and iv_checkbox, so code holding the cell can find them by id. The check box shows the
 * check icon while selected and the uncheck icon otherwise.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

/**
 * One cell of the recent-photos strip in the chat panel: the photo (R.id.iv_recent) with a
 * check box in its top right corner (R.id.iv_checkbox, selected while the photo is chosen).
 */
public class ViewChatRecentPic extends FrameLayout {

    public ViewChatRecentPic(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // This is 2dp in pixels, truncated. It pads the sides of the cell and, doubled, pads the
        // check box on every side.
        int margin = (int) (2 * getResources().getDisplayMetrics().density);
        setPadding(margin, 0, margin, 0);

        YzImageView recent = new YzImageView(context);
        recent.setId(R.id.iv_recent);
        recent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(recent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        StateListDrawable check = new StateListDrawable();
        check.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.icon_dialog_check));
        // The empty state set matches every state, so it must be added after the selected state,
        // because StateListDrawable uses the first match.
        check.addState(new int[]{}, ContextCompat.getDrawable(context, R.drawable.icon_dialog_uncheck));
        ImageView checkbox = new ImageView(context);
        checkbox.setId(R.id.iv_checkbox);
        checkbox.setImageDrawable(check);
        checkbox.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        addView(checkbox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
