/*
 * Declares the family-detail screen's contract. A Model loads one family's details as an
 * ObservableWrapper, and a Presenter typed over that Model and View hands results to a View that
 * shows the data and reports how a photo upload went.
 */
package com.live.naicha.ui.biz.ranklist.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface FamilyDetailContract {

    interface Model extends BaseModel {
        /**
         * Besides the family id, it takes the caller's uid and a distinct flag, and wraps the
         * response in an ObservableWrapper.
         */
        ObservableWrapper<FamilyDetailEntity> getFamilyDetail(String familyId, String uid, boolean distinct);

    }

    interface View extends BaseView {
        void setData(FamilyDetailEntity familyDetailEntity);

        void upLoadPhotoSuccess(BaseBean baseBean);

        void upLoadPhotoFail(String message);

    }

    abstract class Presenter extends BasePresenter<Model, View> {


        /**
         * Both arguments are plain strings, and this contract sets no format for them.
         */
        public abstract void getDataFromNet(String familyIcon, String imageUrl);
    }

}
