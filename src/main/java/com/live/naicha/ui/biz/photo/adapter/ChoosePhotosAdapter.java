/*
 * Fills an album's photo grid with PhotoItemView cells. A cell is built only when the grid has
 * none to reuse; it then gets the listener, the shared selection list, and the limit with its tip
 * once. Reused cells keep those and only get a new position, image and selection state on each
 * call.
 */
package com.live.naicha.ui.biz.photo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.entity.common.PhotoEntity;
import com.live.naicha.ui.widget.PhotoItemView;
import com.ixnetor.common.base.YzBaseAdapter;

import java.util.List;

/**
 * Grid adapter for the photos of one album. Every cell is a PhotoItemView sharing the picker's
 * selection list, the selection limit and its tip.
 */
public class ChoosePhotosAdapter extends YzBaseAdapter<PhotoEntity> {

	private final List<PhotoEntity> selectedPhotoEntities;
	private final int maxCount;
	private final String maxTips;
	private final PhotoItemView.OnSelectResultListener onSelectResultListener;

	public ChoosePhotosAdapter(Context context, List<PhotoEntity> datas, List<PhotoEntity> selectedPhotoEntities,
							   int maxCount, String maxTips, PhotoItemView.OnSelectResultListener onSelectResultListener) {
		super(context, datas);
		this.selectedPhotoEntities = selectedPhotoEntities;
		this.maxCount = maxCount;
		this.maxTips = maxTips;
		this.onSelectResultListener = onSelectResultListener;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		PhotoItemView photoItemView;
		if (view == null) {
			// Every cell gets the same selectedPhotoEntities list, so all cells work on one
			// selection.
			photoItemView = new PhotoItemView(context, onSelectResultListener, selectedPhotoEntities);
			photoItemView.setMaxCountAndTips(maxCount, maxTips);
			view = photoItemView;
		} else {
			photoItemView = (PhotoItemView) view;
		}
		// The position and the image are set on every call, for new and reused cells alike.
		photoItemView.setCurrentIndex(position);
		photoItemView.setImageDrawable(models.get(position));
		// Recycled cells still show the previous photo's selection until refreshed here.
		photoItemView.setSelectStateWhenScroll();
		return view;
	}
}
