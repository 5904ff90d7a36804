/*
 * Shows a three-column grid of photos from a list in which an empty string stands for the
 * add-photo cell. The adapter keeps the caller's list itself, so the caller's changes appear once
 * the caller notifies the adapter. Each cell's height is derived from the screen width when the
 * cell is created. Non-empty entries load a large image from the photo host, and taps and long
 * presses go to ItemClickListener with the position and raw entry. The nested decoration puts the
 * same spacing on the left, right and bottom of each cell.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class ZonePhotoRvAdapter extends RecyclerView.Adapter<ZonePhotoRvAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext = null;

    /**
     * The caller's list, not a copy; if it is null, getItemCount reports zero items.
     */
    private List<String> mPhotoUrl;

    private ItemClickListener mItemClickListener;

    private final int COLUMN_COUNT = 3;
    public static final int MAX_PHOTO_NUMBER = 16;


    public ZonePhotoRvAdapter(List<String> photoUrl, Context context) {
        this.mPhotoUrl = photoUrl;

        this.mContext = context;
    }

    public void setmItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    @Override
    public ZonePhotoRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_zone_photo_wall, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // The inflated view already has RecyclerView layout params, because it was inflated
        // against the parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) myViewHolder.itemView.getLayoutParams();
        int widthOneItemDecoration = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_newest_white).getIntrinsicWidth();
        // Four divider widths are subtracted and the rest is split in three. Example: a 1080 px
        // screen with a 6 px divider gives (1080 - 24) / 3 = 352 px.
        layoutParams.height = (ScreenUtils.getScreenWidth(parent.getContext()) - (widthOneItemDecoration * 4)) / 3;
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final String itemPhotoUrl = mPhotoUrl.get(position);
        if (StringUtils.isNotEmpty(itemPhotoUrl)) {
            // The photo host base address from HostManager is prefixed to the stored relative
            // path.
            String bigUrl = HostManager.getInstance().get().getPhoto() + itemPhotoUrl;

            ImageLoaderHelper.getInstance().showBigImage(bigUrl, holder.mPhotoView);
            // Long press is offered only for real photos; the add cell has long clicking turned
            // off below.
            holder.mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.itemLongClick(position,itemPhotoUrl);
                    }
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });

        } else {
            ImageLoaderHelper.getInstance().showLocalThumb(R.mipmap.icon_add_photo,holder.mPhotoView,200,200);

            holder.mPhotoView.setLongClickable(false);


        }

        // The tap is attached for both real photos and the add cell; the add cell reports an empty
        // string.
        holder.mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(position,itemPhotoUrl);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPhotoUrl == null ? 0 : mPhotoUrl.size();
    }

    @Override
    public void onClick(View v) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public YzImageView mPhotoView;

        public MyViewHolder(View view) {
            super(view);
            mPhotoView = (YzImageView) view.findViewById(R.id.photo_view);
        }
    }

    /**
     * Equal spacing on three sides; no top offset is set.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;


        }
    }


    public interface ItemClickListener {
        void itemClick(int position,String photoUrl);

        void itemLongClick(int position,String photoUrl);

    }
}
