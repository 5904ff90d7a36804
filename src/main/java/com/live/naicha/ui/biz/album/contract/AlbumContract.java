/*
 * MVP contract for the album screen: the view asks the presenter to set or delete a photo by id
 * and list position, and the view's result callbacks get back a success flag together with a
 * position.
 */
package com.live.naicha.ui.biz.album.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface AlbumContract {
    interface Model extends BaseModel {

        ObservableWrapper deletePhoto(String id);

        ObservableWrapper setHeadPhoto(String id);
    }

    interface View extends BaseView {
        void onSetHeadPhotoResult(boolean success,int position);
        void onDeletePhotoResult(boolean success,int position);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void setHeadPhoto(String id,int position);
        public abstract void deletePhoto(String id,int position);
    }

}
