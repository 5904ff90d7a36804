/*
 * Contract for video playback. The presenter extends the raw BasePresenter and receives its view
 * as a parameter of playNetVideo. The outcome returns as downLoadVideoSuc with a picture path and
 * a network flag, or as downLoadVideoFail.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZoneVideoPlayContract {

    interface Model{};

     abstract static class ZoneVideoPlayPresenter extends BasePresenter{
       public  abstract void playNetVideo(BaseView view,String downLoadUrl);
    }

    interface View {
        void downLoadVideoSuc(String picPath,boolean isNetVideo);
        void downLoadVideoFail();
    }
}
