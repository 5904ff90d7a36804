/*
 * Drives the photo chooser screen. On creation it reads the selection limit and its tip text, then
 * starts loading the album list and the recent album's photos. Each load goes through the model,
 * is composed with RxSchedulers.io_main(), and passes its outcome to the view.
 */
package com.live.naicha.ui.biz.photo.presenter;

import android.os.Bundle;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.live.naicha.R;
import com.live.naicha.entity.biz.AlbumEntity;
import com.live.naicha.ui.biz.photo.contract.ChoosePhotosContract;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class ChoosePhotosPresenter extends ChoosePhotosContract.Presenter {

	/**
	 * Read once from the launch extras; this class only stores maxCount and maxTips for other code
	 * to read and does not check either one.
	 */
	public int maxCount;
	public String maxTips;

	@Override
	public void onCreate(Bundle extra, Bundle savedInstanceState) {
		super.onCreate(extra, savedInstanceState);
		// extra must be non-null; a missing key gives 0 for the count and null for the tips.
		this.maxCount = extra.getInt("extra_max_count");
		this.maxTips = extra.getString("extra_max_tips");
		//加载所有的相册信息到listview中去
		loadAllAlbums();
		//默认加载最近的相册
		loadAlbumPhotos(ResourceUtils.getString(R.string.recent_album_photo));
	}

	@Override
	public void loadAlbumPhotos(String albumId) {
		// Each call starts its own subscription registered with manage. An error reports false
		// with a null list, and each emitted list reports true.
		this.model.getAlbumPhotos(albumId)
				.compose(RxSchedulers.<List<PhotoEntity>>io_main())
				.subscribe(new RxSubscriber<List<PhotoEntity>>(manage) {
					@Override
					public void onError(Throwable e) {
						view.onLoadAlbumPhotosResult(false, null);
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(List<PhotoEntity> photoEntities) {
						view.onLoadAlbumPhotosResult(true, photoEntities);

					}
				});
	}

	@Override
	public void loadAllAlbums() {
		this.model.getAllAlbums()
				.compose(RxSchedulers.<List<AlbumEntity>>io_main())
				.subscribe(new RxSubscriber<List<AlbumEntity>>(manage) {
					@Override
					public void onError(Throwable e) {
						view.onLoadAllAlbumsResult(false, null);
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(List<AlbumEntity> albums) {
						view.onLoadAllAlbumsResult(true, albums);
					}
				});
	}
}
