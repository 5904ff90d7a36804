// Stand-in for ConvenientBanner (bigkoo): pages its items with a ViewPager (each page made by a
// Holder from the creator), shows a dot per page, can loop, and turns the pages on a timer
// (paused while touched).
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private static final int LOOP_FACTOR = 300;

    private final CBLoopViewPager mViewPager;
    private final LinearLayout mPointContainer;
    private final ArrayList<ImageView> mPointViews = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private List<T> mDatas = new ArrayList<>();
    private int[] mPageIndicatorId;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private boolean mCanTurn;
    private long mTurningDelay;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mDatas.size() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                PagerAdapter adapter = mViewPager.getAdapter();
                mViewPager.setCurrentItem(adapter != null && next >= adapter.getCount() ? 0 : next, next != 0);
                postDelayed(this, mTurningDelay);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new CBLoopViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        int margin = Math.round(10 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        addView(mPointContainer, lp);
        setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = mDatas.isEmpty() ? 0 : position % mDatas.size();
                updatePoints(real);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null && !mDatas.isEmpty()) {
                    mOnPageChangeListener.onPageScrolled(position % mDatas.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas != null ? datas : new ArrayList<T>();
        mViewPager.setRealCount(mDatas.size());
        mViewPager.setAdapter(new PageAdapter());
        mViewPager.setCurrentItem(startItem(0), false);
        buildPoints();
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        int real = mViewPager.getRealItem();
        mCanLoop = canLoop;
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
            mViewPager.setCurrentItem(startItem(real), false);
        }
        return this;
    }

    public void setcurrentitem(int index) {
        mViewPager.setCurrentItem(startItem(index), false);
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mPageIndicatorId = pageIndicatorId;
        buildPoints();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mPointContainer.getLayoutParams();
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        mPointContainer.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mPointContainer.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public void setManualPageable(boolean manualPageable) {
        mViewPager.setCanScroll(manualPageable);
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    public CBLoopViewPager getViewPager() {
        return mViewPager;
    }

    public ConvenientBanner startTurning(long turningDelay) {
        stopTurning();
        mCanTurn = true;
        mTurning = true;
        mTurningDelay = turningDelay;
        postDelayed(mTurnTask, turningDelay);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (mCanTurn) {
                mTurning = false;
                removeCallbacks(mTurnTask);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mCanTurn) {
                mTurning = true;
                postDelayed(mTurnTask, mTurningDelay);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean looping() {
        return mCanLoop && mDatas.size() > 1;
    }

    private int startItem(int realIndex) {
        return looping() ? mDatas.size() * (LOOP_FACTOR / 2) + realIndex : realIndex;
    }

    private void buildPoints() {
        mPointContainer.removeAllViews();
        mPointViews.clear();
        if (mPageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            mPointViews.add(point);
            mPointContainer.addView(point);
        }
        updatePoints(mViewPager.getRealItem());
    }

    private void updatePoints(int real) {
        if (mPageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(mPageIndicatorId[i == real ? 1 : 0]);
        }
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? mDatas.size() * LOOP_FACTOR : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % mDatas.size();
            @SuppressWarnings("unchecked")
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, mDatas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }
}
