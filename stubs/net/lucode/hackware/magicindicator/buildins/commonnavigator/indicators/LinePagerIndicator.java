// Stand-in for MagicIndicator (hackware1993, forked): a line along the bottom of the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class LinePagerIndicator extends PagerIndicatorView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.BLACK);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bounds = currentBounds();
        if (bounds != null) {
            canvas.drawRect(bounds.left, getHeight() - mLineHeight, bounds.right, getHeight(), mPaint);
        }
    }
}
