// Stand-in for MagicIndicator (hackware1993, forked): what the line and icon indicators share:
// where the selected title is, following the pager between two titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

abstract class PagerIndicatorView extends View implements IPagerIndicator {
    private final List<Rect> mPositions = new ArrayList<>();
    private int mPosition;
    private float mOffset;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    PagerIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager moves, onPageScrolled places the mark; a jump places it here.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPosition = position;
            mOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        mPositions.clear();
        mPositions.addAll(positions);
        invalidate();
    }

    /** The selected title's bounds, between two titles while the pager moves; null when unknown. */
    Rect currentBounds() {
        if (mPositions.isEmpty()) {
            return null;
        }
        int last = mPositions.size() - 1;
        Rect from = mPositions.get(Math.min(Math.max(mPosition, 0), last));
        Rect to = mPositions.get(Math.min(Math.max(mPosition + 1, 0), last));
        return new Rect(
                Math.round(from.left + (to.left - from.left) * mOffset),
                Math.round(from.top + (to.top - from.top) * mOffset),
                Math.round(from.right + (to.right - from.right) * mOffset),
                Math.round(from.bottom + (to.bottom - from.bottom) * mOffset));
    }
}
