/*
 * Ties an album screen's presenter to its view. operatePhoto takes a tag, a photo path and a
 * fragment. Results return through view callbacks for setting a header and for deleting, each with
 * a position on success, or as an uploaded url.
 */
package com.live.naicha.ui.biz.zone.contract;

import androidx.fragment.app.Fragment;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface AlbumZoneContract {
    interface Model extends BaseModel{
    }

    abstract static class Presenter  extends BasePresenter<Model, View>{
        public abstract void operatePhoto(int tag, String photoPath, Fragment fragment);
    }

    interface View extends BaseView {
        void setHeaderSuc(int position);
        void setHeaderFail();
        void deleteSuc(int position);
        void deleteFail();
        void upLoadPhotoSuc(String url);
    }
}
