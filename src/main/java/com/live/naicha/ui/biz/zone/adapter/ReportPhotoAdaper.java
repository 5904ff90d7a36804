/*
 * Shows report photos in a four-column RecyclerView grid. The last entry becomes an add-icon cell
 * when its addTag is 1; every other entry is a photo loaded from its cache URL. Delete, click and
 * long-click on photos, and clicks on the add cell, go through RxView to three optional listeners
 * with the bound position and the entry's url. Cell height is fixed when the view is created from
 * a width computed once from the screen.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ReportPhotoBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class ReportPhotoAdaper extends BaseRecyclerAdapter<ReportPhotoBean> {

    public static final int TYPE_PHOTO_ITEM = 0x0001; // 显示照片
    public static final int TYPE_PHOTO_ADD_ICON = 0x0002; // 显示添加图标
    private final int COLUMN_COUNT= 4;
    /**
     * Set once in the constructor and used as the height of every photo_item.
     */
    private int mItemWidth = 0;

    /**
     * Each listener is checked for null when an event fires, so it may be set after binding.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemDeleteListener getOnItemDeleteListener() {
        return onItemDeleteListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public ReportPhotoAdaper(Context context, List<ReportPhotoBean> data) {
        super(context);
        mData = data;
        int dividerWidth = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_report_photo_album)
                .getIntrinsicWidth();
        // Five dividers cover the gaps and both edges of four columns, plus 30 dp of margin; e.g.
        // 1080 px, a 10 px divider and 90 px for 30 dp give (1080 - 50 - 90) / 4 = 235.
        mItemWidth = (ScreenUtils.getScreenWidth(context) - dividerWidth * (COLUMN_COUNT+1)-DensityUtil.dip2px(30)) / COLUMN_COUNT;
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        View itemView ;
        if (viewType == TYPE_PHOTO_ADD_ICON) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_photo_add_icon_recyclerview_layout, null);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_photo_recyclerview_layout, null);
        }

        // Both layouts must contain photo_item, because its height is set whichever type is
        // inflated.
        View photoItem = itemView.findViewById(R.id.photo_item);
        photoItem.getLayoutParams().height = mItemWidth;
        return itemView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ReportPhotoBean data, int position) {
        // The type comes from getItemViewType, so the add-icon case is only reached for the last
        // entry.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_PHOTO_ITEM:
                YzImageView delete = (YzImageView) holder.get(R.id.delete_photo);
                YzImageView photoItem = (YzImageView) holder.get(R.id.photo_item);
                ImageLoaderHelper.getInstance().showMiddleImage(data.getCacheUrl(), photoItem);
                // The lambdas capture the position from this bind, and that position is what the
                // listeners receive.
                RxView.clicks(delete).subscribe(o -> {
                    if(onItemDeleteListener != null){
                        onItemDeleteListener.onItemDelete(position);
                    }
                });
                RxView.clicks(photoItem).subscribe(o->{
                    if (onItemClickListener != null){
                        // Click and long-click report the entry's url, while the image was loaded
                        // from its cache URL.
                        onItemClickListener.onItemClick(position,data.getUrl());
                    }
                });
                RxView.longClicks(photoItem).subscribe(o -> {
                    if (onItemLongClickListener != null){
                        onItemLongClickListener.onLongClick(position,data.getUrl());
                    }
                });
                break;
            case TYPE_PHOTO_ADD_ICON:
                YzImageView view = (YzImageView) holder.get(R.id.photo_item);
                // The add cell reports its own position and the url of its placeholder bean.
                RxView.clicks(view).subscribe(o->{
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(position,data.getUrl());
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the add icon, and only if its addTag is 1; e.g. three
        // photos plus a tagged bean make position 3 the add cell.
        return  position == (mData.size() - 1) && mData.get(position).addTag == 1 ?
                TYPE_PHOTO_ADD_ICON : TYPE_PHOTO_ITEM;
    }

    public interface OnItemDeleteListener{
        void onItemDelete(int pos);
    }

    public interface OnItemClickListener{
        void onItemClick(int pos,String url);
    }

    public interface OnItemLongClickListener{
        void onLongClick(int pos,String url);
    }
}
