/*
 * Adds a gap after every item of a RecyclerView, sized from the room_live_head_spacing dimension
 * resource. No other side gets any space. Nothing is drawn into the gap, because onDraw is not
 * overridden.
 */
package com.live.naicha.ui.widget.decoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Context mContext;
    private int colorWhite;
    private int colorAlaphWhite;
    private LinearGradient rightShader;
    private LinearGradient leftShader;
    private Xfermode xfermode;
    private int shaderHeight;
    private Paint paint;

    /**
     * The stored context is what getItemOffsets uses to resolve the spacing dimension.
     */
    public HorizontalDecoration(Context mContext) {
        this.mContext = mContext;
    }

    private void init(){
        colorWhite = Color.parseColor("#ffffffff");
        colorAlaphWhite = Color.parseColor("#00ffffff");
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        shaderHeight = DensityUtil.dip2px(mContext, 3);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The dimension is looked up again on every call, converted to whole pixels. The other three
     * sides are zero, so the first item has no leading gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.room_live_head_spacing);
    }
}
