/*
 * Shows the room's activity banners in a pager with a dot indicator, loaded by requestActivities.
 * Each successful response builds a new adapter and opens it at a high page index. It starts
 * auto-scrolling every five seconds when there is more than one banner, and schedules a reload
 * after the shortest countdown. Timers share one static main-looper handler, so
 * removeCallbacksAndMessages(null) drops both the auto-scroll and the reload. Joining the room
 * registers for refresh events; detaching or reset unregisters.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.ActivityNeedRefresh;
import com.live.naicha.entity.net.RespRoomActivities;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.LiveActivityViewHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.RoomActivitiesAdapter;
import com.live.naicha.ui.widget.InterceptViewPager;

/**
 * 顶部房间活动
 */
public class RoomActiveView extends BaseCustomView implements InterceptViewPager.VPCallback
{
    private View											linear_activities;
    private InterceptViewPager								vp_activities;
    private RoomActIndicator								vp_indicator;
    private RoomActivitiesAdapter							mActivitiesAdapter;
    private LiveActivityViewHelper 							mLiveActivityView;
    private FirstChargeListener								mFirstChargeListener;
    /**
     * Follows the last setVisibility call: true only for VISIBLE. setAnchorMode does nothing while
     * it is false.
     */
    private boolean											mHasRoomActive = true;
    /**
     * Static, so every instance shares it; it is created lazily on the main looper.
     */
    private static Handler									handler;
    private static final long								AUTO_TIME	 = 5000;
    private int 											roomId;
    /**
     * Seconds until the next reload: the smallest countdown other than -1, or Integer.MAX_VALUE
     * when none applies.
     */
    private int 											countdownTime;

    public RoomActiveView(Context context)
    {
        this(context, null);
    }

    public RoomActiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    /**
     * Returns the shared main-looper handler instead of the view's own, so timers can be posted
     * even before the view is attached.
     */
    @Override
    public Handler getHandler()
    {
        if(handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onJoinRoom()
    {
        super.onJoinRoom();

        // Registers for refresh events; unRegister is called from onDetachedFromWindow and reset.
        EventBus.get().register(this);
    }

    @Override
    protected void initView()
    {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_active_view, this);
        mLiveActivityView = new LiveActivityViewHelper(getContext(), rootView.findViewById(R.id.view_flo), (YzImageView) rootView.findViewById(com.naichalive.android.R.id.a78));
        linear_activities = findViewById(R.id.linear_activities);
        vp_activities = (InterceptViewPager) findViewById(R.id.vp_activities);
        vp_activities.setCallback(this);
        vp_indicator = (RoomActIndicator) findViewById(R.id.vp_indicator);
    }

    public LiveActivityViewHelper getLiveActivityView()
    {
        return mLiveActivityView;
    }

    public void requestActivities()
    {
        HttpUtils.requestRoomActivities(present.getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomActivities>()
        {
            @Override
            public void onSuccess(RespRoomActivities respRoomActivities)
            {
                if (respRoomActivities.httpRequestHasData() && respRoomActivities.activitys != null && !respRoomActivities.activitys.isEmpty())
                {
                    // The banner row shows only outside private live and while the keyboard is
                    // hidden.
                    if (!present.isPrivateLive() && !view.isKeyboardShow())
                    {
                        linear_activities.setVisibility(VISIBLE);
                    }

                    // Countdowns of 30, -1 and 12 give 12; if every countdown is -1, MAX_VALUE
                    // remains and no reload is scheduled.
                    int minTime = Integer.MAX_VALUE;
                    for (int i = 0; i < respRoomActivities.activitys.size(); i++)
                    {
                        int countdown = respRoomActivities.activitys.get(i).countdown;
                        if (countdown != -1)
                        {
                            minTime = countdown < minTime ? countdown : minTime;
                        }
                    }
                    countdownTime = minTime;

                    long currentTimeMillis = System.currentTimeMillis();
                    for (RespRoomActivities.ActivitysBean bean : respRoomActivities.activitys)
                    {
                        // Turns a duration in seconds into an absolute deadline in ms: times 60 at
                        // time T gives T + 60000.
                        if (bean.times != 0)
                        {
                            bean.setCustomTimes(bean.times * 1000L + currentTimeMillis);
                        }
                    }

                    mActivitiesAdapter = new RoomActivitiesAdapter(respRoomActivities.activitys, view, RoomActiveView.this, present.getRoomId() + "");
                    mActivitiesAdapter.setRoomActIndicator(vp_indicator);
                    mActivitiesAdapter.setBaseLiveView(view);
                    mActivitiesAdapter.setViewPager(vp_activities);
                    vp_activities.setOnPageChangeListener(mActivitiesAdapter);

                    vp_activities.setAdapter(mActivitiesAdapter);
                    // Opens at an index far from zero: 300 for three activities.
                    vp_activities.setCurrentItem(respRoomActivities.activitys.size() * 100, false);
                    long curTimeMillis = System.currentTimeMillis();
                    LogUtils.debug("devlog, roomactivit setCurrentItem -> costTime : " + (System.currentTimeMillis() - curTimeMillis));
                    // Clears timers left from the previous response before scheduling new ones.
                    getHandler().removeCallbacksAndMessages(null);

                    if (respRoomActivities.activitys.size() > 1)
                    {
                        startAutoScroll();
                    }

                    if (countdownTime != Integer.MAX_VALUE)
                    {
                        // Reloads after the countdown in ms; a countdown of 12 reloads after 12000
                        // ms.
                        getHandler().postDelayed(mCountDownRunnable, countdownTime * 1000);
                    }

                    if (respRoomActivities.activitys != null)
                    {
                        for (int i = 0; i < respRoomActivities.activitys.size(); i++)
                        {
                            respRoomActivities.activitys.get(i).popupStyle.setPictureUrl(respRoomActivities.activitys.get(i).url);
                            // Activities whose popup auto-opens are shown at once: popupType 1
                            // opens via GoWebHelper, any other type in the room webview.
                            if (respRoomActivities.activitys.get(i).popupStyle.autoOpen() == 1)
                            {
                                //外部H5
                                if (respRoomActivities.activitys.get(i).popupStyle.getPopupType() == 1)
                                {
                                    GoWebHelper.getInstance().goWebDefault(view, respRoomActivities.activitys.get(i).url, true);
                                }
                                else
                                {
                                    view.showLiveRoomWebview(respRoomActivities.activitys.get(i).popupStyle);
                                }
                            }
                        }
                    }
                }
                else
                {
                    linear_activities.setVisibility(GONE);
                    getHandler().removeCallbacksAndMessages(null);
                }

                // The first-charge listener is told on success, whether or not there were
                // activities.
                if (mFirstChargeListener != null)
                {
                    mFirstChargeListener.onListener(respRoomActivities.getFirstCharge() == 1);
                }
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                super.onFailed(throwable);
                // A failed request hides the banners and cancels every pending timer.
                linear_activities.setVisibility(GONE);
                getHandler().removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Scheduled by the countdown, so the reload repeats as long as responses carry countdowns.
     */
    private Runnable	mCountDownRunnable	= this::requestActivities;

    public void stopCountDown()
    {
        getHandler().removeCallbacks(mCountDownRunnable);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopCountDown();
        unRegister();
    }

    public void setAnchorMode(boolean isAnchorMode)
    {
        if (mHasRoomActive)
        {
            // Anchor mode hides the banners and switches the helper to big-text mode; leaving it
            // shows them again.
            if (isAnchorMode)
            {
                linear_activities.setVisibility(GONE);
                mLiveActivityView.setBigTextModel(true);
                mLiveActivityView.onDetach(true);
                mLiveActivityView.getShowModelView().setVisibility(GONE);
            }
            else
            {
                linear_activities.setVisibility(VISIBLE);
                mLiveActivityView.setBigTextModel(false);
                mLiveActivityView.onDetach(false);
            }
        }
    }

    public boolean isRoomActiveExist()
    {
        return mHasRoomActive;
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom roomInfo)
    {
        super.joinRoomSuccess(roomInfo);
        mLiveActivityView.joinRoomSuccess(roomInfo.room.roomType);
    }

    @Subscribe
    public void pushActivityInfoNeedRefresh(ActivityNeedRefresh activityNeedRefresh)
    {
        requestActivities();
    }

    @Override
    public void onExitRoom()
    {
        super.onExitRoom();
        getHandler().removeCallbacksAndMessages(null);
        if (mActivitiesAdapter != null)
        {
            mActivitiesAdapter.clear();
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        // Besides visibility, this records whether the activity area is present; reset calls it
        // with VISIBLE and so restores the flag.
        if (visibility == VISIBLE)
        {
            mHasRoomActive = true;
        }
        else
        {
            mHasRoomActive = false;
        }
    }

    @Override
    public void actionDown()
    {
        // Touching the pager pauses auto-scroll; lifting or cancelling the touch restarts the full
        // five-second delay.
        stopAutoScroll();
    }

    @Override
    public void actionUpOrCancel()
    {
        startAutoScroll();
    }

    private Runnable	mAutoSwitchRunnable	= new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    if (mActivitiesAdapter == null)
                                                    {
                                                        return;
                                                    }

                                                    // Reposts itself first, so the loop keeps running
                                                    // even when it skips a move below.
                                                    getHandler().postDelayed(this, AUTO_TIME);
                                                    int currentItem = vp_activities.getCurrentItem();
                                                    int newItem = currentItem + 1;
                                                    int size = mActivitiesAdapter.getCount();

                                                    // At the last page nothing moves: with 5 pages at
                                                    // item 4, newItem is 5 and the pager stays put.
                                                    if (newItem == size)
                                                    {
                                                        return;
                                                    }

                                                    vp_activities.setCurrentItem(newItem, true);

                                                    LogUtils.debug("devlog, RoomActiveView -> " + newItem);
                                                }
                                            };

    public void startAutoScroll()
    {
        // Schedules only when more than one page exists, and removes any pending post first so at
        // most one is ever queued.
        if (vp_activities.getAdapter() != null && vp_activities.getAdapter().getCount() > 1)
        {
            stopAutoScroll();
            getHandler().postDelayed(mAutoSwitchRunnable, AUTO_TIME);
        }
    }

    public void stopAutoScroll()
    {
        getHandler().removeCallbacks(mAutoSwitchRunnable);
    }

    @Override
    public void reset()
    {
        // Unlike onExitRoom, reset also drops the adapter, hides the banners and unregisters from
        // events.
        super.reset();
        linear_activities.setVisibility(GONE);
        mLiveActivityView.onDetach(true);
        stopAutoScroll();
        getHandler().removeCallbacksAndMessages(null);
        setVisibility(VISIBLE);
        if (mActivitiesAdapter != null)
        {
            mActivitiesAdapter.clear();
            mActivitiesAdapter = null;
        }
        unRegister();
    }

    public void setFirstChargeListener(FirstChargeListener listener)
    {
        mFirstChargeListener = listener;
    }

    public void unRegister()
    {
        EventBus.get().unregister(this);
    }

    public interface FirstChargeListener
    {
        /**
         * 是否有首充活动
         *
         * @param hasFirstCharge 是否有首充
         */
        void onListener(boolean hasFirstCharge);
    }
}
