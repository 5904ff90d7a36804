/*
 * Shows a grid of video covers in fixed-height cells and reports taps and long presses, by
 * position, to a ViewItemClickListener. The constructor and refreshData both fill mVideoData: in
 * my-zone mode they copy every entry, and otherwise only entries whose status is 1. The cell
 * height is computed once in the constructor. In my-zone mode position 0 gets its own view type
 * and layout, while other positions load their cover image during binding. Click handlers capture
 * the position they were bound with, so refreshData ends with notifyDataSetChanged, which rebinds
 * them to current positions.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.ItemZoneVideosLayoutBinding;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumAdapter extends BaseBindingAdapter {


    /**
     * Created once and refilled in place by refreshData rather than replaced.
     */
    private List<RespZonePersonalInfoEntityV1.VideosBean> mVideoData = new ArrayList<>();

    /**
     * Decides whether every video is kept or only status-1 ones, and whether position 0 uses the
     * add-icon view type. It is assigned after the constructor has already filtered using its own
     * parameter.
     */
    private boolean mIsFromMyZone = false;

    private final int mColumnCount = 3;

    /**
     * Pixel height for every cell, computed once in the constructor.
     */
    private int mItemWidth = 0;

    private final int ADD_VIDEO_ICON_VIEW = 1;

    private final int VIDEO_ITEM_VIEW = 2;
    private ViewItemClickListener viewItemClickListener;



    /**
     * data must be non-null, because both addAll and the filter loop dereference it.
     */
    public VideoAlbumAdapter(List<RespZonePersonalInfoEntityV1.VideosBean> data, boolean isFromMyZone, Context context) {
        if (isFromMyZone) {
            mVideoData.addAll(data);

        } else {
            filterData(data);
        }

        // square items: screen width minus the dividers between columns, split evenly
        int widthOneItemDecoration = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_newest_white).getIntrinsicWidth();
        // Example: a 1080 px screen and a 6 px divider give (1080 - 6 * 2) / 3 = 356 px; integer
        // division drops any remainder.
        mItemWidth = (ScreenUtils.getScreenWidth(context) - (widthOneItemDecoration * (mColumnCount - 1)))/mColumnCount;
        mIsFromMyZone = isFromMyZone;


    }


    /**
     * Appends each video whose status equals 1 and keeps the input order. It does not clear
     * mVideoData first, so callers clear it themselves when replacing the contents.
     */
    private void filterData(List<RespZonePersonalInfoEntityV1.VideosBean> videoData) {
        for (RespZonePersonalInfoEntityV1.VideosBean videosBean : videoData) {
            if (videosBean.getStatus() == 1) {
                mVideoData.add(videosBean);
            }

        }


    }

    public void setViewItemClickListener(ViewItemClickListener viewItemClickListener) {
        this.viewItemClickListener = viewItemClickListener;
    }

    /**
     * Replaces the contents by the same rule as the constructor, using the mode fixed at
     * construction.
     */
    public void refreshData(List<RespZonePersonalInfoEntityV1.VideosBean> data) {
        mVideoData.clear();
        if (mIsFromMyZone) {
            mVideoData.addAll(data);
        } else {
            filterData(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Sets the root height to the precomputed column width, so each cell is as tall as a
        // column is wide.
        holder.binding.getRoot().getLayoutParams().height = mItemWidth;
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only my-zone mode reserves position 0 for the add-video icon; elsewhere position 0 is a
        // normal video.
        if (position == 0 && mIsFromMyZone) {
            return ADD_VIDEO_ICON_VIEW;
        }
        return VIDEO_ITEM_VIEW;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        RespZonePersonalInfoEntityV1.VideosBean itemData =  mVideoData.get(position);
        // The check mark view is hidden for videos whose status is 1; for other statuses its
        // visibility is left untouched.
        if (itemData!=null&&itemData.getStatus()==1){
            ((ItemZoneVideosLayoutBinding)holder.binding).iconCheck.setVisibility(View.GONE);
        }
        // Covers are loaded only for video-type cells, with the stored cover path turned into a
        // full address by ResourceUrlGetter.
        if (getItemViewType(position) == VIDEO_ITEM_VIEW) {
            FrescoImageView videoFace =  ((ItemZoneVideosLayoutBinding)holder.binding).videoFace;
            FrescoImageLoader.INSTANCE.showImageWithAttribute(videoFace, ResourceUrlGetter.getResourceUrl(itemData.getCoverImgUrl()));
        }

    }

    @Override
    public void onBindView(ViewDataBinding binding, final int position) {

        // Long press is wired only for non-null entries, and a null entry is made not
        // long-clickable. The plain tap below is attached in both cases.
        if (mVideoData.get(position)!=null){
            // binding variable id of the video bean
            binding.setVariable(32,mVideoData.get(position));
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (viewItemClickListener != null) {
                        viewItemClickListener.videoItemonLongClick(position);
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                }
            });
        }else{
        binding.getRoot().setLongClickable(false);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewItemClickListener != null) {
                    viewItemClickListener.videoItemonClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mVideoData == null ? 0 : mVideoData.size();
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // Any view type other than VIDEO_ITEM_VIEW, which here means ADD_VIDEO_ICON_VIEW, gets the
        // add-icon layout.
        if (viewType == VIDEO_ITEM_VIEW) {
            return R.layout.item_zone_videos_layout;
        }
        return R.layout.item_zone_photo_album_addphoto_iconview_layout;

    }


    /**
     * Callbacks receive adapter positions, which index mVideoData after any status filtering, not
     * the caller's original list.
     */
    public interface ViewItemClickListener {
        void videoItemonClick(int position);

        void videoItemonLongClick(int position);

    }


}
