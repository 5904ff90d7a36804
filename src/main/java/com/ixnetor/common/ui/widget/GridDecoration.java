/*
 * Spaces and paints dividers between RecyclerView grid items using one drawable whose intrinsic
 * width sets the gap size. getItemOffsets reserves space around each child, and onDraw paints the
 * drawable into that space, with both choosing by mDrawAll between an all-sides layout and an
 * inner-only layout. Row and column are derived from the adapter position and mColumnCount, so
 * that count must match the grid's span count.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.R;
import com.ixnetor.common.util.UiTool;

/**
 * 1.间隔线
 * 所有的分割线宽度均为drawable的固有宽度
 * <p>
 * 2.边界处理:默认只绘制内部的分割线,当需要四边都均等时传入true
 */

public class GridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divisor in every row and column check, so a zero count makes those checks throw
     * ArithmeticException.
     */
    private int mColumnCount = 0;
    private boolean mDrawAll = false;
    Drawable mDivider;
    /**
     * Gap size in pixels, cached from the drawable's intrinsic width at construction and used for
     * both horizontal and vertical offsets.
     */
    private int mLeft;

    public GridDecoration(int columnCount, Context context) {
        // Uses the library's default divider drawable, and mDrawAll stays false, so only inner
        // gaps are reserved.
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_recyclerview_divider);
        mLeft = mDivider.getIntrinsicWidth();
        mColumnCount = columnCount;
    }

    public GridDecoration(int columnCount, Context context, int resId, boolean drawAll) {
        this.mDivider = ContextCompat.getDrawable(context, resId);
        this.mDrawAll = drawAll;
        this.mLeft = mDivider.getIntrinsicWidth();
        this.mColumnCount = columnCount;
    }

    public GridDecoration(int columnCount, Context context, int resId) {
        this(columnCount, context, resId, false);
    }

    /**
     * 将有偏移量的区域,保留出来给图形绘制的空间
     * 这块区域,需要自己计算
     * 偏移量的位置,作为间隔线的大小
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDrawAll) {
            // Each side gets half the gap, so two neighbouring items add up to one full gap: a
            // width of 10 gives 5 per side, while an odd width of 9 gives 4 per side through
            // integer division, for a gap of 8.
            outRect.set(mLeft / 2, mLeft / 2, mLeft / 2, mLeft / 2);
        } else {
            // First-column items get only a top offset, so the grid leaves no gap at its leading
            // edge.
            if (isFirstColumn(parent, view)) {
                outRect.set(0, mLeft, 0, 0);
            } else {
                // Right-to-left layouts place columns from the right, so the gap goes on the right
                // side instead of the left.
                if (UiTool.isRTL(parent.getContext())) {
                    outRect.set(0, mLeft, mLeft, 0);
                } else {
                    outRect.set(mLeft, mLeft, 0, 0);
                }
            }

        }
    }

    /**
     * 在所有的Item处理和子View的绘制前,应当绘制的内容
     * DrawablesBounds是一个紧随margin之后向父View扩展的Rect.以高度为例子,Top是子View的Top-topMargin;
     * 而bottom是子View的bottom+msrginBottom.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        if (mDrawAll) {
            drawAllDivider(canvas, parent);

        } else {
            drawPartDivider(canvas, parent);
        }

    }

    /**
     * 在所有的Item处理和子View的绘制后,应当覆盖绘制的内容
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }


    /**
     * 绘制每个Item四周的分割线,最后一列补右侧,最后一行补底部
     */
    private void drawAllDivider(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // 左侧分割线
            int l = view.getLeft() - params.leftMargin - mDivider.getIntrinsicWidth();
            int t = view.getTop() - params.topMargin;
            int r = l + mDivider.getIntrinsicWidth();
            int b = view.getBottom() + params.bottomMargin;
            mDivider.setBounds(l, t, r, b);
            mDivider.draw(canvas);
            // Only the last column also gets a right strip; other columns rely on the next item's
            // left strip to fill the shared gap.
            if (isLastColumn(parent, view)) {
                //右侧分割线
                int rightL = view.getRight() + params.rightMargin;
                int rightR = rightL + mDivider.getIntrinsicWidth();
                mDivider.setBounds(rightL, t, rightR, b);
                mDivider.draw(canvas);
            }
            // 顶部分割线
            l = view.getLeft() - params.leftMargin;
            r = view.getRight() + params.rightMargin;
            t = view.getTop() - params.topMargin - mDivider.getIntrinsicHeight();
            b = t + mDivider.getIntrinsicHeight();
            mDivider.setBounds(l, t, r, b);
            mDivider.draw(canvas);
            // Only the last row also gets a bottom strip; other rows rely on the next row's top
            // strip to fill the gap.
            if (isLastRaw(parent, view)) {
                // 底部分割线
                t = view.getBottom() + params.bottomMargin;
                b = t + mDivider.getIntrinsicHeight();
                mDivider.setBounds(l, t, r, b);
                mDivider.draw(canvas);
            }

        }
    }

    /**
     * 只绘制每个Item左侧和顶部的分割线;第一列的左侧和第一行的顶部不占宽度.
     */
    private void drawPartDivider(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int l = view.getLeft() - params.leftMargin - mDivider.getIntrinsicWidth();
            int t = view.getTop() - params.topMargin;
            int r = l + mDivider.getIntrinsicWidth();
            int b = view.getBottom() + params.bottomMargin;
            if (isFirstColumn(parent, view)) {

                // Setting right equal to left gives zero-width bounds, so nothing is drawn along
                // the leading edge.
                r = l;
            }
            mDivider.setBounds(l, t, r, b);
            mDivider.draw(canvas);
            // 顶部分割线
            l = view.getLeft() - params.leftMargin;
            r = view.getRight() + params.rightMargin;
            t = view.getTop() - params.topMargin - mDivider.getIntrinsicHeight();
            b = t + mDivider.getIntrinsicHeight();
            if (isFirtRaw(parent, view)) {
                // A zero-height bound likewise draws nothing above the first row.
                b = t;
            }
            mDivider.setBounds(l, t, r, b);
            mDivider.draw(canvas);

        }
    }


    /**
     * 是否为第一列的处理
     * 是否最后一列
     * 是否第一行
     * 是否最后一行
     * 本处理仅针对Grid,关于获取,由于只需要知道行列(0开始),故直接使用可知.不需要外部传递
     */

    private boolean isFirstColumn(RecyclerView parent, View view) {
        // The adapter position modulo the column count gives the column index: with 3 columns,
        // positions 0, 3 and 6 are in the first column.
        return parent.getChildAdapterPosition(view) % mColumnCount == 0;

    }


    private boolean isLastColumn(RecyclerView parent, View view) {
        int childPosition = parent.getChildAdapterPosition(view);
        // With 3 columns, position 5 gives 5 % 3 + 1 = 3, which equals the count, so it lies in
        // the last column.
        return childPosition % mColumnCount + 1 == mColumnCount;

    }

    private boolean isFirtRaw(RecyclerView parent, View view) {
        final int childPosition = parent.getChildAdapterPosition(view);
        // Positions below the column count fill row 0; with 4 columns, these are positions 0 to 3.
        return childPosition < mColumnCount;


    }


    private boolean isLastRaw(RecyclerView parent, View view) {
        int childPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // The row count is the item count divided by the columns, rounded up: 7 items in 3 columns
        // give 3 rows, so positions 6 and above form the last row.
        int rawNum = itemCount % mColumnCount == 0 ? itemCount / mColumnCount : itemCount / mColumnCount + 1;
        return childPosition >= (rawNum - 1) * mColumnCount;
    }


}
