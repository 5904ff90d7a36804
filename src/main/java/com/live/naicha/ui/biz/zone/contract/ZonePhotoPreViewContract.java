/*
 * Contract for photo preview actions. The model sets a header photo by path or deletes a photo by
 * id. The presenter's operatePicture takes an activity, a path and a tag. The view gets success
 * with a position, or a bare failure, for each action.
 */
package com.live.naicha.ui.biz.zone.contract;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZonePhotoPreViewContract {

    interface Model extends BaseModel{

        ObservableWrapper setHeaderPhoto(String photoPath);

        ObservableWrapper deletePhoto(String photoId);
    }

    abstract static class ZonePhotoPreViewPresenter extends BasePresenter<Model, View>{

        public abstract void operatePicture(FragmentActivity context, String photoPath, int tag);

    }

    interface View extends BaseView{

        void setHeaderSuc(int position);

        void setHeaderFail();

        void deleteSuc(int position);

        void deleteFail();
    }

}
