/*
 * Pages through a list of photos. Each page gets a new PhotoPreview that loads its photo, and all
 * pages send taps through one shared listener that callers may set or replace at any time.
 */
package com.live.naicha.ui.biz.photo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.entity.common.PhotoEntity;
import com.live.naicha.ui.widget.PhotoPreview;

import java.util.List;

public class PreviewPhotoPagerAdapter extends PagerAdapter {

    private List<PhotoEntity> photoEntities;
    private View.OnClickListener onPhotoItemClickListener;
    /**
     * Shared by every page. It reads onPhotoItemClickListener when the tap happens, so a listener
     * set after the pages exist still gets taps, and taps are dropped while it is null.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onPhotoItemClickListener != null) {
                onPhotoItemClickListener.onClick(view);
            }
        }
    };

    public PreviewPhotoPagerAdapter(List<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    @Override
    public int getCount() {
        return photoEntities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so checking identity is enough.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoPreview photoPreview = new PhotoPreview(container.getContext());
        container.addView(photoPreview);

        photoPreview.loadImage(photoEntities.get(position));

        photoPreview.setOnClickListener(onClickListener);
        return photoPreview;
    }

    public void setOnPhotoItemClickListener(View.OnClickListener onPhotoItemClickListener) {
        this.onPhotoItemClickListener = onPhotoItemClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not cached, so a page is built again whenever the pager asks for it.
        container.removeView((View) object);
    }
}
