/*
 * Shows local album videos as a four-column grid of square cells, with one selected cell marked.
 * Cell size is computed once from the screen width minus the dividers between columns and applied
 * when each holder is created. Binding loads a thumbnail from the item's original path with Glide,
 * writes the formatted duration, and shows the marker only on the selected position.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;

import java.util.List;

public class ChooseLocalVideoAdapter extends BaseRecyclerAdapter<AlbumMediaEntity> {

    private final int COLUMN_COUNT = 4;
    private int mItemWidth= 0;
    /**
     * Starts at 0, so the first video is marked before any selection is made.
     */
    private int mCurrentIndex = 0;

    
    public ChooseLocalVideoAdapter(Context context, List<AlbumMediaEntity> mData) {
        super(context);
        this.mData = mData;
        int dividerWidth = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_zone_photo_album).getIntrinsicWidth();
        int screenWith = ScreenUtils.getScreenWidth(context);
        // Three dividers sit between four columns: a 1080 px screen with 3 px dividers gives (1080
        // - 9) / 4 = 267 px, with the remainder dropped.
        mItemWidth = (screenWith - (COLUMN_COUNT - 1) * dividerWidth)/COLUMN_COUNT;
    }

    /**
     * Choosing the already selected position does nothing; any other choice redraws the whole
     * grid.
     */
    public void refreshSelect(int position) {
        if (position==mCurrentIndex)
            return;
        mCurrentIndex = position;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current list stays shown.
     */
    public void refreshData(List<AlbumMediaEntity> itemDatas) {
        if(itemDatas==null)
            return;
        this.mData = itemDatas;
        notifyDataSetChanged();
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_choose_lcoalvideo_item_layout, parent, false);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, int position) {
        super.onViewHolderCreated(holder, position);
        // Heights are set once per holder, since the cell width never changes after construction.
        holder.get(R.id.video_item).getLayoutParams().height = mItemWidth;
        holder.get(R.id.item_wrapper).getLayoutParams().height = mItemWidth;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AlbumMediaEntity data, int position) {
        if (position==mCurrentIndex){
            holder.get(R.id.item_wrapper).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so cells keep the same size.
            holder.get(R.id.item_wrapper).setVisibility(View.INVISIBLE);
        }
        YzImageView imageView = ((YzImageView) holder.get(R.id.video_item));
        Glide.with(mContext).load(data.getOriginalPath()).asBitmap().
                placeholder(R.mipmap.square_holder2_640).error(R.mipmap.icon_picture_no).fitCenter().centerCrop().into(imageView);
        TextView duration=((TextView) holder.get(R.id.time_duration));
        duration.setText(""+ TimeUtils.timeParse(data.getDuration()));
    }
}
