/*
 * Extends the shared zone contract for the user's own zone. The model adds audio upload and voice
 * deletion to ZoneBaseNewContract.Model. The presenter adds a more-actions entry point and an
 * upload call taking a file path and record time. The view adds upLoadAudioSuc with the resulting
 * url.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.zone.ZoneDataEntityV1;
import com.ixtevo.entity.zone.ZoneInfoEntityV1;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.live.naicha.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;

public interface MyZoneContract
{
    interface Model extends BaseModel ,ZoneBaseNewContract.Model {


        /**
         * The stream emits RxProgressSubscriber.Progress wrappers around BaseBean rather than a
         * bare BaseBean.
         */
        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> upLoadAudio(String audioPath, int duration);
        ObservableWrapper<BaseBean> zoneDeleteVoice(String voiceId);
    }

    abstract static class Presenter  extends ZoneBaseNewContract.Presenter<Model, View>
    {
        public abstract void operatedMore(BaseFragment baseFragment, boolean isSelfData, ZoneDataEntityV1 zoneDataEntityV1, ZoneInfoEntityV1 zoneInfoEntityV1,RespVideoAudioEntity.VoicesBean mine_audio);
        public abstract void upLoadAudio(BaseFragment baseFragment, String filePath, int recordTime);
    }

    interface View extends BaseView ,ZoneBaseNewContract.View{
        void upLoadAudioSuc(String url);
    }
}
