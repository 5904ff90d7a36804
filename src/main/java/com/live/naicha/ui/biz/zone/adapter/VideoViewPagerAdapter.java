/*
 * A pager adapter that builds a fresh NetVideoPlayView for each video page and lets the host pause
 * or stop playback in bulk. instantiateItem creates and attaches each page and records it in a
 * rolling list of the three newest views, which pauseMediaPlay and releaseMediaPlay walk.
 * setPrimaryItem tracks the page the pager currently shows, so getCurrentView can return it. Pages
 * are identified by the view object itself, so isViewFromObject is a plain reference comparison.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.ui.biz.zone.view.NetVideoPlayView;
import com.live.naicha.ui.biz.zone.view.VideoPlayView;
import com.ixnetor.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoViewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, and its size drives getCount, so the caller should call
     * notifyDataSetChanged after changing it.
     */
    private List<RespZonePersonalInfoEntityV1.VideosBean> videosBeanList;
    private BaseActivity mContext;
    private NetVideoPlayView.DeleteVideoListener deleteVideoListener;
    /**
     * Updated by the pager on every setPrimaryItem call; null until the first one.
     */
    private VideoPlayView currentView;
    private boolean isVideoFromMyZone;
    private boolean goPlayViedo;
    private  VideoPlayView videoPlayView;
    /**
     * Holds at most mCacheSize views, oldest first.
     */
    public List<VideoPlayView>videoPlayViews = new ArrayList<>();;
    private int mCacheSize = 3;

    public VideoViewPagerAdapter(BaseActivity context, List<RespZonePersonalInfoEntityV1.VideosBean> videosBeanList, NetVideoPlayView.DeleteVideoListener deleteVideoListener, boolean isVideoFromMyZone, boolean goPlayViedo) {
        this.videosBeanList = videosBeanList;
        mContext = context;
        this.deleteVideoListener = deleteVideoListener;
        this.isVideoFromMyZone = isVideoFromMyZone;
        this.goPlayViedo = goPlayViedo;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes back the object returned from instantiateItem, which is a
        // NetVideoPlayView here, so the cast holds.
        currentView = (VideoPlayView) object;
    }

    public VideoPlayView getCurrentView() {
        return currentView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RespZonePersonalInfoEntityV1.VideosBean videosBean = videosBeanList.get(position);
        // A new view is built on every instantiation; views are not reused across pages.
        NetVideoPlayView videoPlayView = new NetVideoPlayView( videosBean,mContext, deleteVideoListener, isVideoFromMyZone, goPlayViedo);
        cacheVideoPlayViews(videoPlayView);
        container.addView(videoPlayView);
        return videoPlayView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in videoPlayViews until three newer views push it out.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return videosBeanList == null ? 0 : videosBeanList.size();
    }

    public void releaseMediaPlay(){
        // Reaches only the views still in the rolling list, not every page ever created.
        for (VideoPlayView videoPlayView : videoPlayViews) {
            LogUtils.debug("-------------releaseMediaPlay-----------------");
            videoPlayView.stopPlay();
        }
    }

    public void pauseMediaPlay(){
        for (VideoPlayView videoPlayView : videoPlayViews) {
            LogUtils.debug("-------------pauseMediaPlay-----------------");
            videoPlayView.pausePlay();
        }
    }

    // keeps only the most recently created views
    private void cacheVideoPlayViews(VideoPlayView videoPlayView) {
        // Adding at index size() is a plain append. Example: with A, B, C cached, adding D gives
        // A, B, C, D, and then A is removed.
        videoPlayViews.add(videoPlayViews.size(),videoPlayView);
        if (videoPlayViews.size() > mCacheSize){
            videoPlayViews.remove(0);
        }
    }


}
