/*
 * Defines the three roles of the photo chooser screen. The Model returns album lists and photo
 * lists as wrapped observables, the View receives each result with a success flag, and the
 * Presenter connects the two.
 */
package com.live.naicha.ui.biz.photo.contract;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.AlbumEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ChoosePhotosContract {

    interface Model extends BaseModel {
        /**
         * 根据传入的相册的名字拿到照片集合
         *
         * @param albumName
         * @return
         */
        ObservableWrapper<List<PhotoEntity>> getAlbumPhotos(String albumName);

        /**
         * 拿到设备中全部的相册信息并进行处理
         *
         * @return
         */
        ObservableWrapper<List<AlbumEntity>> getAllAlbums();
    }

    /**
     * Each callback gets a success flag and a list; in the presenter shown, a failure delivers
     * false with a null list.
     */
    interface View extends BaseView {
        /**
         * 返回通过相册名加载出的相册内容
         *
         * @param isSuccess
         * @param photoEntities
         */
        void onLoadAlbumPhotosResult(boolean isSuccess, List<PhotoEntity> photoEntities);

        /**
         * 返回相册中的相册数据
         *
         * @param isSuccess
         * @param albumEntities
         */
        void onLoadAllAlbumsResult(boolean isSuccess, List<AlbumEntity> albumEntities);
    }

    /**
     * Implementations use model and view fields inherited from BasePresenter and do not declare
     * their own.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 根据相册名加载照片
         *
         * @param albumName
         */
        public abstract void loadAlbumPhotos(String albumName);

        /**
         * 加载所有相册到相册的列表中去
         */
        public abstract void loadAllAlbums();
    }
}
