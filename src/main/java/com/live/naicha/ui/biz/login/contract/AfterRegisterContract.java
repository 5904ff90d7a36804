/*
 * Declares the model–view–presenter contract for the screen after registration, where the user
 * sets a nickname and avatar. The model covers profile update, recommendation lookup and photo
 * upload. The view reports upload outcome and exposes the typed nickname to the presenter.
 */
package com.live.naicha.ui.biz.login.contract;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.list.RespRecommendAnchor;
import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.ui.biz.zone.lisenter.OnUpLoadListener;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface AfterRegisterContract {


    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> requestModifyInfo(String nickname, String face);

        ObservableWrapper<RespRecommendAnchor> requestRecommendRegister(String uid);

        /**
         * Unlike the other model calls, the upload reports through an OnUpLoadListener callback
         * instead of returning an ObservableWrapper.
         */
        void requestEditUploadPhoto(String[] filePaths, OnUpLoadListener listener);
    }

    interface View extends BaseView {
        void upLoadPhotoSuccess(UploadPhotoBean bean);

        void upLoadPhotoFail(String msg);

        String getEtNickName();
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        /**完成注册**/
        public abstract void modifyInfo(String nickname, String face);
        /**
         * 跳转到推荐进房间的Fragment
         */
        public abstract void goAnchorRecommendFragment();

        /**
         * 上传头像
         */
        public abstract void upLoadPhoto(String filePath, FragmentActivity activity);

        /**
         * AfterRegisterFragment calls this on each cropped image and keeps the image only when it
         * returns true.
         */
        public abstract boolean isPicSizeOk(String path);
    }
}
