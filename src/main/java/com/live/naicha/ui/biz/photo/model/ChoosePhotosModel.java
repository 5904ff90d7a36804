/*
 * Reads album data on demand. Each method wraps an AlbumController query in an observable, so the
 * query runs only when something subscribes, and each new subscription runs it again.
 */
package com.live.naicha.ui.biz.photo.model;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.R;
import com.live.naicha.entity.biz.AlbumEntity;
import com.live.naicha.helper.AlbumController;
import com.live.naicha.ui.biz.photo.contract.ChoosePhotosContract;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ChoosePhotosModel implements ChoosePhotosContract.Model {
	@Override
	public ObservableWrapper<List<PhotoEntity>> getAlbumPhotos(final String albumName) {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<PhotoEntity>>() {
			@Override
			public void subscribe(ObservableEmitter<List<PhotoEntity>> e) throws Exception {
				// The recent album is recognised by its localized display name, so an album whose
				// name equals that string is also treated as recent; a null albumName throws at
				// this line.
				e.onNext((albumName.equals(ResourceUtils.getString(R.string.recent_album_photo))) ?
						AlbumController.getRecentAlbumPhotos() :
						AlbumController.getAssignedAlbumPhotos(albumName));
				e.onComplete();
			}
		});
	}

	@Override
	public ObservableWrapper<List<AlbumEntity>> getAllAlbums() {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<AlbumEntity>>() {
			@Override
			public void subscribe(ObservableEmitter<List<AlbumEntity>> e) throws Exception {
				e.onNext(AlbumController.getAllAlbum());
			}
		});
	}
}
