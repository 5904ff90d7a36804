/*
 * Defines the roles for checking live verification status. The presenter's applyCheck takes a
 * status value, the model fetches the status for a request source, and the view gets the result
 * bean on success or, through two failure overloads, a message or a bean.
 */
package com.live.naicha.ui.biz.myinfo.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespOfficialVerifyBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface SingleLiveVerifyContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespOfficialVerifyBean> getSingleLiveVerifyStatus(int reqSource);
    }

    interface View extends BaseView {
        void applyCheckFail(String msg);

        void applyCheckSuc(RespOfficialVerifyBean bean);

        /**
         * This overload lets a failure still carry the returned status data, unlike the String
         * form.
         */
        void applyCheckFail(RespOfficialVerifyBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void applyCheck(int video_status);
    }
}
