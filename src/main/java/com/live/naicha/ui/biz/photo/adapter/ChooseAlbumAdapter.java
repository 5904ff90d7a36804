/*
 * Fills an album list: each row is one AlbumItemView, created once and then reused, and it is
 * refreshed with the album at its position on every call, with each refresh logged.
 */
package com.live.naicha.ui.biz.photo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.AlbumEntity;
import com.live.naicha.ui.widget.AlbumItemView;
import com.ixnetor.common.base.YzBaseAdapter;

import java.util.List;

public class ChooseAlbumAdapter extends YzBaseAdapter<AlbumEntity> {

	public ChooseAlbumAdapter(Context context, List<AlbumEntity> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		AlbumItemView albumItemView;
		// A recycled view can be cast to AlbumItemView because this method never creates any other
		// kind of row view.
		if (view == null) {
			albumItemView = new AlbumItemView(context);
			view = albumItemView;
		} else {
			albumItemView = (AlbumItemView) view;
		}
		albumItemView.update(models.get(position));
		LogUtils.debug("更新了-->" + position);
		return view;
	}
}
