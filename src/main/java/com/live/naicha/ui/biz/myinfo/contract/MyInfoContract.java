/*
 * Declares the model, view and presenter roles for the personal info page. The model returns
 * observable wrappers for the home-page data and for a given uid's zone data. The presenter drives
 * those two loads plus reading and setting the fan/follow unread count. The view receives results
 * through success, failure and count callbacks, and MyInfoFragment implements it.
 */
package com.live.naicha.ui.biz.myinfo.contract;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface MyInfoContract {
    interface Model extends BaseModel {
        ObservableWrapper<MyZoneHomePageDataEntity> getMyInfoPageData();

        ObservableWrapper<RespZonePersonalInfoEntityV1> getZoneOtherData(String uid);
    }

    interface View extends BaseView {
        void getDataSuc(MyZoneHomePageDataEntity myZoneHomePageDataEntity);

        void getDataFail(String message);

        void setFansFollowUnReadNum(String num);

        void getOtherDataSuc(RespZonePersonalInfoEntityV1 respZonePersonalInfoEntityV1);
    }

    abstract class Presenter extends BasePresenter<Model, MyInfoContract.View> {

        public abstract void getMyInfoData();

        public abstract void getFansFollowUnReadNum();

        public abstract void setFansFollowUnReadNum(int unReadNum);

        public abstract void getOtherInfoData(String uid);
    }


}
