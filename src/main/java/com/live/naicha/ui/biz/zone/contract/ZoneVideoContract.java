/*
 * Contract for a zone video list. The model fetches media by user id, and the presenter declares
 * video deletion by bean and list position plus a media request. The view gets media, upload and
 * delete outcomes. deleteVideoSuc is overloaded, with and without the adapter position.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.entity.zone.RespVideoUpLoadEntity;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZoneVideoContract {
    interface Model extends BaseModel{
        ObservableWrapper getMediaData(String userId);
    }

    abstract static  class VideoPresenter extends BasePresenter<Model, View>{

        public abstract void deleteVideo(RespZonePersonalInfoEntityV1.VideosBean bean, int position);

        protected abstract void requestVideoAndAudio(String userId);
    }

    interface View extends BaseView{

        void dismissLoadingDialog();

        void videoUpLoadSuc(RespVideoUpLoadEntity videoUpLoadEntity);

        void videoUpLoadFail(String msg);

        void requestMediaDataSuc(RespZonePersonalInfoEntityV1 data);

        void requestMediaDataFail(String errMsg);


        void deleteVideoSuc(int adapterPosition);

        void deleteVideoSuc();

        void deleteVideoFail();
    }
}
