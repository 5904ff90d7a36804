/*
 * Builds one album row from album_listview_item and refills it through update, so the same view
 * can be reused for any album.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.AlbumEntity;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * One row of the album chooser: the album's newest photo, its name and how many photos it holds.
 */
public class AlbumItemView extends FrameLayout {

    private final YzImageView ivAlbum;
    private final YzTextView tvName;
    private final YzTextView tvCount;

    public AlbumItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.album_listview_item, this, true);
        ivAlbum = findViewById(R.id.iv_album);
        tvName = findViewById(R.id.tv_name_la);
        tvCount = findViewById(R.id.tv_count);
    }

    public void update(AlbumEntity album) {
        // Glide loads the album's recent image as a bitmap, cropped to fill the view, and shows
        // the same icon while loading and when the load fails.
        Glide.with(getContext()).load(album.getRecent()).asBitmap()
                .placeholder(R.mipmap.icon_picture_no)
                .error(R.mipmap.icon_picture_no)
                .centerCrop()
                .into(ivAlbum);
        tvName.setText(album.getName());
        // Joining the count with an empty string makes text, because setText with a bare int would
        // be read as a resource id.
        tvCount.setText("" + album.getCount());
    }
}
