/*
 * Shows a list of zone videos in a ViewPager, one page per bean, opening at the position given in
 * the launch intent. startVideoPlayActivityFromNetVideo packs the list, the position and two flags
 * into the intent, and initView reads them back before it builds the adapter. Once the first
 * layout is done, a one-shot pre-draw listener finds the page holding the starting video and
 * clicks it. deleteVideo removes a bean, posts a VideoDeletEvent and rebuilds the adapter, and
 * finishes with VIDEO_PLAY_DELETE_CODE when no videos remain.
 */
package com.live.naicha.ui.biz.zone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZoneVideoplayLayoutBinding;
import com.live.naicha.entity.eventbus.VideoDeletEvent;
import com.live.naicha.ui.biz.zone.adapter.VideoViewPagerAdapter;
import com.live.naicha.ui.biz.zone.view.NetVideoPlayView;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;

import java.util.ArrayList;
import java.util.List;

public class ZoneVideoPlayActivity extends BaseActivity<FragmentZoneVideoplayLayoutBinding, NullModel, NullPresenter> implements NetVideoPlayView.DeleteVideoListener {

    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_LIST = "video_list";
    public static final String VIDEO_POSITION = "video_position";
    public static final String VIDEO_IS_FROM_ZONE = "video_is_from_zone";
    public static final String GO_PLAY_VIDEO = "go_play_video";

    /**
     * Every adapter built here shares this list; deleteVideo removes items from it in place, and
     * beans are matched by reference, not equality.
     */
    private List<RespZonePersonalInfoEntityV1.VideosBean> videoList;
    private int mVideoPosition = 0;
    private ViewPager mVideoViewPager;
    private VideoViewPagerAdapter mPagerAdapter;
    private boolean isFromMyZone;
    private boolean goPlayViedo;
    /**
     * Of the three codes below, this class itself returns only VIDEO_PLAY_DELETE_CODE, set when
     * the last video is deleted.
     */
    public static final int VIDEO_PLAY_REQUEST_CODE = 18;
    public static final int VIDEO_PLAY_RESULT_CODE = 19;
    public static final int VIDEO_PLAY_DELETE_CODE = 20;


    /**
     * 打开视频播放页，全部视频删除后以 VIDEO_PLAY_DELETE_CODE 返回
     */
    public static void startVideoPlayActivityFromNetVideo(BaseView view, int requestCode ,ArrayList<RespZonePersonalInfoEntityV1.VideosBean> videoList,
                                                          int videoPosition, boolean isFromMyZone,
                                                          boolean gotoPlayVideo) {
        Intent intent = new Intent(view.getContext(), ZoneVideoPlayActivity.class);
        intent.putParcelableArrayListExtra(VIDEO_LIST, videoList);
        intent.putExtra(VIDEO_POSITION, videoPosition);
        intent.putExtra(VIDEO_IS_FROM_ZONE, isFromMyZone);
        intent.putExtra(GO_PLAY_VIDEO, gotoPlayVideo);
        view.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_videoplay_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Must run before the adapter is built, because the adapter takes the list and both flags
        // read here.
        initData();

        mVideoViewPager = binding.videoViewpager;
        mPagerAdapter = new VideoViewPagerAdapter(this, videoList,this,isFromMyZone,goPlayViedo);
        mVideoViewPager.setAdapter(mPagerAdapter);
        mVideoViewPager.setCurrentItem(mVideoPosition);
        // ViewPager adds its page views only after layout, so the search for the starting page
        // waits for the first pre-draw, and the listener removes itself so it runs only once.
        mVideoViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mVideoViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                NetVideoPlayView view = null;
                for (int i = 0; i < mVideoViewPager.getChildCount(); i++) {
                    View child = mVideoViewPager.getChildAt(i);
                    if (child instanceof NetVideoPlayView) {
                        // Pages next to the current one are children too, so the right page is
                        // chosen by reference to the bean at the start position.
                        RespZonePersonalInfoEntityV1.VideosBean videoBean = videoList.get(mVideoPosition);
                        if (videoBean == ((NetVideoPlayView)child).getVideosBean()) {
                            view = (NetVideoPlayView) child;
                            break;
                        }
                    }
                }
                if (view != null) {
                    view.performClick();
                } else {
                    YzToastUtils.debugApp("view为空");
                }
                // Returning false cancels this one drawing pass; later frames draw normally.
                return false;
            }
        });
    }

    private void initData() {
        // Missing extras fall back to position 0 and both flags false; a missing list leaves
        // videoList null.
        if (getIntent() != null) {
            videoList = getIntent().getParcelableArrayListExtra(VIDEO_LIST);
            mVideoPosition = getIntent().getIntExtra(VIDEO_POSITION, 0);
            isFromMyZone = getIntent().getBooleanExtra(VIDEO_IS_FROM_ZONE, false);
            goPlayViedo = getIntent().getBooleanExtra(GO_PLAY_VIDEO, false);
        }
    }


    @Override
    public void deleteVideo(RespZonePersonalInfoEntityV1.VideosBean video) {

        // Stays 0 when the bean is not in the list.
        int position = 0;
        for (int i=0;i<videoList.size();i++) {
            if (video == videoList.get(i)) {
                position = i;
                break;
            }
        }

        // The event is posted before the removal and carries the same bean instance.
        EventBus.get().post(new VideoDeletEvent(video));

        videoList.remove(video);

        mPagerAdapter.notifyDataSetChanged();

        if (videoList.size() == 0) {
            setResult(VIDEO_PLAY_DELETE_CODE);
            finish();
        } else {
            // A fresh adapter makes the ViewPager rebuild every page for the shorter list.
            mPagerAdapter = new VideoViewPagerAdapter(this, videoList,this,isFromMyZone,goPlayViedo);
            mVideoViewPager.setAdapter(mPagerAdapter);

            // Keeps the same index so the next video takes the deleted one's place, and steps back
            // one if the last was removed. With three videos, deleting index 2 leaves size 2, so
            // index 2 is out of range and index 1 is shown.
            if (position < videoList.size()) {
                mVideoViewPager.setCurrentItem(position);
            } else {
                mVideoViewPager.setCurrentItem(position-1);
            }

            LogUtils.debug("---------deleteVideo--------- = " + position);
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player of the current adapter when the screen closes; onPause only pauses
        // it.
        mPagerAdapter.releaseMediaPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPagerAdapter.pauseMediaPlay();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
