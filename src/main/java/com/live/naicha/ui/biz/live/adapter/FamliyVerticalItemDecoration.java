/*
 * Gives each item of a vertical RecyclerView list a fixed 10 dp gap above it and no space on the
 * other sides. The stored context converts dp to pixels each time offsets are measured. A helper
 * also prepares a multiply-blended anti-aliased paint and a 3 dp vertical gradient that fades from
 * transparent white to opaque white.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.util.DensityUtil;

public class FamliyVerticalItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int shaderHeight;//阴影高度
    private LinearGradient topShader, bottomShader;//上下渐变
    private Paint paint;
    private Xfermode xfermode;
    private int colorAlaphWhite, colorWhite;

    public FamliyVerticalItemDecoration(Context context)
    {
        this.context = context;
    }

    private void init()
    {
        colorWhite = Color.parseColor("#ffffffff");
        colorAlaphWhite = Color.parseColor("#00ffffff");
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);//正片叠底
        // 3 dp in pixels for the device density; the gradient spans this height.
        shaderHeight = DensityUtil.dip2px(context, 3);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(xfermode);
        // The gradient runs top to bottom, from transparent white at y 0 to opaque white at
        // shaderHeight, and is clamped beyond that.
        topShader = new LinearGradient(0, 0, 0, shaderHeight, colorAlaphWhite, colorWhite, Shader.TileMode.CLAMP);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Every side the superclass set is overwritten, so each item, including the first, gets
        // only a 10 dp top gap.
        outRect.top = DensityUtil.dip2px(context, 10);
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.right = 0;
    }
}
