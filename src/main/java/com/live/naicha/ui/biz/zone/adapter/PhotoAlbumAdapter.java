/*
 * Shows zone album photos, given as resource keys, in a three-column RecyclerView grid. When
 * isFromMyZone is true, position 0 is an add-photo cell and its data entry is never drawn as a
 * photo. The photo view in each cell gets a height of one column width, computed once from the
 * screen width and the divider drawable.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class PhotoAlbumAdapter extends BaseRecyclerAdapter<String> {
    private final int COLUMN_COUNT = 3;
    private int mItemWidth = 0;
    private final int ADD_PHOTO_ICON_VIEW = 1;
    private final int PHOTO_ITEM_VIEW = 2;
    private boolean isFromMyZone;
    public PhotoAlbumAdapter(Context context, List<String> data, boolean isFromMyZone) {
        super(context);
        mData = data;
        int dividerWidth = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_zone_photo_album).getIntrinsicWidth();
        // Screen width minus the two dividers between three columns, split by three; e.g. 1080 px
        // with a 6 px divider gives (1080 - 12) / 3 = 356.
        mItemWidth = (ScreenUtils.getScreenWidth(context) - dividerWidth * (COLUMN_COUNT - 1)) / 3;
        this.isFromMyZone=isFromMyZone;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add cell only in the user's own zone; in any other zone every position
        // is a photo.
        if (position == 0 && isFromMyZone) {
            return ADD_PHOTO_ICON_VIEW;
        }
        return PHOTO_ITEM_VIEW;
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return viewType == ADD_PHOTO_ICON_VIEW ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_photo_album_addphoto_iconview_layout, null) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_photo_album_layout, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int position) {
        FrescoImageView photoItem = (FrescoImageView) holder.get(R.id.photo_item);
        // The add cell needs no binding because its layout is static.
        if (position == 0 && isFromMyZone) {
        } else {
            //加载相册图片
            FrescoImageLoader.INSTANCE.showImageWithAttribute(photoItem, ResourceUrlGetter.getResourceUrl(mData.get(position)));
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, int position) {
        super.onViewHolderCreated(holder, position);
        // Both layouts need a view with id photo_item, since its height is set here for every
        // holder type.
        View photoItemView = holder.get(R.id.photo_item);
        photoItemView.getLayoutParams().height = mItemWidth;
    }
}
