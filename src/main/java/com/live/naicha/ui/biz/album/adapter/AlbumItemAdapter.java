/*
 * Fills a list view with one row per local album folder, showing the folder's first image through
 * Glide, its name and its image count. The folder list is held by reference, so changes to it
 * appear once the owner calls notifyDataSetChanged.
 */
package com.live.naicha.ui.biz.album.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

public class AlbumItemAdapter extends BaseAdapter {
    private List<LocalAlbumFolderEntity> mLocalAlbumFolder;
    private Context mContext;

    public AlbumItemAdapter(Context context, List<LocalAlbumFolderEntity> localAlbumFolders) {
        this.mLocalAlbumFolder = localAlbumFolders;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mLocalAlbumFolder.size();
    }

    @Override
    public Object getItem(int position) {
        return mLocalAlbumFolder.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View itemView;
        // A row view is inflated only when no recycled view is given; recycled views carry their
        // ViewHolder in the tag, so the three child lookups run once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = View.inflate(mContext, R.layout.album_listview_item, null);
            holder.iv_album = itemView.findViewById(R.id.iv_album);
            holder.tv_name_la = itemView.findViewById(R.id.tv_name_la);
            holder.tv_count = itemView.findViewById(R.id.tv_count);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }

        //加载图片
        Glide.with(mContext)
                .load(mLocalAlbumFolder.get(position).getFirstImagePath()).asBitmap()
                .placeholder(R.mipmap.icon_picture_no)
                .error(R.mipmap.icon_picture_no)
                .fitCenter().centerCrop()
                .into(holder.iv_album);
        holder.tv_name_la.setText(mLocalAlbumFolder.get(position).getName());
        // Prefixing an empty string passes text instead of an int, which setText would read as a
        // resource id.
        holder.tv_count.setText("" + mLocalAlbumFolder.get(position).getImageNum());
        return itemView;
    }

    private final class ViewHolder {
        YzImageView iv_album;
        YzTextView tv_name_la;
        YzTextView tv_count;
    }
}
