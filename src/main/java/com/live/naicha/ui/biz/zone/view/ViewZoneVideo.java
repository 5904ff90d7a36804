/*
 * Shows a zone's video album as a four-column vertical grid with an optional add button, and
 * handles tap-to-play, long-press delete and the limit on the add button. notifyDataChange fills
 * the shared videoList in place. The grid adapter, the player launch and deleteVideo all index
 * that list by position, so a position from an adapter callback refers to it. In the owner's zone
 * a long press opens the popup, and this view is that popup's operate listener, so its deleteVideo
 * implementation does the delete. Playback is gated by the live-state check in isCanRecorderVideo.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.live.naicha.ui.biz.zone.adapter.VideoAlbumAdapter;
import com.live.naicha.ui.widget.popupwindow.ZoneVideoPopupWindow;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ViewZoneVideo extends LinearLayout implements VideoAlbumAdapter.ViewItemClickListener, ZoneVideoPopupWindow.ZoneVideoOperateListener {

    private YzImageView iconVideoAdd;
    private RecyclerView videoRecyclerView;
    private RelativeLayout videoViewHeader;
    private BaseView mBaseView;
    private VideoAlbumAdapter videAdapter;
    private ZoneVideoPopupWindow zoneVideoPopupWindow;
    private CustomDialog customDialog;

    /**
     * Backing list for the adapter and the player; notifyDataChange and deleteVideo modify this
     * same instance rather than replacing it.
     */
    private ArrayList<RespZonePersonalInfoEntityV1.VideosBean> videoList = new ArrayList<>();
    /**
     * Limit for the owner's add button: it shows while fewer than 8 videos are listed, so 7 shows
     * it and 8 hides it.
     */
    private final int MAX_VIDEO_COUNT = 8;
    private final int COLUMN_COUNT = 4;
    /**
     * Set by notifyDataChange; decides whether status-0 videos are filtered out, whether a long
     * press opens the popup and whether the add button is managed.
     */
    private boolean isFromMyZone = false;

    public ViewZoneVideo(Context context) {
        this(context, null);
    }

    public ViewZoneVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setmBaseView(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    private void initView(Context context) {
        zoneVideoPopupWindow = new ZoneVideoPopupWindow(getContext());
        zoneVideoPopupWindow.setVideoOperateListener(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_video_item, this, true);
        iconVideoAdd = view.findViewById(R.id.icon_add_video);
        videoRecyclerView = view.findViewById(R.id.video_recyclerview);
        videoViewHeader = view.findViewById(R.id.video_view_header);
        // The third argument 1 is the vertical orientation constant, so videos fill rows of
        // COLUMN_COUNT and the grid scrolls downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT, 1, false);
        GridDecoration gridDecoration = new GridDecoration(COLUMN_COUNT, getContext());
        videAdapter = new VideoAlbumAdapter(videoList, isFromMyZone, getContext());
        videAdapter.setViewItemClickListener(this);
        videoRecyclerView.setLayoutManager(gridLayoutManager);
        videoRecyclerView.setAdapter(videAdapter);
        videoRecyclerView.addItemDecoration(gridDecoration);
    }

    /**
     * Only a non-null listener is attached, so passing null keeps any earlier listener instead of
     * clearing it.
     */
    public void setAddVideoBtnClick(OnClickListener clickListener, BaseView baseView) {
        if (null != clickListener) {
            this.iconVideoAdd.setOnClickListener(clickListener);
        }
    }

    public void setAddVideoIconVisiable(int visiable) {
        if (null != iconVideoAdd) {
            iconVideoAdd.setVisibility(visiable);
        }
    }

    /**
     * videoList must be non-null, since both branches addAll or iterate it. The owner sees every
     * video; anyone else sees only videos whose status is not 0, and the whole view is hidden when
     * that filtered list is empty. For example, a visitor with statuses 0, 1 and 2 keeps two
     * videos. With an empty list the grid is hidden and the method returns before refreshing the
     * adapter or touching the add button.
     */
    public void notifyDataChange(List<RespZonePersonalInfoEntityV1.VideosBean> videoList, boolean isFromMyZone) {
        this.isFromMyZone = isFromMyZone;
        if (!this.isFromMyZone) {
            // Only visitors get a wrap-content header; the owner's header keeps the height from
            // its layout.
            videoViewHeader.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        videoRecyclerView.setVisibility(VISIBLE);
        this.videoList.clear();
        if (isFromMyZone) {
            this.videoList.addAll(videoList);
        } else {
            for (RespZonePersonalInfoEntityV1.VideosBean videosBean : videoList) {
                if (videosBean.getStatus() != 0) {
                    this.videoList.add(videosBean);
                }
            }
            if (CollectionsUtils.isEmpty(this.videoList)) {
                ViewZoneVideo.this.setVisibility(GONE);
            }
        }
        if (CollectionsUtils.isEmpty(this.videoList)) {
            videoRecyclerView.setVisibility(GONE);
            return;
        }
        videAdapter.refreshData(this.videoList);
        if (isFromMyZone) {
            // For example, 5 videos in the owner's zone shows the add button, and 8 hides it.
            if ((this.videoList.size()) < MAX_VIDEO_COUNT) {
                iconVideoAdd.setVisibility(VISIBLE);
            } else {
                iconVideoAdd.setVisibility(GONE);
            }
        }
    }

    /**
     * Opens the player with the whole list and the tapped position only when isCanRecorderVideo
     * allows it; otherwise that method has already shown a toast.
     */
    @Override
    public void videoItemonClick(int position) {
        if (isCanRecorderVideo()) {
            ZoneVideoPlayActivity.startVideoPlayActivityFromNetVideo(mBaseView, 18, videoList, position, isFromMyZone, false);
        }
    }

    /**
     * A long press does nothing outside the owner's zone.
     */
    @Override
    public void videoItemonLongClick(int position) {
        if (isFromMyZone) {
            zoneVideoPopupWindow.showPopupWindow(position);
        }
    }

    /**
     * Sends the mid of the entry at position as a string, so position must still index videoList
     * when this is called. The local list changes only in onSuccess, so on an exception or failure
     * code the grid stays as it was and only a failure toast appears.
     */
    @Override
    public void deleteVideo(final int position) {
        HttpUtils.deleteMediaData("" + videoList.get(position).getMid()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                videoList.remove(position);
                videAdapter.refreshData(videoList);
                // Same add-button rule as notifyDataChange, so dropping from 8 videos to 7 brings
                // the button back.
                if (isFromMyZone) {
                    if (videoList.size() < MAX_VIDEO_COUNT) {
                        iconVideoAdd.setVisibility(VISIBLE);
                    } else {
                        iconVideoAdd.setVisibility(GONE);
                    }
                }
                YzToastUtils.show(getContext().getString(R.string.video_delete_suc));
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                YzToastUtils.show(getContext().getString(R.string.video_delete_fail));
            }

            @Override
            public void onFailed(int code, String failed) {
                super.onFailed(code, failed);
                YzToastUtils.show(getContext().getString(R.string.video_delete_fail));
            }
        });
    }

    private String getNotCheckNotice(String checkedDate) {
        String[] dateArray = checkedDate.split(" ")[0].replace("0", "").split("-");
        return dateArray[1] + getResources().getString(R.string.month) + dateArray[2] + getResources().getString(R.string.not_check_notices);


    }

    /**
     * Live states 1 and 2 each show their own toast and return false; any other state returns
     * true.
     */
    public boolean isCanRecorderVideo() {
        switch (BaseLivePresentImpl.getLiveState()) {
            case 1:
                YzToastUtils.show(getContext().getString(R.string.is_watching_living));
                return false;
            case 2:
                YzToastUtils.show(getContext().getString(R.string.is_living_now));
                return false;
        }
        return true;
    }

}
