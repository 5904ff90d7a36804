// Stand-in for MagicIndicator (hackware1993, forked): the fork's indicator that draws a bitmap
// centred under the selected title, mYOffset pixels above the bottom edge.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class IconIndicator extends PagerIndicatorView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap mBitmap;
    private int mYOffset;

    public IconIndicator(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
    }

    public void setmYOffset(int yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bounds = currentBounds();
        if (mBitmap == null || bounds == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, bounds.centerX() - mBitmap.getWidth() / 2f, getHeight() - mYOffset, mPaint);
    }
}
