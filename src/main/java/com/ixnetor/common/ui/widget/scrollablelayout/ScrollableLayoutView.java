/*
 * Scrolls its own content so that a header slides out of view before vertical drags reach an inner
 * scrollable page. onFinishInflate picks out the tab indicator and view pager from the children,
 * and onMeasure takes child 0 as the header. onMeasure derives the scroll range maxY and makes the
 * layout maxY taller than its given height. dispatchTouchEvent scrolls the layout during a drag
 * and starts a Scroller fling on release. computeScroll then either keeps scrolling the layout or
 * hands the rest of the fling to the current ScrollableHelper container. scrollBy and scrollTo
 * clamp to [minY, maxY] and record mCurY, which isStickied compares with maxY.
 */
package com.ixnetor.common.ui.widget.scrollablelayout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.utils.ScreenUtils;
import com.ixnetor.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description:Custom ScrollView for holding a view and a ScrollView it yourself.
 * support viewPager
 */

public class ScrollableLayoutView extends LinearLayout {

    /**
     * The direction of the last fling comes from the sign of the release Y velocity, and
     * computeScroll branches on it.
     */
    private static final int DIRECTION_UP = 1;
    private static final int DIRECTION_DOWN = 2;

    private View mHeadView;
    private View mTabView;
    private RtlViewPager childViewPager;
    private int blankHeight;

    private int mTouchSlop;
    private int mMaximumVelocity;

    /**
     * maxY is recomputed on every measure pass; minY stays 0, so the scroll range is [0, maxY].
     */
    private int maxY = 0;//最大可滑动距离
    private int minY = 0;
    /**
     * mLastY gives the per-move delta, while mDownX and mDownY give the total displacement since
     * the down event, which is compared with the touch slop.
     */
    private float mLastY;
    private float mDownY;
    private float mDownX;
    /**
     * verticalScrollTag is re-judged on each move from the total displacement, so it can flip back
     * to false if the gesture turns horizontal.
     */
    private boolean verticalScrollTag = false;
    /**
     * isClickHead is true when the down point fell on the header in content coordinates; it lets
     * the layout move even while stuck.
     */
    private boolean isClickHead;

    /**
     * mDisallowIntercept is reset on each down; while it is true, move events skip this layout's
     * own scrolling.
     */
    private boolean mDisallowIntercept;
    private Scroller mScroller;
    private int mDirection;
    /**
     * mLastScrollerY is the Scroller Y from the previous frame, used for the per-frame delta when
     * flinging down.
     */
    private int mLastScrollerY;
    /**
     * mCurY is the last clamped Y given to scrollTo; View.scrollBy routes through scrollTo, so
     * drags update it too.
     */
    private int mCurY;
    private ScrollableHelper mScrollable;
    /**
     * tittleBarHeight is subtracted from the header height, so at maxY a strip that high of the
     * header is still visible.
     */
    private int tittleBarHeight;
    private int sysVersion;


    public ScrollableLayoutView(Context context) {
        this(context, null);
    }

    public ScrollableLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Touch slop separates taps from drags, and the maximum fling velocity caps what
        // VelocityTracker reports.
        mScroller = new Scroller(context);
        mScrollable = new ScrollableHelper();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();

        sysVersion= Build.VERSION.SDK_INT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The last MagicIndicator child becomes the tab view and the last RtlViewPager child
        // becomes the pager; other children are not recorded here.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof MagicIndicator){
                mTabView =view;
            }else if(view instanceof RtlViewPager){
                childViewPager = (RtlViewPager) view;
            }
        }

        if (mHeadView != null && !mHeadView.isClickable()) {
            mHeadView.setClickable(true);
        }
        Log.i("scrollableLayout-->", " onFinishInflate");
    }

    /**
     * lastMaxY is the maxY seen at the previous layout pass, used to detect that the scroll range
     * shrank.
     */
    private int lastMaxY = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (lastMaxY > maxY) {
            // When the range shrinks, the scroll is pulled back after 300 ms. Example: lastMaxY
            // 800, maxY 500, mCurY 700 gives scrollTo(0, 500).
            postDelayed(() -> scrollTo(0, Math.min(mCurY, maxY)), 300);
        }
        lastMaxY = maxY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //将整个SrollableLayout的宽高信息初始化赋值后
        mHeadView = getChildAt(0);
        // A height spec of 0 is UNSPECIFIED, so the header and the tab view are measured at their
        // natural heights.
        measureChildWithMargins(mHeadView, widthMeasureSpec, 0, 0, 0);
        mHeadHeight = mHeadView.getMeasuredHeight();
        measureChildWithMargins(mTabView, widthMeasureSpec, 0, 0, 0);

        int screenHeight = ScreenUtils.getScreenHeight1(getContext());
        int subScrollViewHeigh = mScrollable.getSubScrollHeight();
        int tabViewHeight = mTabView.getMeasuredHeight();
        // headNum counts the whole screens the header spans, by integer division. Example: 2400 /
        // 2000 = 1.
        int headNum = mHeadHeight / screenHeight;

        if (childViewPager != null) {
            if (subScrollViewHeigh > 0 && headNum >= 1) {
                if (mHeadHeight + subScrollViewHeigh + tabViewHeight < (headNum + 1) * screenHeight) {
                    // Example with screen 2000, header 2400, sub-scroll 500, tab 100, blank 0:
                    // 3000 < 4000, so maxY = 2400 + 500 + 100 - 2000 = 1000.
                    maxY = mHeadHeight + subScrollViewHeigh + tabViewHeight+blankHeight - screenHeight;
                }else{
                    // In the other cases the whole header except the title-bar strip scrolls away.
                    // Example: 600 - 150 = 450.
                    maxY = mHeadHeight - tittleBarHeight;
                }
            } else {
                maxY = mHeadHeight - tittleBarHeight;
            }
        }else{
            maxY = mHeadHeight - tittleBarHeight;
        }
        //若是tabView不可见,这种情况下需要保留20dp的粘性，使得页面有拖动球的效果
        if(mTabView!=null && mTabView.getVisibility() == GONE){
            if(mHeadHeight > screenHeight){
                // With the tab hidden, a header taller than the screen scrolls just past its
                // bottom by 20dp; a shorter header gets maxY 0, meaning no scrolling.
                maxY = mHeadHeight - screenHeight+ DensityUtil.dip2px(20);
            }else {
                maxY = 0;
            }
        }

        // The extra maxY of height keeps the viewport filled once the layout has scrolled by maxY.
        // Example: a spec size of 1800 with maxY 450 becomes exactly 2250.
        int height = MeasureSpec.getSize(heightMeasureSpec) + maxY;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int mHeadHeight;

    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }
    private OnScrollListener onScrollListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // dx and dy are measured from the last down point before the switch, so on a down event
        // they use the previous gesture; the DOWN case then resets the origin.
        float x = event.getX();
        float y = event.getY();
        float dx = Math.abs(x - mDownX);
        float dy = Math.abs(y - mDownY);
        obtainVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDisallowIntercept = false;
                verticalScrollTag = false;
                mDownX = x;
                mDownY = y;
                mLastY = y;
                checkIsClickHead((int) y, mHeadHeight, getScrollY());
                // Aborting the fling lets the finger catch the content where it is.
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDisallowIntercept) {
                    break;
                }
                // dragY is positive when the finger moves up, which scrolls the content up.
                float dragY = mLastY - y;
                mLastY = y;
                //进行dx,dy的判定，若滑动倾向于沿x轴，则交由子view进行事件处理，若沿y轴，则设置ScrollableLayout为拖动标志位
                if (dx > mTouchSlop && dx > dy) {
                    verticalScrollTag = false;
                } else if (dy > mTouchSlop && dy > dx) {
                    verticalScrollTag = true;
                }
                if (verticalScrollTag) {
                    // The layout follows the finger until it is stuck at maxY, and even when stuck
                    // if the inner container is at its top or the touch began on the header.
                    if (!isStickied() || mScrollable.isTop() || isClickHead) {
                        //进行headView的跟随式拉动
                        scrollBy(0, (int) (dragY + 0.5));
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (verticalScrollTag) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    float yVelocity = mVelocityTracker.getYVelocity();
                    mDirection = yVelocity > 0 ? DIRECTION_DOWN : DIRECTION_UP;
                    //进行fling，提供动态的松手后自主滑动效果。
                    mScroller.fling(0, getScrollY(), 0, -(int) yVelocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    mLastScrollerY = getScrollY();
                    invalidate();
                    // After a real drag that began on the header or while not stuck, children
                    // receive the UP as CANCEL so they do not treat it as a click. The original
                    // action is then restored.
                    if (dx > mTouchSlop || dy > mTouchSlop) {
                        if (isClickHead || !isStickied()) {
                            int action = event.getAction();
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            boolean b = super.dispatchTouchEvent(event);
                            event.setAction(action);
                            return b;
                        }
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        // Every other event reaches the children unchanged, and the layout always reports it as
        // consumed.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * 检测是否为点击了head
     */
    private void checkIsClickHead(int y, int mHeadHeight, int currentY) {
        // Adding the scroll offset converts the view-relative y to a content y. Example: y 300
        // with scroll 400 against a header of 600 gives 700, which is not on the header.
        isClickHead = (y + currentY) <= mHeadHeight;
    }

    private VelocityTracker mVelocityTracker;

    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the fling has finished, ending these frames.
        if (mScroller.computeScrollOffset()) {
            int currY = mScroller.getCurrY();
            //向上滑动
            if (mDirection == DIRECTION_UP) {
                //是否固定
                if (isStickied()) {
                    // Once stuck, the rest of the fling distance, its current velocity and its
                    // remaining time go to the inner container, and the layout's own fling stops.
                    int dy = mScroller.getFinalY() - currY;
                    int duration =calcDuration(mScroller.getDuration(),mScroller.timePassed());
                    mScrollable.smoothScrollBy(getScrollerVelocity(dy,duration), dy, duration);
                    mScroller.abortAnimation();
                    return;
                } else {
                    scrollTo(0, currY);
                    invalidate();
                }
                //向下滑动
            } else {
                // When flinging down, the layout moves by the per-frame delta rather than to the
                // absolute fling Y. This lets it start from wherever it is once the inner
                // container reaches its top.
                if (mScrollable.isTop() || isClickHead) {
                    int dy = currY - mLastScrollerY;
                    int des = getScrollY() + dy;
                    scrollTo(0, des);
                    // The fling is stopped as soon as the layout has clamped to minY.
                    if (mCurY <= minY) {
                        mScroller.abortAnimation();
                        return;
                    }
                }
                invalidate();
            }
            // This is skipped on the early returns, which already aborted the Scroller.
            mLastScrollerY = currY;
        }
    }

    private int getScrollerVelocity(int dy,int duration) {
        if (mScroller == null) {
            return 0;
        }
        // On API 14 and later the Scroller's live velocity is used; otherwise the average over the
        // remaining distance and time.
        if(sysVersion >=14){
            return (int) mScroller.getCurrVelocity();
        }
        return dy/duration;
    }

    @Override
    public void scrollBy(int x, int y) {
        int curScrollY = getScrollY();
        // The delta is turned into an absolute target, clamped, and turned back into a delta.
        // Example: current 400, maxY 450, delta 100 gives a target of 500, clamped to 450, so
        // super.scrollBy moves by 50.
        y += curScrollY;
        if (y >= maxY) {
            y = maxY;
        } else if (y <= minY) {
            y = minY;
        }
        super.scrollBy(x, y - curScrollY);
    }

    @Override
    public void scrollTo(int x, int y) {
        // maxY is checked first, so if maxY is below minY the result is maxY. The listener gets
        // the clamped value before the view moves.
        if (y >= maxY) {
            y = maxY;
        } else if (y <= minY) {
            y = minY;
        }
        mCurY = y;
        if(onScrollListener!=null)onScrollListener.onScroll(y,maxY);
        super.scrollTo(x, y);
    }


    public boolean isStickied() {
        // This is exact equality, so stuck means clamped at exactly maxY.
        return mCurY == maxY;
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer scrollableContainer) {
        // The registered container is the one that isTop and smoothScrollBy act on during touches
        // and flings.
        mScrollable.setCurrentScrollableContainer(scrollableContainer);
    }

    public void setTittleBarHeight(int height){
        // tittleBarHeight and blankHeight are only read in the next onMeasure; these setters do
        // not request a layout.
        this.tittleBarHeight = height;
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public void setBlankHeight(int blankHeight) {
        this.blankHeight = blankHeight;
    }

    /**
     * 计算动画时长，总时长-已过时长
     */
    private int calcDuration(int duration,int currentPlayTime){
        // Example: 2000 total and 600 elapsed leaves 1400.
        return duration-currentPlayTime;
    }

}
