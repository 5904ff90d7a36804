/*
 * MVP contract for picking local albums: the presenter's loadAllAlbums takes a count and a massPic
 * flag, the model returns the folder list for an activity, and the view receives that list with a
 * success flag.
 */
package com.live.naicha.ui.biz.album.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface AlbumSelectContract {
    interface Model extends BaseModel {
        ObservableWrapper<List<LocalAlbumFolderEntity>> getAllAlbums(AppCompatActivity activity, int count, boolean massPic);
    }

    interface View extends BaseView {
        void onLoadAllAlbumsResult(boolean success,List<LocalAlbumFolderEntity> localAlbumFolderEntities);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadAllAlbums(int count, boolean massPic);
    }

}
