/*
 * Feeds a vertically swiping room pager that reports Integer.MAX_VALUE pages but recycles four
 * FrameLayout containers, chosen by position modulo 4, each with a background ImageView at child
 * 0. A single LivePanelView is moved into the selected page's container only after scrolling
 * settles: onPageSelected flags the change, and moveToOtherRoomActions runs either at once, if the
 * pager is idle, or on the next SCROLL_STATE_IDLE. The containers above and below the current one
 * get blurred, downscaled avatars of the neighbouring anchors. ready and listChangeNotify rebuild
 * all container state from the model's room list, while listChange only refreshes scroll ability,
 * position and previews.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.live.widget.LivePanelView;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间，上下滑动的Adapter
 */

public class RoomVerticalPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public static final int SLIDE_OFFSET_COUNT = 20000;

    private Context mContext;

    private List<RoomEntity> mRoomList; // 直播间列表

    private ViewerContract.ViewerModel mModel;
    private ViewerContract.ViewerView mView;
    private ViewerContract.ViewerPresent mPresent;

    private RoomVerticalViewPager mVerticalViewPager;
    /**
     * Four reused page containers: child 0 is always the background ImageView, child 1 is the
     * LivePanelView when this container holds it, and an optional child 2 is removed first by
     * listChange and listChangeNotify.
     */
    private List<View> mCacheViews;
    /**
     * The one panel moved between containers; it is set only through setCurrentLivePanelView,
     * which ignores null.
     */
    private LivePanelView mLivePanelView;
    private int mLastCachePosition = -1; // 上一次放置LivePanelView的缓存位置

    private int mCurTruePosition = -1; // 第一次进来的时候是-1，之后在滑动后，永远记录ViewPager总当前滚动到的位置
    private boolean mScrollAbility; // 只有一个直播间的时候，不能上下滑动，没有滑动效果
    private VerticalPageSelectedListener mVerticalPageSelectedListener;

    /**
     * Blurred avatar bitmaps of the previous and next anchors, exposed through the getters; they
     * are set to null on reset or when the matching URL is empty.
     */
    private Bitmap mPreOneBitmap;
    private Bitmap mNextOneBitmap;
    /**
     * Starts true so that a selection arriving before any scroll-state callback is handled at
     * once.
     */
    private boolean mScrollStateIDLE = true;
    private boolean mBeenCreated; // 用于屏蔽掉第一次的onPageSelected回调
    private boolean mIsOtherPage; // 用于记录当前是否在滑动别的直播间

    public RoomVerticalPagerAdapter(Context context,
                                    List<RoomEntity> roomList,
                                    RoomVerticalViewPager viewPager) {
        mContext = context;
        mRoomList = roomList;
        mVerticalViewPager = viewPager;

        // 4个循环复用的容器，每个容器最底层是背景图
        mCacheViews = new ArrayList<>(4);
        // With four containers, four consecutive positions each get their own view; for example,
        // positions 8 to 11 map to containers 0 to 3.
        for (int i = 0; i < 4; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            ImageView ivBg = new ImageView(mContext);
            ivBg.setBackgroundResource(R.mipmap.broadcast_live_bg);
            ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams frvLP = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.addView(ivBg, frvLP);
            mCacheViews.add(frameLayout);
        }
        mScrollAbility = getScrollAbility();
    }

    /*
     * 设置View、Present和Model
     * 直播间列表对象变化时，全部状态恢复到初始化
     */
    public void ready(ViewerContract.ViewerView view,
                      ViewerContract.ViewerPresent present,
                      ViewerContract.ViewerModel model) {
        LogUtils.debug("devlog, VerticalViewPager -> ready -> " + mVerticalViewPager);
        // mModel must be set here before listChangeNotify or listChange run, since both read the
        // room list from it.
        mView = view;
        mPresent = present;
        mModel = model;

        // 列表对象不同，需要把所有状态更新为初始化的状态
        if (mModel.getRoomList() != mRoomList) {
            // Reached only when the model returns a different list object; the check compares
            // references, so edits to the same list object skip this whole block.
            mRoomList = mModel.getRoomList();
            // 更新是否能滑动
            mScrollAbility = getScrollAbility();

            // 所有状态回归到初始化，意味着把所有缓存全刷新
            resetAllToInitialState();

            // 设置当前直播间的状态
            int currentItem = mVerticalViewPager.getCurrentItem();
            // Replaces the -1 set by the reset with the pager's current item.
            mCurTruePosition = currentItem;
            if (mScrollAbility) {
                setCurrentLivePanelView(currentItem, mLivePanelView);
            } else {
                // Single room: the panel goes straight into container 0 with its background
                // hidden. This relies on mLivePanelView having been set earlier, because adding a
                // null child to a ViewGroup throws.
                FrameLayout frameLayout =
                        (FrameLayout) mCacheViews.get(0);
                ImageView ivBg = (ImageView) frameLayout.getChildAt(0);
                ivBg.setVisibility(View.GONE);
                frameLayout.addView(mLivePanelView);
                mLastCachePosition = 0;
            }
            LogUtils.debug("devlog, VerticalViewPager -> notifyDataSetChanged mScrollAbility -> " + mScrollAbility);
            // Must come after the reset and panel placement so the re-created pages show the
            // updated containers.
            notifyDataSetChanged();

            // 预加载上一个、下一个主播头像
            if (mScrollAbility) {
                preloadOffscreenAnchorAvatar(mModel.getPreAnchorFaceUrl(), mModel.getNextAnchorFaceUrl());
            }
        }
    }

    /**
     * 判断是否能滑动
     */
    private boolean getScrollAbility() {
        // True only with two or more rooms; a null, empty or single-entry list disables sliding.
        return !(mRoomList == null || mRoomList.isEmpty() || mRoomList.size() == 1);
    }

    /**
     * 全部设置为初始化状态时候，需要做的设置动作
     */
    private void resetAllToInitialState() {
        // The -1 values mark that nothing has been placed yet, which makes the next
        // setCurrentLivePanelView take its first-time branch.
        mCurTruePosition = -1;
        mLastCachePosition = -1;
        mIsOtherPage = false;
        // 清空背景图，并移除除背景图之外的子View
        for (int i = 0; i < mCacheViews.size(); i++) {
            FrameLayout frameLayout = (FrameLayout) mCacheViews.get(i);
            ImageView ivBg = (ImageView) frameLayout.getChildAt(0);
            setDefaultImage(ivBg);
            // Removes only child 1, the panel when present; a third child would shift to index 1
            // and stay, which is why listChangeNotify removes child 2 before calling this.
            if (frameLayout.getChildCount() > 1) {
                frameLayout.removeViewAt(1);
            }
        }
        mPreOneBitmap = null;
        mNextOneBitmap = null;
    }

    /**
     * 返回缓存池中的对应的位置
     */
    private int getCachePos(int position) {
        // The position must be non-negative, because Java's remainder keeps the dividend's sign;
        // for example, position 10 gives container 2, but -1 would give -1.
        return position % 4;
    }

    /**
     * 返回直播间列表中对应的位置
     */
    private int getRoomListPos(int position) {
        return position % mRoomList.size();
    }

    /**
     * 清空背景图片
     */
    private ImageView setDefaultImage(ImageView imageView) {
        // Clears only the image bitmap; the background resource set in the constructor stays, so
        // the container falls back to the default backdrop.
        imageView.setImageBitmap(null);
        return imageView;
    }


    @Override
    public int getCount() {
        // 循环滚动，位置在instantiateItem中取模计算
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every attached page instead
     * of keeping them.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.debug("devlog, VerticalViewPager -> instantiateItem " + position);
        // The container itself is returned as the page key, matching the identity check in
        // isViewFromObject; a container still attached to a parent would make addView throw.
        container.addView(mCacheViews.get(getCachePos(position)));
        return mCacheViews.get(getCachePos(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.debug("devlog, VerticalViewPager -> destroyItem " + position);
        // Uses the same modulo as instantiateItem, so destroying position p detaches whichever
        // container p % 4 selects.
        container.removeView(mCacheViews.get(getCachePos(position)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.debug("devlog, VerticalViewPager -> onPageSelected " + position + " - mScrollAbility-> " + mScrollAbility);
        // Recorded before the first-callback guard, so even the ignored first selection updates
        // the current position.
        mCurTruePosition = position;
        // 第一次的回调不处理
        if (!mBeenCreated) {
            mBeenCreated = true;
            return;
        }
        // With one room nothing moves; the panel stays where ready or listChangeNotify put it.
        if (mScrollAbility) {
            mIsOtherPage = true;
            if (mVerticalPageSelectedListener != null) {
                mVerticalPageSelectedListener.onVerticalPageSelected(position);
            }
            // If the pager is already idle, the panel moves now; otherwise the SCROLL_STATE_IDLE
            // branch in onPageScrollStateChanged moves it.
            if (mScrollStateIDLE) {
                moveToOtherRoomActions();
            }
        }
        LogUtils.debug("devlog, VerticalViewPager -> onPageSelected end, " + position + " - mBeenCreated-> " + mBeenCreated +
                " - mIsOtherPage-> " + mIsOtherPage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mScrollAbility) {
            // Scroll state is tracked only while sliding is possible, so with one room
            // mScrollStateIDLE keeps its last value.
            mScrollStateIDLE = (state == ViewPager.SCROLL_STATE_IDLE);
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    LogUtils.debug("devlog, VerticalViewPager -> ViewPager.SCROLL_STATE_IDLE : " +
                            mIsOtherPage);
                    // mIsOtherPage is set only by onPageSelected, so a drag that snaps back to the
                    // same page reaches idle without moving the panel.
                    if (mIsOtherPage) {
                        moveToOtherRoomActions();
                    }
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    LogUtils.debug("devlog, VerticalViewPager -> ViewPager.SCROLL_STATE_DRAGGING");
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    LogUtils.debug("devlog, VerticalViewPager -> ViewPager.SCROLL_STATE_SETTLING");
                    break;
            }
        }
    }

    /**
     * 处理移动到别的页面的动作：
     * 1. 把当前处理状态设为false
     * 2. 把LivePanelView移到当前位置，没有LivePanelView的容器显示清空后的背景图
     */
    private void moveToOtherRoomActions() {

        // This guard makes the method run once per selection, even though both onPageSelected and
        // the idle callback can call it.
        if (!mIsOtherPage) return;

        mIsOtherPage = false;

        setCurrentLivePanelView(mCurTruePosition, mLivePanelView);

        // After the move, every container holding only its background shows the cleared default
        // backdrop, which also discards any blurred avatar preloaded earlier; the container
        // holding the panel hides its background.
        for (int i = 0; i < mCacheViews.size(); i++) {
            FrameLayout frameLayout = (FrameLayout) mCacheViews.get(i);
            ImageView ivBg = (ImageView) frameLayout.getChildAt(0);
            if (frameLayout.getChildCount() == 1) {
                setDefaultImage(ivBg).setVisibility(View.VISIBLE);
            } else {
                ivBg.setVisibility(View.GONE);
            }
        }

        if (mVerticalPageSelectedListener != null) {
            // Fires after the panel is in place, whereas onVerticalPageSelected fires at selection
            // time.
            mVerticalPageSelectedListener.onVerticalPageSelectedIDLE(mCurTruePosition);
        }
    }

    public void setCurrentLivePanelView(int position, LivePanelView livePanelView) {
        // A null panel is ignored and the previous one is kept.
        if (livePanelView == null) return;
        LogUtils.debug("devlog, VerticalViewpager -> setCurrentLivePanelView " + position);
        mLivePanelView = livePanelView;
        int cachePos = getCachePos(position);
        FrameLayout fragContainer = (FrameLayout) mCacheViews.get(cachePos);
        // 第一次时mLastCachePosition是-1，只隐藏背景图
        // 其它时候，先从旧位置移除，再加到新的位置
        if (mLastCachePosition == -1) {
            fragContainer.getChildAt(0).setVisibility(View.GONE);
        } else {
            // Detaches from the old container, first the optional child 2 and then the panel at
            // child 1; for example, moving from container 1 to position 6 empties container 1 and
            // fills container 2. The target's background is hidden afterwards by
            // moveToOtherRoomActions, not here.
            FrameLayout frameLayout = (FrameLayout) mCacheViews.get(mLastCachePosition);
            if (frameLayout.getChildCount() == 3) {
                frameLayout.removeViewAt(2);
            }
            frameLayout.removeViewAt(1);
        }
        fragContainer.addView(mLivePanelView);
        mLastCachePosition = cachePos;
    }

    private ImageView getPreAnchorFaceBg() {
        // Position 0 has no previous page and -1 means no page yet, so both return null, as does a
        // single-room list.
        if (mScrollAbility && mCurTruePosition >= 1) {
            FrameLayout preFL = (FrameLayout) mCacheViews.get(getCachePos(mCurTruePosition - 1));
            return (ImageView) preFL.getChildAt(0);
        } else {
            return null;
        }
    }

    private ImageView getNextAnchorFaceBg() {
        // Excluding Integer.MAX_VALUE keeps mCurTruePosition + 1 from overflowing to a negative
        // position.
        if (mScrollAbility && mCurTruePosition != Integer.MAX_VALUE) {
            FrameLayout nextFL = (FrameLayout) mCacheViews.get(getCachePos(mCurTruePosition + 1));
            return (ImageView) nextFL.getChildAt(0);
        } else {
            return null;
        }
    }

    public Bitmap getPreOneBitmap() {
        return mPreOneBitmap;
    }

    public Bitmap getNextOneBitmap() {
        return mNextOneBitmap;
    }

    /**
     * 预加载当前直播间上、下一个位置的主播头像
     */
    public void preloadOffscreenAnchorAvatar(String preOneUrl, String nextOneUrl) {
        if (!TextUtils.isEmpty(preOneUrl)) {
            final ImageView preOneImageView = getPreAnchorFaceBg();
            if (preOneImageView != null) {
                // The URL is stored as the view's tag, so the callback drops a bitmap whose
                // request was superseded by a later preload on the same view.
                preOneImageView.setTag(preOneUrl);
                ImageLoaderHelper.getInstance().getBitmapWithoutImageView(
                        mContext,
                        preOneUrl,
                        -1, -1,
                        false,
                        -1,
                        -1,
                        new ImageLoaderHelper.SimpleBitmapListener() {
                            @Override
                            public void getOriginalBitmap(Bitmap bitmap) {
                                String tagUrl = (String) preOneImageView.getTag();
                                if (preOneUrl.equals(tagUrl)) {
                                    long start = System.currentTimeMillis();
                                    // Scales to 100 by 100, redraws at ARGB_4444 and blurs with 11
                                    // before setting the result as the background image.
                                    mPreOneBitmap = getAlphaBitmap(ImageUtil.zoomBitmap(bitmap, 100, 100));
                                    mPreOneBitmap = ImageUtil.getBlurBitmap(mPreOneBitmap, 11);
                                    preOneImageView.setImageBitmap(mPreOneBitmap);
                                    LogUtils.debug("devlog, preload costTime -> "
                                            + (System.currentTimeMillis() - start));
                                }
                            }
                        }
                );
            }
        } else {
            // An empty URL clears the stored bitmap but leaves the view's current image; a null
            // view leaves the stored bitmap unchanged.
            mPreOneBitmap = null;
        }

        if (!TextUtils.isEmpty(nextOneUrl)) {
            // Same steps as the previous side, applied to the container after the current one.
            final ImageView nextOneImageView = getNextAnchorFaceBg();
            if (nextOneImageView != null) {
                nextOneImageView.setTag(nextOneUrl);
                ImageLoaderHelper.getInstance().getBitmapWithoutImageView(
                        mContext,
                        nextOneUrl,
                        -1, -1,
                        false,
                        -1,
                        -1,
                        new ImageLoaderHelper.SimpleBitmapListener() {
                            @Override
                            public void getOriginalBitmap(Bitmap bitmap) {
                                String tagUrl = (String) nextOneImageView.getTag();
                                if (nextOneUrl.equals(tagUrl)) {
                                    long start = System.currentTimeMillis();
                                    mNextOneBitmap = getAlphaBitmap(ImageUtil.zoomBitmap(bitmap, 100, 100));
                                    mNextOneBitmap = ImageUtil.getBlurBitmap(mNextOneBitmap, 11);
                                    nextOneImageView.setImageBitmap(mNextOneBitmap);
                                    LogUtils.debug("devlog, preload costTime -> "
                                            + (System.currentTimeMillis() - start));
                                }
                            }
                        }
                );
            }
        } else {
            mNextOneBitmap = null;
        }
    }

    /**
     * Redraws the bitmap through a BitmapDrawable into an ARGB_4444 bitmap at two bytes per pixel.
     * An ARGB_8888 input of 100 by 100 drops from about 39 KB to about 19.5 KB in the logged
     * sizes. The input must not be null.
     */
    private Bitmap getAlphaBitmap(Bitmap bitmap) {
        LogUtils.debug("devlog, getAlphaBitmap -> " + bitmap.getByteCount() / 1024f);
        long alphaStart = System.currentTimeMillis();
        Bitmap newBitmap = ImageUtil.drawableToBitmap(new BitmapDrawable(ResourceUtils.getResource(), bitmap), Bitmap.Config.ARGB_4444);
        LogUtils.debug("devlog, getAlphaBitmap costTime -> " + (System.currentTimeMillis() - alphaStart) +
                " - " + newBitmap.getConfig() + " - " + newBitmap.getByteCount() / 1024f);
        return newBitmap;
    }

    private Bitmap getARGB4444Bitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.getConfig() != Bitmap.Config.ARGB_4444) {
            long alphaStart = System.currentTimeMillis();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap newBitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.size(), options);
            LogUtils.debug("devlog, getARGB4444Bitmap costTime -> " + (System.currentTimeMillis() - alphaStart) +
                    "  " + newBitmap.getConfig());
            return newBitmap;
        }
        return null;
    }

    public ViewGroup getShowingContainer() {
        // Needs mCurTruePosition to be non-negative, since getCachePos would otherwise return a
        // negative index.
        return (ViewGroup) mCacheViews.get(getCachePos(mCurTruePosition));
    }

    public void setScrollable(boolean enable) {
        mVerticalViewPager.setScrollable(enable);
    }

    public void setVerticalPageSelectedListener(VerticalPageSelectedListener verticalPageSelectedListener) {
        mVerticalPageSelectedListener = verticalPageSelectedListener;
    }

    /**
     * Full rebuild from the model's current list: repeats ready's reset even when the list object
     * is unchanged, then switches swiping on or off.
     */
    public void listChangeNotify() {

        // 把观看页面先移除
        ViewGroup showingContainer = getShowingContainer();
        // Child 2 goes first because the reset below removes only child 1, which would otherwise
        // leave this view in the container.
        if (showingContainer != null && showingContainer.getChildCount() == 3) {
            showingContainer.removeViewAt(2);
        }

        mRoomList = mModel.getRoomList();
        mScrollAbility = getScrollAbility();

        resetAllToInitialState();

        int currentItem = mVerticalViewPager.getCurrentItem();
        mCurTruePosition = currentItem;
        if (mScrollAbility) {
            setCurrentLivePanelView(currentItem, mLivePanelView);
        } else {
            // Single room: the panel goes into the current item's container rather than container
            // 0.
            FrameLayout frameLayout =
                    (FrameLayout) mCacheViews.get(getCachePos(currentItem));
            ImageView ivBg = (ImageView) frameLayout.getChildAt(0);
            ivBg.setVisibility(View.GONE);
            frameLayout.addView(mLivePanelView);
            mLastCachePosition = getCachePos(currentItem);
        }
        LogUtils.debug("devlog, VerticalViewPager -> notifyDataSetChanged mScrollAbility -> " + mScrollAbility);
        notifyDataSetChanged();
        if (mScrollAbility) {
            preloadOffscreenAnchorAvatar(mModel.getPreAnchorFaceUrl(), mModel.getNextAnchorFaceUrl());
            setScrollable(true);
        } else {
            setScrollable(false);
        }
    }

    /**
     * Light refresh: keeps containers, panel placement and pager pages as they are, and updates
     * only the list, scroll ability, current position, neighbour previews and swiping.
     */
    public void listChange() {
        // 把观看页面先移除
        ViewGroup showingContainer = getShowingContainer();
        if (showingContainer != null && showingContainer.getChildCount() == 3) {
            showingContainer.removeViewAt(2);
        }
        mRoomList = mModel.getRoomList();
        mScrollAbility = getScrollAbility();
        mCurTruePosition = mVerticalViewPager.getCurrentItem();
        LogUtils.debug("devlog, VerticalViewPager -> listChange  mScrollAbility -> " + mScrollAbility);
        if (mScrollAbility) {
            preloadOffscreenAnchorAvatar(mModel.getPreAnchorFaceUrl(), mModel.getNextAnchorFaceUrl());
            setScrollable(true);
        } else {
            setScrollable(false);
        }
    }


    /**
     * onVerticalPageSelected fires when a page is selected, possibly mid-scroll;
     * onVerticalPageSelectedIDLE fires once the panel has moved there.
     */
    public interface VerticalPageSelectedListener {
        void onVerticalPageSelected(int position);
        void onVerticalPageSelectedIDLE(int position);
    }
}
