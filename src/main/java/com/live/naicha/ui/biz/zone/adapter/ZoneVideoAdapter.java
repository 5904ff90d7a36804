/*
 * Shows a short row of video thumbnails in which a null entry stands for the add-video cell.
 * initData builds mVideoData from the given list. In my-zone mode a null comes first, followed by
 * at most three videos; otherwise the list holds at most four videos, or a single null when none
 * are given. onBindView puts a video's bean and cover address into the binding, or shows the local
 * add icon for the null cell. onBindViewHolder hands every tap to VideoItemCliclListener with the
 * position and the entry, and filterVideo is a separate helper that initData does not apply.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.image.ImageLoaderHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.ItemZoneVideosThumbLayoutBinding;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ZoneVideoAdapter extends BaseBindingAdapter {
    private final int MAX_VIDEO_COUNT = 4;
    private final int MY_ZONE_MAX_PHOTO_COUNT = 3;
    /**
     * Fixed in the constructor; refreshData keeps using it.
     */
    private boolean mIsFromMyZone = true;

    private List<RespZonePersonalInfoEntityV1.VideosBean> mVideoData = new ArrayList<>();

    private VideoItemCliclListener mItemCliclListener;


    /**
     * data may be null or empty; initData handles both.
     */
    public ZoneVideoAdapter(List<RespZonePersonalInfoEntityV1.VideosBean >  data,boolean isFromMyZone){
        mIsFromMyZone = isFromMyZone;
        initData(data);

    }




    public  void setmItemCliclListener(VideoItemCliclListener itemCliclListener) {
        this.mItemCliclListener = itemCliclListener;
    }


    // a null entry stands for the "add video" slot
    private void  initData(List<RespZonePersonalInfoEntityV1.VideosBean>  data){

        if (mIsFromMyZone) {
            mVideoData.add(null);
            if (data!=null && data.size()>0) {
                // Example: five videos give maxIndex 3, so the list holds null plus the first
                // three, four items in all.
                int maxIndex =data.size()<=MY_ZONE_MAX_PHOTO_COUNT?data.size():MY_ZONE_MAX_PHOTO_COUNT;
                mVideoData.addAll(data.subList(0,maxIndex));
            }
        } else {

            if (data!=null && data.size()>0){
                // Example: six videos keep the first four, while a null or empty list falls
                // through to a single null add cell.
                int maxIndex =data.size()<=MAX_VIDEO_COUNT?data.size():MAX_VIDEO_COUNT;
                mVideoData.addAll(data.subList(0,maxIndex));
            }else{
                mVideoData.add(null);


            }


        }



    }

    /**
     * Returns the given list unchanged in my-zone mode. Otherwise it returns a new list holding
     * only videos with status 1, in their original order, and expects a non-null list.
     */
    public List<RespZonePersonalInfoEntityV1.VideosBean> filterVideo(List<RespZonePersonalInfoEntityV1.VideosBean>  videosBeanList){
        if (mIsFromMyZone) {
            return  videosBeanList;

        }else{
            List<RespZonePersonalInfoEntityV1.VideosBean>  filterVideos = new ArrayList<>();
            for (RespZonePersonalInfoEntityV1.VideosBean videosBean : videosBeanList) {
                if (videosBean.getStatus() == 1) {
                  filterVideos.add(videosBean);
                }

            }
            return  filterVideos;
        }

    }


    /**
     * Clearing first matters because initData only appends.
     */
    public  void refreshData( List<RespZonePersonalInfoEntityV1.VideosBean>  photoUrl ){
        mVideoData.clear();
        initData(photoUrl);


        notifyDataSetChanged();


    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final RespZonePersonalInfoEntityV1.VideosBean videosBean = mVideoData.get(position);
        // The add cell passes a null bean to the listener, which lets the listener tell that cell
        // from a video.
        if (videosBean == null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemCliclListener != null) {
                        mItemCliclListener.videoItemOnClick(position,videosBean);
                    }
                }
            });
        }else{
            // Real videos are also made clickable explicitly; the listener itself is the same in
            // both branches.
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemCliclListener != null) {
                        mItemCliclListener.videoItemOnClick(position,videosBean);
                    }
                }
            });

        }


    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        ItemZoneVideosThumbLayoutBinding newBinding  = (ItemZoneVideosThumbLayoutBinding)binding;
        // The cast above relies on the thumb layout, which getItemLayoutId returns for every view
        // type.
        if (mVideoData.get(position)!=null){
            // binding variable ids of the video bean and its cover image url
            binding.setVariable(32,mVideoData.get(position));
            binding.setVariable(122, UiTool.getSrcPic(mVideoData.get(position).getCoverImgUrl()));
        }else{
            // The add cell shows the local add icon at 200 by 200.
            ImageLoaderHelper.getInstance().showLocalThumb(R.mipmap.zone_photo_add_icon,newBinding.videoFace,200,200);
            binding.getRoot().setLongClickable(false);
            // The play icon is hidden on the add cell only in my-zone mode; elsewhere it keeps the
            // layout's visibility.
            if (mIsFromMyZone){
                newBinding.playIcon.setVisibility(View.GONE);}
            }
    }

    @Override
    public int getItemCount() {
        return  mVideoData ==null?0: mVideoData.size();

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // One layout serves both video and add cells; they differ only in what the binding sets.
        return R.layout.item_zone_videos_thumb_layout;
    }

    public interface VideoItemCliclListener {
        void videoItemOnClick(int position,   RespZonePersonalInfoEntityV1.VideosBean videosBean);
    }
}
