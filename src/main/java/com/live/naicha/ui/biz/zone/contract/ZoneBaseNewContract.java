/*
 * Newer shared zone contract with no implemented behavior. The model requests zone data and other
 * zone data by user id. The presenter declares requestZoneData and getZoneOtherData. The view
 * receives home data, media-and-photo data, failure messages and a dismissLoadingDialog call.
 * MyZoneContract and OtherZoneContract build on it.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.entity.zone.ZoneHomeDataEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public class ZoneBaseNewContract {
    interface Model extends BaseModel
    {
        ObservableWrapper requestData(String userId);
        ObservableWrapper getZoneOtherData(String userId);

    }

    public interface View extends BaseView
    {
        void dismissLoadingDialog();

        <T extends ZoneHomeDataEntity> void requestDataSuccess(T homeEntity);

        void requestDataFailed(String msg);

        void requestMediaAndPhotoDataSuc(RespZonePersonalInfoEntityV1 entity);

        void requestMediaDataFail(String message);
    }

    public abstract static class Presenter < M extends Model, T extends View>
            extends BasePresenter<M, T>
    {

        protected abstract void requestZoneData(String userId);

        public abstract void getZoneOtherData(String otherId);
    }
}
