/*
 * Builds MagicIndicator tab titles from a copied list of GiftNavBean, each a text view that turns
 * white and bold when selected and may draw a small point at its top end. Every setTitles call
 * sets a fresh adapter, which reads the shared titles list for its count and views. Tapping a
 * title only reports its index through PageIntentCallback, so switching the page is left to the
 * callback. A separate indicator view draws a dot that follows the scroll by moving between the
 * centres of neighbouring titles.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.entity.medal.entity.GiftNavBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab navigator of text titles with a dot under the selected one; a title whose bean is shown
 * (isShow) carries a red point. A tapped title is reported through the page intent callback.
 */
public class FireflyDefaultDotNavigator extends CommonNavigator {

    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = Color.parseColor("#99FFFFFF");
    private static final int POINT_COLOR = Color.parseColor("#FFFF3B30");

    /**
     * Copied from the caller's list so later changes to that list do not reach the adapter; null
     * gives an empty navigator.
     */
    private final List<GiftNavBean> titles = new ArrayList<>();
    private PageIntentCallback pageIntentCallback;

    public FireflyDefaultDotNavigator(Context context) {
        super(context);
    }

    public interface PageIntentCallback {
        void onPageIntent(int index);
    }

    /**
     * Exposes the inherited adjust mode flag under a getter name.
     */
    public boolean getAdjustMode() {
        return isAdjustMode();
    }

    public void setPageIntentCallback(PageIntentCallback pageIntentCallback) {
        this.pageIntentCallback = pageIntentCallback;
    }

    public void setTitles(List<GiftNavBean> navBeans) {
        // Clears before copying, so each call replaces the previous titles rather than appending.
        titles.clear();
        if (navBeans != null) {
            titles.addAll(navBeans);
        }
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // index is final so each click listener keeps the position its title was built
                // for.
                DotTitleView titleView = new DotTitleView(context, titles.get(index));
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageIntentCallback != null) {
                            pageIntentCallback.onPageIntent(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new DotIndicator(context);
            }
        });
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * A title text with the optional red point at its top end.
     */
    private static class DotTitleView extends TextView implements IPagerTitleView {
        private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean showPoint;

        DotTitleView(Context context, GiftNavBean bean) {
            super(context);
            // Read once at construction; a later change to the bean's flag shows only after
            // setTitles builds new views.
            showPoint = bean.isShow();
            setText(bean.getTitles());
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setTextColor(NORMAL_COLOR);
            int padding = (int) dp(context, 12);
            setPadding(padding, 0, padding, 0);
            pointPaint.setColor(POINT_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (showPoint) {
                float radius = dp(getContext(), 3);
                // The point sits at the middle of the right padding, half a text height above the
                // vertical centre, so it lands near the top end of the text.
                canvas.drawCircle(getWidth() - getPaddingRight() / 2f, getHeight() / 2f - getTextSize() / 2, radius, pointPaint);
            }
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(SELECTED_COLOR);
            setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(NORMAL_COLOR);
            setTypeface(Typeface.DEFAULT);
        }

        /**
         * Left empty because the colour switches only on full selection, not partway through a
         * scroll.
         */
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    /**
     * A dot under the selected title, sliding along while the pager scrolls.
     */
    private static class DotIndicator extends View implements IPagerIndicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<Rect> positions = new ArrayList<>();
        /**
         * -1 means no position is known yet, so onDraw draws nothing until the first scroll or
         * position update.
         */
        private float centerX = -1;
        /**
         * Kept so the dot can be placed again on the selected title when fresh title positions
         * arrive.
         */
        private int selected;

        DotIndicator(Context context) {
            super(context);
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (centerX < 0) {
                return;
            }
            float radius = dp(getContext(), 2);
            // The centre sits two radii above the bottom edge: with a 2 dp radius the dot's centre
            // is 4 dp up and its lower edge 2 dp up.
            canvas.drawCircle(centerX, getHeight() - radius * 2, radius, paint);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Ignores positions outside the known titles, which also covers calls made before any
            // positions arrive.
            if (position < 0 || position >= positions.size()) {
                return;
            }
            float from = positions.get(position).centerX();
            float to = position + 1 < positions.size() ? positions.get(position + 1).centerX() : from;
            // Linear move between neighbouring centres: from 100 to 200 at offset 0.25 gives 125;
            // on the last title from and to match, so the dot stays put.
            centerX = from + (to - from) * positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selected = position;
            onPageScrolled(position, 0, 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPositionDataProvide(List<Rect> positions) {
            this.positions = positions;
            onPageScrolled(selected, 0, 0);
        }
    }
}
