/*
 * Builds the tag entirely in code: a translucent rounded background holding a small icon and a
 * single-line rank text, laid out horizontally. The constructor ends in reset, so a new tag reads
 * as unranked until setRankNumber gets a ranked value.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.entity.live.HeatRank;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

/**
 * A rounded tag in the room's top bar: the list's icon followed by the room's place on that list
 * ("NO.3"), or "no rank" while the room is not ranked.
 */
public class HeatNumView extends LinearLayout {
    private final ImageView ivIcon;
    private final TextView tvRank;

    public HeatNumView(Context context) {
        this(context, null);
    }

    public HeatNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dip2px(6);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x33000000);
        background.setCornerRadius(DensityUtil.dip2px(10));
        setBackground(background);

        ivIcon = new ImageView(context);
        int iconSize = DensityUtil.dip2px(14);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));
        tvRank = new TextView(context);
        tvRank.setTextColor(Color.WHITE);
        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvRank.setSingleLine();
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart(DensityUtil.dip2px(3));
        addView(tvRank, textParams);
        // Called last, so tvRank already exists when reset writes to it.
        reset();
    }

    /**
     * Takes a drawable resource id, not a name, and shows it as the icon.
     */
    public void setIconName(int iconRes) {
        ivIcon.setImageResource(iconRes);
    }

    public void setRankNumber(HeatRank heatRank) {
        // A null rank or a rank of 0 or below counts as unranked; e.g. rank 3 shows NO.3, while
        // rank 0 shows the no_rank text.
        if (heatRank == null || heatRank.rank <= 0) {
            reset();
        } else {
            tvRank.setText("NO." + heatRank.rank);
        }
    }

    /**
     * Only the text is reset; the icon stays as last set.
     */
    public void reset() {
        tvRank.setText(R.string.no_rank);
    }
}
