/*
 * Draws a thin filled line between the items of a RecyclerView and reserves room for it, with the
 * layout axis fixed at construction. getItemOffsets pushes each item apart by mItemSize pixels,
 * and onDraw paints a rectangle of that thickness into the gap after each attached child: below it
 * for a vertical list, to its right for a horizontal one. Both setters return this so calls can be
 * chained, and their values are read on every later offset and draw call.
 */
package com.live.naicha.ui.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only RecyclerView.VERTICAL or RecyclerView.HORIZONTAL pass the constructor check; every
     * branch below tests for VERTICAL, so HORIZONTAL is the fallback.
     */
    private int                           mOrientation;

    /**
     * Divider thickness in pixels, used both as the item offset and as the drawn rectangle's
     * height or width.
     */
    private int                           mItemSize               = 1;
    private Context                       mContext;
    private DisplayMetrics                dm;
    private Paint mPaint;


    public static DividerItemDecoration getInstance(Context context , int orientation) {
        return new DividerItemDecoration(context, orientation);
    }


    public DividerItemDecoration(Context context, int orientation) {

        mContext = context;
        mOrientation = orientation;

        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("Please configure correct orientation params.");
        }
        dm = context.getResources().getDisplayMetrics();
        // Converting with COMPLEX_UNIT_PX keeps the value in pixels, so the default stays 1 px;
        // setItemSize works the same way.
        mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mItemSize, dm);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mContext.getResources().getColor(R.color.line_color));//主色
        mPaint.setStyle(Paint.Style.FILL);
    }

    public DividerItemDecoration setItemSize(int itemSize) {
        mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, itemSize, dm);
        return this;
    }

    public DividerItemDecoration setColor(int color) {
        mPaint.setColor(color);
        return this;
    }




    @Override public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The line starts at the left padding plus the result of DensityUtil.dip2px(mContext, 68)
        // and ends at the right padding edge. For example, with 16 px of padding and a 136 px
        // inset it runs from x = 152 to the width minus the right padding.
        int marginLeft = parent.getPaddingLeft()+ DensityUtil.dip2px(mContext,68);
        int marginRight = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line sits just below the child's bottom margin, inside the strip that
            // getItemOffsets added under every item, the last attached one included.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + mItemSize;
            canvas.drawRect(marginLeft, top, marginRight, bottom, mPaint);
        }
    }


    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int marginTop = parent.getPaddingTop();
        int marginBottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + mItemSize;
            canvas.drawRect(left, marginTop, right, marginBottom, mPaint);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In a horizontal list the gap goes on the left when UiTool.isRTL reports right-to-left,
        // and on the right otherwise.
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, mItemSize);
        } else if (UiTool.isRTL(parent.getContext())) {
            outRect.set(mItemSize, 0, 0, 0);
        }else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }
}
