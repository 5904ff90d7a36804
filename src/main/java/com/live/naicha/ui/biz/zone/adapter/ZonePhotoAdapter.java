/*
 * Shows a short strip of photo thumbnails in which an empty string stands for a slot showing the
 * add-photo icon. The constructor and refreshData build mPhotoUrl by the same rule. In my-zone
 * mode an empty entry comes first, followed by at most three URLs; otherwise the list holds at
 * most four URLs, or a single empty entry when none are given. Binding loads a remote image for
 * non-empty entries and the local add icon for empty ones. Every tap goes to
 * AdapterItemClickListener with the position and the entry, so the listener tells the add slot
 * from a photo by the empty string.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ZonePhotoAdapter extends RecyclerView.Adapter<ZonePhotoAdapter.MyViewHolder> {

    private Context mContext = null;

    /**
     * Never null; cleared and refilled in place.
     */
    private List<String> mPhotoUrl =new ArrayList<>();

    private AdapterItemClickListener mItemClickListener;

    /**
     * Cap used when viewing another zone. MY_ZONE_MAX_PHOTO_COUNT applies in my-zone mode, where
     * the add slot takes one more position.
     */
    private  final int MAX_PHOTO_COUNT = 4;


    private  final int MY_ZONE_MAX_PHOTO_COUNT = 3;


    public ZonePhotoAdapter( List<String> photoUrl, Context context,boolean isMyZone ) {
        if (isMyZone) {
            // leading empty entry is the "add photo" slot
            mPhotoUrl.add("");
            if (photoUrl!=null && photoUrl.size()>0) {
                // Example: five URLs give maxIndex 3, so the list becomes the empty slot plus the
                // first three, four items in all; two URLs give three items.
                int maxIndex =photoUrl.size()<=MY_ZONE_MAX_PHOTO_COUNT?photoUrl.size():MY_ZONE_MAX_PHOTO_COUNT;
                mPhotoUrl.addAll(photoUrl.subList(0,maxIndex));
            }
        } else {

            if (photoUrl!=null && photoUrl.size()>0){
                // Example: six URLs keep the first four, while a null or empty list falls through
                // to a single empty slot.
                int maxIndex =photoUrl.size()<=MAX_PHOTO_COUNT?photoUrl.size():MAX_PHOTO_COUNT;
                mPhotoUrl.addAll(photoUrl.subList(0,maxIndex));
            }else{
                 mPhotoUrl.add("");
            }

       }


        this.mContext = context;
    }


    public  void setmItemClickListener(AdapterItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Unlike the constructor, this takes the mode on each call, so it can switch between my-zone
     * and other layouts; otherwise it builds mPhotoUrl by the same rule.
     */
    public  void refreshData( List<String> photoUrl ,boolean isMyZone){
        mPhotoUrl.clear();
        if (isMyZone) {
            mPhotoUrl.add("");
            if (photoUrl!=null && photoUrl.size()>0) {
                int maxIndex =photoUrl.size()<=MY_ZONE_MAX_PHOTO_COUNT?photoUrl.size():MY_ZONE_MAX_PHOTO_COUNT;
                mPhotoUrl.addAll(photoUrl.subList(0,maxIndex));
            }
        } else {

            if (photoUrl!=null && photoUrl.size()>0){

                int maxIndex =photoUrl.size()<=MAX_PHOTO_COUNT?photoUrl.size():MAX_PHOTO_COUNT;
                mPhotoUrl.addAll(photoUrl.subList(0,maxIndex));
            }else{
                mPhotoUrl.add("");


            }


        }



        notifyDataSetChanged();


    }

    @Override
    public ZonePhotoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_zone_photo_wall, parent, false);
        return new ZonePhotoAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        final String itemPhotoUrl = mPhotoUrl.get(position);

        // StringUtils.isNotEmpty separates real photos from the add slot, so an empty entry never
        // reaches the remote image load.
        if (StringUtils.isNotEmpty(itemPhotoUrl)) {
            ImageLoaderHelper.getInstance().showMiddleImage( UiTool.getSrcPic(itemPhotoUrl),  holder.mPhotoView);
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // itemPhotoUrl is the raw list entry, before any conversion by
                        // UiTool.getSrcPic.
                        mItemClickListener.photoItemClick(position,itemPhotoUrl);
                    }
                }
            });

        } else {
            // The add icon is loaded from local resources at 200 by 200.
            ImageLoaderHelper.getInstance().showLocalThumb(R.mipmap.zone_photo_add_icon,holder.mPhotoView,200,200);

            holder.mPhotoView.setLongClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The listener receives an empty string here, which marks a tap on the add
                        // slot.
                        mItemClickListener.photoItemClick(position,itemPhotoUrl);
                    }
                }
            });


        }



    }

    @Override
    public int getItemCount() {
        return  mPhotoUrl==null? 0 :mPhotoUrl.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public YzImageView mPhotoView;

        public MyViewHolder(View view) {
            super(view);
            mPhotoView = (YzImageView) view.findViewById(R.id.photo_view);
        }
    }


    /**
     * Adds spacing on the right edge only, applied to every item including the last.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }


    public interface AdapterItemClickListener {
        void photoItemClick(int position,String photoUrl);
    }
}
