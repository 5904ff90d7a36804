/*
 * Reads the album picker's options from the creation bundle into public fields and starts loading
 * local albums at once. Each folder list from the model is passed to the view as a successful
 * load; only onNext reaches the view.
 */
package com.live.naicha.ui.biz.album.presenter;

import android.os.Bundle;

import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.ui.biz.album.contract.AlbumSelectContract;

import java.util.List;

public class AlbumSelectPresenter extends AlbumSelectContract.Presenter {

    public int maxCount;
    public int mType;
    public int maxVideoSecond;
    public int maxVideoSize;
    public String maxTips;


    public boolean isGif = false;//是否支持显示GIF

    public boolean isFromZone = false;//是否是从个人相册过来

    public boolean isOpenCamera = false;//是否直接打开照相


    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Missing keys read as 0, null or false, so a bundle without extra_type selects the
        // combined type-0 load in the model.
        maxCount = savedInstanceState.getInt("extra_max_count");
        maxTips = savedInstanceState.getString("extra_max_tips");
        mType = savedInstanceState.getInt("extra_type");
        maxVideoSecond = savedInstanceState.getInt("extra_video_second");
        maxVideoSize = savedInstanceState.getInt("extra_video_size");
        isGif = savedInstanceState.getBoolean("extra_gif");
        isFromZone = savedInstanceState.getBoolean("is_from_zone");
        isOpenCamera = savedInstanceState.getBoolean("is_open_camera");
        //第一次启动时直接加载所有相册
        loadAllAlbums(mType, isGif);
    }

    @Override
    public void loadAllAlbums(int type, boolean isShowGif) {
        // The view's activity is handed to the model for the local media loaders. Each emitted
        // folder list becomes one onLoadAllAlbumsResult call with success set to true.
        model.getAllAlbums(view.getBaseActivity(), type, isShowGif)
                .compose(RxSchedulers.<List<LocalAlbumFolderEntity>>main_main())
                .subscribe(new RxSubscriber<List<LocalAlbumFolderEntity>>(manage) {
                    @Override
                    public void onNext(List<LocalAlbumFolderEntity> localAlbumFolderEntities) {
                        view.onLoadAllAlbumsResult(true, localAlbumFolderEntities);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
