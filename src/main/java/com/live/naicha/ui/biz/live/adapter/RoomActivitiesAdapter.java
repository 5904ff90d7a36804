/*
 * Backs a looping banner pager of room activities. With two or more activities, getCount reports
 * Integer.MAX_VALUE, and getInListPos folds any pager position back into the list, counted from
 * mOffset (the pager's current item, captured by setData). Each page shows an image loaded
 * asynchronously. For an activity with customTimes, the page also runs a countdown that stops the
 * host view's auto scroll and asks it to request activities again when it ends. As the pager's
 * page listener, the adapter forwards the folded index to the dot indicator. setViewPager must be
 * called before setData, and setBaseLiveView before any click on an activity whose popup type is
 * not 1.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespRoomActivities;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.widget.RoomActIndicator;
import com.live.naicha.ui.biz.live.widget.RoomActiveView;
import com.live.naicha.ui.widget.NoPreloadViewPager;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;

import java.util.HashMap;
import java.util.List;

public class RoomActivitiesAdapter extends PagerAdapter implements NoPreloadViewPager.OnPageChangeListener{
    private static final String TAG = "RoomActivitiesAdapter";
    private Context mContext;
    private BaseView mBaseView;
    private String roomId;
    private List<RespRoomActivities.ActivitysBean> mList;
    private NoPreloadViewPager mViewPager;

    /**
     * 循环滑动，getCount()返回Int.Max
     * 为解决此暂定标志判断
     * 是否滚动
     */
    public boolean activeAuto = true;
    private RoomActiveView roomActiveView;
    private RoomActIndicator mRoomActIndicator;

    /**
     * Subtracted in getInListPos, so whatever page the pager shows when setData runs maps to list
     * index 0, matching the indicator reset there.
     */
    private int mOffset = 0;//偏移量，取自 ViewPager 的当前页
    private int mActualSize;//实际数量；
    private BaseLiveContract.BaseLiveView view;

    public RoomActivitiesAdapter(List<RespRoomActivities.ActivitysBean> list, BaseView baseView, RoomActiveView roomActiveView, String roomId) {
        mList = list;
        this.roomId = roomId;
        this.roomActiveView = roomActiveView;
        // getInListPos divides by this size. With an empty list getCount returns 0, so no page is
        // instantiated and that division is not reached.
        mActualSize = (mList == null ? 0 : mList.size());
        this.mBaseView = baseView;
        mContext = baseView.getContext();
    }


    /**
     * Must be set before setData, which reads the pager's current item.
     */
    public void setViewPager(NoPreloadViewPager viewPager) {
        this.mViewPager = viewPager;
    }
    public void setRoomActIndicator(RoomActIndicator roomActIndicator) {
        this.mRoomActIndicator = roomActIndicator;
        // Dots are built and shown only for two or more activities, with the first one selected. A
        // single or empty list hides the indicator.
        if(mActualSize > 1) {
            roomActIndicator.makePoints(mActualSize, DensityUtil.dip2px(BaseApplication.getAppContext(), 3), DensityUtil.dip2px(BaseApplication.getAppContext(), 5));
            roomActIndicator.onPageSelected(0);
            roomActIndicator.setVisibility(View.VISIBLE);
        } else {
            roomActIndicator.setVisibility(View.GONE);
        }
    }


    public void setData(List<RespRoomActivities.ActivitysBean> list) {
        this.mList = list;
        mActualSize = (mList == null ? 0 : mList.size());

        // Example: if the pager shows item 1000 when new data arrives, mOffset becomes 1000, so
        // page 1000 shows list item 0 and page 1001 shows item 1.
        mOffset = mViewPager.getCurrentItem();
        LogUtils.debug("chenhj, roomActivity -> setData : " + mOffset);
        if(mRoomActIndicator != null && mActualSize > 1) {
            mRoomActIndicator.makePoints(mActualSize, DensityUtil.dip2px(BaseApplication.getAppContext(), 3), DensityUtil.dip2px(BaseApplication.getAppContext(), 5));
            mRoomActIndicator.onPageSelected(0);
            mRoomActIndicator.setVisibility(View.VISIBLE);
        } else if(mRoomActIndicator!=null) {
            mRoomActIndicator.setVisibility(View.GONE);
        }

        // Because getItemPosition returns POSITION_NONE, this recreates every live page from the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.debug("chenhj, roomActivity -> onPageSelected : " + position);
        if (mRoomActIndicator != null) {
            mRoomActIndicator.onPageSelected(getInListPos(position));
        }
    }


    @Override
    public int getCount() {
        // Zero pages for no data, one fixed page for a single activity, and an effectively endless
        // count only when there is something to loop through.
        if (mList == null || mList.isEmpty()) {
            return 0;
        } else if(mList.size() == 1) {
            return 1;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void setBaseLiveView(BaseLiveContract.BaseLiveView view) {
        this.view = view;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.debug(TAG + " -> instantiateItem : " + position);

        int pos = getInListPos(position);

        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_activities,null,false);
        final RespRoomActivities.ActivitysBean activitysBean = mList.get(pos);
        final YzImageView imageView = (YzImageView) v.findViewById(R.id.iv_activities);
        final StrategyCountDownTextView mTvTimer = (StrategyCountDownTextView) v.findViewById(R.id.tv_timer);

        // customTimes is compared with System.currentTimeMillis, so it is an end time in
        // milliseconds; an end one minute away gives setTimes 60000.
        if (activitysBean.customTimes > 0) {
            // Auto scroll is stopped once, by the first timed page created; activeAuto stays false
            // until clear resets it.
            if (activeAuto) {
                activeAuto = false;
                roomActiveView.stopAutoScroll();
            }
            mTvTimer.setTimes(activitysBean.customTimes - System.currentTimeMillis());
            mTvTimer.setCountDownEventListener(new StrategyCountDownTextView.CountDownEventListener() {
                @Override
                public void onTikTok(String content) {
                    mTvTimer.setText(content);
                }

                @Override
                public void onCountEnd() {
                    // When the countdown ends, the timer is hidden and the host view is asked to
                    // request the activity list again.
                    mTvTimer.setVisibility(View.GONE);
                    roomActiveView.requestActivities();
                }
            });
        }

        // The bean travels on the view's tag, so one shared click listener serves every page.
        imageView.setTag(activitysBean);
        imageView.setOnClickListener(setLogo1ClickListener);
        // The bitmap is fetched at 62 by 64 dp without binding a view. Indicator and timer
        // visibility are set only once it arrives, hiding the dots while a timed activity is
        // shown.
        ImageLoaderHelper.getInstance().getBitmapWithoutImageView(mContext, UiTool.getSrcPic(activitysBean.icon), DensityUtil.dip2px(62), DensityUtil.dip2px(64), false, 0, -1, new ImageLoaderHelper.SimpleBitmapListener(){
            @Override
            public void getOriginalBitmap(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
                mRoomActIndicator.setVisibility(activitysBean.customTimes > 0 ? View.GONE :View.VISIBLE);
                mTvTimer.setVisibility(activitysBean.customTimes > 0 ? View.VISIBLE : View.GONE);
            }
        });
        container.addView(v);
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.debug("chenhj, roomActivity -> destroyItem : " + position);
        // The page object is the inflated view itself, as isViewFromObject expects, so it can be
        // removed directly.
        container.removeView((View) object);
    }

    /**
     * Acts only when the activity has a non-empty url. Popup type 1 opens the fixed-up popup url
     * through GoWebHelper with an empty cookie map; any other type hands popupStyle to the live
     * view set by setBaseLiveView.
     */
    private View.OnClickListener setLogo1ClickListener = view -> {
        RespRoomActivities.ActivitysBean activitysBean = (RespRoomActivities.ActivitysBean) view.getTag();
        if (StringUtils.isNotEmpty(activitysBean.url)) {
            TalkingDataHelper.getINSTANCE().onEvent(mContext, "room_activty");
            if(activitysBean.popupStyle.getPopupType()==1){
                HashMap<String, String> cookieParms = new HashMap<>();
                GoWebHelper.getInstance().goWeb(mBaseView, UiTool.fixCommonUrl(activitysBean.popupStyle.getUrl()), 8, true, true, cookieParms);
            }else {
                this.view.showLiveRoomWebview(activitysBean.popupStyle);
            }
        }
    };

    /**
     * Java's % keeps the sign of the dividend, hence the correction. Example with mOffset 1000 and
     * 3 items: position 998 gives -2 % 3 = -2, plus 3 is 1; position 1004 gives 4 % 3 = 1.
     */
    private int getInListPos(int position) {
        int effectPos = position - mOffset;

        int mod = effectPos % mActualSize;
        if(mod < 0) {
            mod += mActualSize;
        }
        return mod;
    }


    /**
     * Empties the list object the adapter holds, so getCount returns 0 and no pages remain.
     * activeAuto is re-armed so the next timed activity stops auto scroll again.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        activeAuto = true;
        notifyDataSetChanged();
    }
}
