/*
 * A RecyclerView that wraps the caller's adapter so an optional head view sits at position 0 and
 * an optional foot view at the last position. It also lets a row slide sideways to reveal a strip
 * of mRightViewWidth pixels behind it. onInterceptTouchEvent records the down point and takes over
 * the gesture once sideways movement beats vertical movement and the touch slop. onTouchEvent then
 * scrolls that row's content with the finger, and on up or cancel snaps it open or shut depending
 * on whether it passed half the strip. Snapping is animated by ScrollHandler in timed scrollTo
 * steps, and offsets are mirrored in right-to-left layouts.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.util.UiTool;

public class HFRecyclerView extends RecyclerView {
    /**
     * When non-null this view occupies wrapper position 0 and is never swiped, because
     * judgeIsHeadView matches it.
     */
    private View mHeadView;
    /**
     * When non-null this view occupies the last wrapper position and is likewise excluded from
     * swiping.
     */
    private View mFootView;
    /**
     * The adapter actually handed to RecyclerView; created lazily by setHeadView, setFootView or
     * setAdapter and then reused, so the inner adapter can be swapped without losing head and
     * foot.
     */
    private HeadFootAdapter mWrapperAdapter;
    private float mFirstX;
    private float mFirstY;
    /**
     * Set once a move is classified as a horizontal swipe; while true both touch methods consume
     * events, and it is cleared only when the finger lifts after a swipe.
     */
    private boolean mDragable;
    /**
     * Row under the finger at ACTION_DOWN from findChildViewUnder; null when the touch lands
     * outside any child, in which case nothing scrolls.
     */
    private View mCurrentItemView;
    /**
     * Last row whose swipe ended, kept so the next gesture and the public show and hide methods
     * can act on it.
     */
    private View mPreItemView;
    /**
     * Width in pixels of the revealed strip; while it is 0 the range checks in onTouchEvent reject
     * every offset, so no row moves.
     */
    private int mRightViewWidth;
    /**
     * One flag for the whole list, not per row: every showRight sets it and every hideRight clears
     * it, so after hideAllRightView it is false.
     */
    private boolean mIsRightShow;
    /**
     * A Boolean tag on the touched row under R.id.hfrecycler_view_swipe_tag overrides this value
     * on each touch.
     */
    private boolean mEnableDrag;//是否支持侧滑

    public HFRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public HFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HFRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * System minimum distance in pixels before a move counts as scrolling, read once in init.
     */
    private int mTouchSlope;

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlope = configuration.getScaledTouchSlop();
        LogUtils.debug("touch slop-->>" + mTouchSlope);
    }

    /**
     * Decides whether to take the gesture away from the children; the row's swipe tag is applied
     * to mCurrentItemView as it stands before this event is handled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LogUtils.i("onInterceptTouchEvent - e.getAction()->" + e.getAction());
        LogUtils.i("onInterceptTouchEvent-->  mEnableDrag：" + mEnableDrag + "  judgeIsHeadView()：" + judgeIsHeadView() + "  judgeIsFootView()：" + judgeIsFootView());
        if (mCurrentItemView != null && mCurrentItemView.getTag(R.id.hfrecycler_view_swipe_tag) != null) {
            mEnableDrag = (Boolean) mCurrentItemView.getTag(R.id.hfrecycler_view_swipe_tag);
        }
        boolean result = false;
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstX = (int) e.getX();
                mFirstY = (int) e.getY();
                mCurrentItemView = this.findChildViewUnder(x, y);//获取要侧滑的view
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mFirstX;
                float deltaY = y - mFirstY;
                // Example: with a slop of 16 px, moving 20 px sideways and 5 px down marks a
                // swipe; 20 px sideways and 25 px down does not.
                if (!mDragable && Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > mTouchSlope) {//手指水平滑动处理
                    mDragable = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture animates every attached row's strip closed.
                hideAllRightView();
                break;
        }

        // Once a swipe is recognised on a swipe-enabled row every later event is intercepted, so
        // the child receives a cancel and the rest of the gesture goes to onTouchEvent.
        if (mDragable && mEnableDrag) {
            result = true;
        } else {
            result = super.onInterceptTouchEvent(e);
        }
        return result;
    }

    /**
     * Covers only the currently attached children, head and foot included, animating each back to
     * scrollX 0.
     */
    private void hideAllRightView() {//隐藏所有view的右边侧滑栏目
        for (int i = 0; i < getChildCount(); i++) {
            hideRight(getChildAt(i));
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        LogUtils.i("onTouchEvent-->  mEnableDrag：" + mEnableDrag + "  judgeIsHeadView()：" + judgeIsHeadView() + "  judgeIsFootView()：" + judgeIsFootView());
        boolean result = false;
        float x = e.getX();
        float y = e.getY();
        LogUtils.i("onTouchEvent - e.getAction()->" + e.getAction());
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstX = e.getX();
                mFirstY = e.getY();
                mCurrentItemView = this.findChildViewUnder(x, y);
                // The touched row's tag decides for this gesture whether swiping is allowed.
                if (mCurrentItemView != null && mCurrentItemView.getTag(R.id.hfrecycler_view_swipe_tag) != null) {
                    mEnableDrag = (Boolean) mCurrentItemView.getTag(R.id.hfrecycler_view_swipe_tag);
                }
                result = mDragable && mEnableDrag ? true : super.onTouchEvent(e);
                break;
            case MotionEvent.ACTION_MOVE:
                // Rows with swiping off, the head view and the foot view fall through to normal
                // list scrolling.
                if (mEnableDrag && !judgeIsHeadView() && !judgeIsFootView()) {
                    float deltaX = x - mFirstX;
                    float deltaY = y - mFirstY;
                    if (!mDragable) {
                        // Unlike onInterceptTouchEvent, this uses a fixed 30 px threshold instead
                        // of the system touch slop.
                        if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 30) {
                            mDragable = true;//当水平位移大于竖直位移且大于30时候，该事件执行侧滑
                        } else {
                            /**
                             * 当水平位移小于竖直位移时
                             *  a.当前列表是打开侧滑View的状态，如果竖直位移大于系统判断移动的最小位移，则关闭当前侧滑view.(用户希望关闭侧滑View)
                             *  b.其他情况不做处理（列表滑动）
                             */
                            if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > mTouchSlope && mIsRightShow) {
                                if (mPreItemView != null) {
                                    hideRight(mPreItemView);
                                }
                            }
                        }
                    }
                    if (mDragable) {
                        //当外层scrollView在滑动时候，内部列表不应该执行侧滑
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Example, left-to-right with width 200 and a row open: a finger moving 50
                        // px right gives deltaX 50 - 200 = -150, so the row scrolls to 150 and
                        // closes gradually from its open position.
                        if (mIsRightShow) {// 如果显示
                            if (isRTL()) {
                                deltaX = deltaX + mRightViewWidth;//水平位移。 当前显示列表是瞿滑出的right的view是，滑动时候+mRightViewWidth
                            } else {
                                deltaX = deltaX - mRightViewWidth;//水平位移。 当前显示列表是瞿滑出的right的view是，滑动时候-mRightViewWidth
                            }
                        }
                        // Starting a swipe on a different row animates the previously opened row
                        // closed.
                        if (mIsRightShow) {//判断是否有滑动的view ，如果有，且不是当前滑动的view，则获取scrollX的值关闭之前滑动的view
                            if (mPreItemView != null && mPreItemView != mCurrentItemView) {
                                hideRight(mPreItemView);
                            }
                        }
                        //如果是正向，手指往kXscorll方向滑动的距离大于0小于右边出现的view时候，为当前滑动的view执行Scrollq侧滑
                        if (isRTL()) {
                            // In right-to-left layouts only offsets between 0 and the strip width
                            // apply, giving a negative scrollX that moves the content right.
                            if (deltaX > 0 && deltaX < mRightViewWidth && mCurrentItemView != null) {
                                LogUtils.i("mCurrentItemView 在滑动->" + mCurrentItemView.hashCode());
                                mCurrentItemView.scrollTo((int) -deltaX, 0);
                            }
                        } else {
                            // Offsets past the strip or in the closing direction are ignored, so
                            // the row keeps its last position; for example, with width 200, deltaX
                            // -250 leaves it where it was.
                            if (deltaX < 0 && deltaX > -mRightViewWidth && mCurrentItemView != null) {
                                LogUtils.i("mCurrentItemView 在滑动->" + mCurrentItemView.hashCode());
                                mCurrentItemView.scrollTo((int) -deltaX, 0);//向左滑动
                            }
                        }
                    }
                    result = mDragable && mEnableDrag ? true : super.onTouchEvent(e);
                    break;
                } else {
                    return super.onTouchEvent(e);
                }
            // No break here: a cancelled swipe falls through to the release handling so the row
            // still snaps.
            case MotionEvent.ACTION_CANCEL:
                LogUtils.i("ACTION_CANCEL");
            case MotionEvent.ACTION_UP://手指抬起，
                if (mEnableDrag && !judgeIsHeadView() && !judgeIsFootView()) {
                    if (mDragable) {
                        //一个侧滑的事件处理完后重置获得焦点的状态
                        getParent().requestDisallowInterceptTouchEvent(false);
                        if (mCurrentItemView != null) {
                            mPreItemView = mCurrentItemView;
                            //然后根据移动的位置决定是否显示或者隐藏RIGHT
                            if (Math.abs(mCurrentItemView.getScrollX()) > mRightViewWidth / 2) {
                                showRight(mPreItemView);
                            } else {
                                hideRight(mPreItemView);
                            }
                        }
                        // Resetting both fields makes the next gesture start unclassified; with
                        // mCurrentItemView null, the head and foot checks match nothing until the
                        // next down.
                        mDragable = false;//手指抬起，关闭滑动，滑动结束
                        mCurrentItemView = null;// item置空
                    } else {//未拖动
                        //未拖动，关闭所有的侧滑view
                        hideAllRightView();
                    }
                    result = mDragable && mEnableDrag ? true : super.onTouchEvent(e);
                    break;
                } else {
                    return super.onTouchEvent(e);
                }
            // Other actions, such as secondary pointers, go to the base class unless a swipe is in
            // progress.
            default:
                result = mDragable && mEnableDrag ? true : super.onTouchEvent(e);
                break;
        }
        return result;
    }

    /**
     * 判断是否点击的是headView
     */
    private boolean judgeIsHeadView() {
        return mHeadView != null && mCurrentItemView == mHeadView;
    }


    /**
     * 判断是否点击的是footView
     */
    private boolean judgeIsFootView() {
        return mFootView != null && mCurrentItemView == mFootView;
    }

    /**
     * RIGHT显示动画
     */
    private void showRight(View view) {
        ScrollHandler scrollHandler = new ScrollHandler();
        //ScrollX在right隐藏时是0，显示时候是正rightViewWidth,所以这里from为当前的从值，to为rightViewWidth
        scrollHandler.startScroll(view, view.getScrollX(), mRightViewWidth * (isRTL() ? -1 : 1));
        mIsRightShow = true;
    }

    /**
     * RIGHT隐藏动画
     */
    private void hideRight(View view) {
        ScrollHandler scrollHandler = new ScrollHandler();
        //ScrollX在right隐藏时是0，显示时候是正rightViewWidth,所以这里from为当前的从值，to为0
        scrollHandler.startScroll(view, view.getScrollX(), 0);
        mIsRightShow = false;
    }

    /**
     * 直接隐藏，不使用scrollerHandler进行平滑滑动
     *
     * @param view 需要隐藏的被滑动的view
     */
    private void hideRightWithoutSrcoll(View view) {
        view.scrollTo(0, 0);
        mIsRightShow = false;
    }

    /**
     * 外部直接调用隐藏，但是调用外部处，需要对需要隐藏的view进行判断
     */
    public void hideRight() {
        if (mPreItemView != null) {
            hideRightWithoutSrcoll(mPreItemView);
        }
    }


    /**
     * 外部直接调用隐藏，但是调用外部处，需要对需要隐藏的view进行判断
     */
    public void hideRightWithoutScroll() {
        if (mPreItemView != null) {
            hideRightWithoutSrcoll(mPreItemView);
        }
    }

    /**
     * 外部直接调用显示，但是调用外部处，需要对需要显示的view进行判断
     */
    public void showRight() {
        if (mPreItemView != null) {
            showRight(mPreItemView);
        }
    }

    /**
     * 设置HeadView
     */
    public void setHeadView(View headView) {
        mHeadView = headView;
        if (mWrapperAdapter == null) {
            mWrapperAdapter = new HeadFootAdapter(null);
        }
        mWrapperAdapter.notifyDataSetChanged();
    }

    /**
     * 设置footView
     */
    public void setFootView(View footView) {
        mFootView = footView;
        if (mWrapperAdapter == null) {
            mWrapperAdapter = new HeadFootAdapter(null);
        }
        mWrapperAdapter.notifyDataSetChanged();

    }

    /**
     * 设置侧滑出的Right宽度
     */
    public void setRightViewWidth(int width) {
        mRightViewWidth = width;
    }

    /**
     * 获得滑动出来的View的长度
     */
    public int getRightViewWidth() {
        return mRightViewWidth;
    }

    /**
     * 是否需要打开列表的侧滑功能
     */
    public void setEnableDrag(boolean enable) {
        mEnableDrag = enable;
    }

    /**
     * One wrapper is kept for the view's lifetime: swapping the inner adapter moves the data
     * observer from the old adapter to the new one, so only current notifications are forwarded.
     * Passing null leaves a list showing just head and foot.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapperAdapter == null) {
            mWrapperAdapter = new HeadFootAdapter(adapter);
        } else {
            if (mWrapperAdapter.mAdapter != null) {
                mWrapperAdapter.mAdapter.unregisterAdapterDataObserver(mWrapperAdapter.dataObserver);
            }
            mWrapperAdapter.mAdapter = adapter;
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mWrapperAdapter.dataObserver);
        }
        // RecyclerView receives the wrapper, not the caller's adapter, so getAdapter returns the
        // HeadFootAdapter.
        super.setAdapter(mWrapperAdapter);
    }

    /**
     * Maps wrapper positions to inner positions and keeps view types 0 and 1 for head and foot by
     * shifting inner types up by 2. Example: 3 inner items plus head and foot give a count of 5;
     * position 0 is the head, 4 is the foot, and 1 to 3 map to inner 0 to 2.
     */
    public class HeadFootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEAD = 0;
        private static final int TYPE_FOOT = 1;
        private static final int TYPE_LIST = 2;
        private Adapter mAdapter;

        public HeadFootAdapter(Adapter adapter) {
            mAdapter = adapter;
        }


        /**
         * Forwards inner notifications with positions shifted by the head offset.
         */
        private AdapterDataObserver dataObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headViewCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headViewCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headViewCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headViewCount(), toPosition + headViewCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headViewCount(), itemCount);
            }
        };

        @Override
        public int getItemCount() {
            int size = 0;
            if (mAdapter != null) {
                size += mAdapter.getItemCount();
            }
            if (mHeadView != null) {
                size++;
            }
            if (mFootView != null) {
                size++;
            }
            return size;
        }

        /**
         * The head and foot holders wrap the same View instance each time; any other type has the
         * 2 subtracted before the inner adapter creates the holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEAD:
                    return new ViewHolder(mHeadView) {
                    };
                case TYPE_FOOT:
                    return new ViewHolder(mFootView) {
                    };
                default:
                    return mAdapter.onCreateViewHolder(parent, viewType - 2);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //默认TYPE的值为2.
            if (getItemViewType(position) >= 2) {
                mAdapter.onBindViewHolder(holder, position - headViewCount());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The head is checked before the foot, so with both set and no inner items position 0
            // is the head and position 1 the foot.
            if (null != mHeadView && position == 0) {
                return TYPE_HEAD;
            } else if (mFootView != null && position == getItemCount() - 1) {
                return TYPE_FOOT;
            }
            // Example: inner type 0 becomes 2 and inner type 1 becomes 3.
            return mAdapter.getItemViewType(position - headViewCount()) + 2;
        }


        private int headViewCount() {
            return mHeadView != null ? 1 : 0;
        }
    }


    /**
     * Animates a view's horizontal scroll through a chain of delayed messages; each message
     * carries the view and a Bundle holding step size, index, count and endpoints. The no-argument
     * Handler constructor binds it to the calling thread's Looper, here the thread that delivers
     * touch events.
     */
    private class ScrollHandler extends Handler {
        private static final int WHAT = 1;
        private static final int DURATION = 100;//动画效果时长，ms
        /**
         * Used both as the delay between steps in milliseconds and as the number of steps.
         */
        private static final int DURATION_STEP = 10;
        private static final String KEY_STEP_X = "step_x";
        private static final String KEY_STEP_COUNT = "step_count";
        private static final String KEY_STEP_INDEX = "step_index";
        private static final String KEY_FROM_X = "from_x";
        private static final String KEY_TO_X = "to_x";

        public void startScroll(View view, int fromX, int toX) {//以DURATION为动画效果时长，毫秒，把运动拆分成各个小步骤
            Message message = obtainMessage(WHAT);
            Bundle bundle = new Bundle();
            int deltaX = toX - fromX;
            // Example: scrolling from 120 to 200 gives deltaX 80 and stepX = 80 * 10 / 100 = 8 px
            // per step.
            int stepX = (int) (deltaX * DURATION_STEP * 1.0f / DURATION);
            bundle.putInt(KEY_STEP_X, stepX);
            bundle.putInt(KEY_STEP_INDEX, 0);
            bundle.putInt(KEY_STEP_COUNT, DURATION_STEP);
            bundle.putInt(KEY_FROM_X, fromX);
            bundle.putInt(KEY_TO_X, toX);
            message.obj = view;
            message.setData(bundle);
            message.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {
                View view = (View) msg.obj;
                Bundle bundle = msg.getData();
                int stepX = bundle.getInt(KEY_STEP_X);
                int stepCount = bundle.getInt(KEY_STEP_COUNT);
                int fromX = bundle.getInt(KEY_FROM_X);
                int toX = bundle.getInt(KEY_TO_X);
                int index = bundle.getInt(KEY_STEP_INDEX);
                // Each position is computed from the start point rather than accumulated, so no
                // rounding error builds up between steps.
                int newFromX = fromX + stepX * index;
                // Continuing the example: indexes 0 to 8 scroll to 120, 128, up to 184, 10 ms
                // apart, and index 9 jumps to exactly 200, absorbing any truncation of stepX. When
                // the distance is under 10 px, stepX is 0 and the view stays put until that final
                // jump.
                if (index < stepCount - 1 && newFromX != toX) {//结束条件.
                    view.scrollTo(newFromX, 0);
                    // The same Bundle is reused for the next message with only the index advanced.
                    bundle.putInt(KEY_STEP_INDEX, ++index);
                    Message newMessage = obtainMessage();
                    newMessage.what = WHAT;
                    newMessage.obj = view;
                    newMessage.setData(bundle);
                    sendMessageDelayed(newMessage, DURATION_STEP);
                } else {
                    view.scrollTo(toX, 0);
                }
            }
        }
    }


    /**
     * Evaluated on every call through UiTool, so a direction change is seen at the next touch or
     * animation.
     */
    private boolean isRTL() {
        return UiTool.isRTL(getContext());
    }
}
