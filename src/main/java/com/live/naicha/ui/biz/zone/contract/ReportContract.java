/*
 * Contract for a report form with no model of its own, so it uses NullModel. The presenter fetches
 * report types and adds photos from a fragment. The view receives the report type bean, a single
 * photo with its tag, or a batch of photos.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.entity.RespReportTypeBean;
import com.live.naicha.entity.biz.ReportPhotoBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;

import java.util.ArrayList;

public interface ReportContract {


    abstract static class Presenter  extends BasePresenter<NullModel, View>{

        public abstract void getReportType();

        public abstract void addPhoto(BaseFragment fragment);
    }

    interface View extends BaseView {

        void updateReportTypeBean(RespReportTypeBean respReportTypeBean);

        void addPhoto(int tag, ReportPhotoBean reportPhotoBean);

        void addPhotos(ArrayList<ReportPhotoBean> photoBeans);
    }


}
