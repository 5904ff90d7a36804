/*
 * Spaces a grid RecyclerView and draws dividers around its cells with one drawable, whose
 * intrinsic width sets the gap size. getItemOffsets gives each cell half a gap on every side and a
 * full gap on the outer left and right edges. drawAllDivider paints the drawable along each
 * child's left and top edges, plus the right edge in the last column and the bottom edge in the
 * last row. Row and column are worked out from the adapter position and the column count. When the
 * header flag is set, position 0 gets no offsets or dividers and the grid counts from position 1.
 */
package com.ixtevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecorationAll extends RecyclerView.ItemDecoration {

    Drawable mDivider;
    private int mLeft;
    private int mColumnCount =0;
    private boolean mHasHeaer=false;

    /**
     * columnCount must not be zero, because the row and column checks divide by it and take
     * remainders. The drawable's intrinsic width is kept as the gap size.
     */
    public GridDecorationAll(int columnCount,Context context, int dividerId) {
        mDivider = ContextCompat.getDrawable(context, dividerId);
        mLeft = mDivider.getIntrinsicWidth();
        mColumnCount = columnCount;
    }
    public GridDecorationAll(int columnCount,Context context, int dividerId, boolean hasHeaer) {
        this(columnCount,context,dividerId);
        mHasHeaer=hasHeaer;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The header takes up no extra space, and drawAllDivider skips it too.
        if(mHasHeaer&&isFirtRaw(parent,view)){
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Example with a 10px divider and 3 columns: a middle cell gets 5 on every side, a
        // first-column cell gets left 10, and a last-column cell gets right 10. With one column,
        // both of those apply.
        outRect.set(mLeft/2, mLeft/2, mLeft/2, mLeft/2);
        if(isFirstColumn(parent,view)){
            outRect.set(mLeft, outRect.top, outRect.right, outRect.bottom);
        }
        if(isLastColumn(parent,view)){
            outRect.set(outRect.left, outRect.top, mLeft, outRect.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // These dividers are drawn beneath the children; onDrawOver only calls the superclass.
        drawAllDivider(c , parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    private void drawAllDivider(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Skips the header and continues with the remaining children, wherever the header
            // appears among the children shown.
            if(mHasHeaer&&isFirtRaw(parent,child)){
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            //先画左侧
            final int left = child.getLeft() - params.leftMargin - mDivider.getIntrinsicWidth();
            final int top = child.getTop() - params.topMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            final int bottom = child.getBottom() + params.bottomMargin;
            // The left strip lies just outside the child's left margin and is one divider wide. It
            // spans the child's height plus its top and bottom margins.
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            //画右侧
            if(isLastColumn(parent,child)){
                final int rightLeft = child.getRight() + params.rightMargin;
                int rightRight = rightLeft + mDivider.getIntrinsicWidth();
                if(isFirtRaw(parent,child)&&mHasHeaer){
                    rightRight=rightLeft;
                }
                mDivider.setBounds(rightLeft, top, rightRight, bottom);
                mDivider.draw(c);
            }
            //画top
            final int tleft = child.getLeft() - params.leftMargin;
            final int tRight = child.getRight() + params.rightMargin;
            // Horizontal strips use the intrinsic height, while the offsets use the intrinsic
            // width in both directions.
            final int tTop = child.getTop() - params.topMargin- mDivider.getIntrinsicHeight();
            int tBottom = tTop + mDivider.getIntrinsicHeight();
            mDivider.setBounds(tleft, tTop, tRight, tBottom);
            mDivider.draw(c);
            //画bottom
            if(isLastRaw(parent,child)){
                final int bleft = child.getLeft() - params.leftMargin;
                final int bRight = child.getRight() + params.rightMargin;
                final int bTop = child.getBottom() + params.bottomMargin;
                int bBottom = bTop + mDivider.getIntrinsicHeight();
                mDivider.setBounds(bleft, bTop, bRight, bBottom);
                mDivider.draw(c);
            }


        }
    }

    //是否为第一列
    private boolean isFirstColumn(RecyclerView parent, View child) {
        // With a header, position 0 counts as the first column and the other positions are shifted
        // down by one. For example, with 3 columns, positions 1, 4 and 7 are in the first column.
        int i = parent.getChildAdapterPosition(child);
        if (mHasHeaer) {
            if (i == 0) {
                return true;
            }else{
                return (i-1)%mColumnCount==0;
            }
        }else{
            return  i%mColumnCount==0;
        }
    }

    //是否为最后一列
    private boolean isLastColumn(RecyclerView parent,View child) {
        int i = parent.getChildAdapterPosition(child);
        if (mHasHeaer) {
            if (i == 0) {
                return true;
            }else{
                // Example with a header and 3 columns: positions 3, 6 and 9 give (i-1)%3+1 == 3.
                return (i-1)%mColumnCount + 1 == mColumnCount;
            }
        }else{
            return  i%mColumnCount + 1 == mColumnCount;
        }
    }

    //判断是否是第一行
    private boolean isFirtRaw(RecyclerView parent, View child) {
        int i = parent.getChildAdapterPosition(child);
        if (mHasHeaer) {
            return  i == 0;
        }else{
            // Without a header, the first row is every position below the column count.
            return  i < mColumnCount;
        }
    }

    //判断是否是最后一行
    private boolean isLastRaw(RecyclerView parent, View child) {
        int i = parent.getChildAdapterPosition(child);
        int itemCount =parent.getAdapter().getItemCount();
        if (mHasHeaer) {
            itemCount--;
        }

        int rawCount = 0;

        // The row count rounds up: 7 items in 3 columns give 3 rows, so positions 6 and above are
        // in the last row.
        if(itemCount % mColumnCount == 0){
            rawCount = itemCount / mColumnCount;
        }else{
            rawCount = itemCount / mColumnCount + 1;
        }
        // With a header, the position is shifted down by one so that it matches the item count,
        // which left the header out.
        return (mHasHeaer?i-1: i) >= (rawCount-1)*mColumnCount;
    }
}
