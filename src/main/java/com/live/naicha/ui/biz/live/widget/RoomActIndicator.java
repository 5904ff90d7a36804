/*
 * A horizontal row of plain dot views used as a page indicator: makePoints rebuilds the dots, and
 * onPageSelected gives one dot the selected background.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;

public class RoomActIndicator extends LinearLayout
{
    public RoomActIndicator(Context context)
    {
        this(context, null);
    }

    public RoomActIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        this.setOrientation(HORIZONTAL);
    }

    public void makePoints(int size, int pointSize, int leftMargin)
    {
        this.removeAllViews();
        // With fewer than two pages the indicator stays empty.
        if(size < 2)
        {
            return;
        }

        for(int i = 0; i < size; i++)
        {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.shape_oval_room_active_unselect);
            // Each dot is a square twice pointSize on a side; a pointSize of 4 gives 8 x 8.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(pointSize << 1, pointSize << 1);
            if(i != 0)
            {
                // The margin goes only between dots, never before the first.
                layoutParams.leftMargin = leftMargin;
            }
            view.setLayoutParams(layoutParams);
            this.addView(view);
        }
    }

    public void onPageSelected(int position)
    {
        LogUtils.debug("devlog, roomActivity -> RoomActIndicator onPageSelected : " + position);
        // Positions at or past the dot count are ignored; with 3 dots, position 3 changes nothing.
        if(position < this.getChildCount())
        {
            for(int i = 0; i < this.getChildCount(); i++)
            {
                View view = getChildAt(i);
                view.setBackgroundResource(R.drawable.shape_oval_room_active_unselect);
            }

            View view = getChildAt(position);
            view.setBackgroundResource(R.drawable.shape_oval_room_active_select);
        }
    }
}
