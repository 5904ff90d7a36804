/*
 * Empty RelativeLayout whose children come only from initView, which callers must call themselves;
 * no constructor inflates anything.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.live.naicha.R;

public class ZoneUserDetailItemView extends RelativeLayout {

    public ZoneUserDetailItemView(Context context) {
        super(context);
    }

    public ZoneUserDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ZoneUserDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initView(){
        // Each call inflates item_zone_detail_view again and attaches it, so calling twice adds a
        // second copy.
        View.inflate(getContext(), R.layout.item_zone_detail_view,this);
    }
}
