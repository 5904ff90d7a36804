/*
 * Declares a model-view-presenter contract for loading a user's zone media: the presenter takes a
 * fid, the model returns the media as an ObservableWrapper, and the view receives a
 * RespZoneMediaBean.
 */
package com.ixtevo.zone.contract

import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface ZoneBaseContract
{
    // The superclass is bound to ZoneBaseModel and ZoneBaseView directly, so T and F do not narrow
    // the model or view types it uses.
    abstract class ZoneBasePresenter<T : ZoneBaseModel, F : ZoneBaseView> : BasePresenter<ZoneBaseModel, ZoneBaseView>()
    {
        abstract fun getZoneMedia(fid: String)
    }


    interface ZoneBaseModel : BaseModel
    {
        fun getZoneMedia(fid: String): ObservableWrapper<RespZoneMediaBean>
    }

    interface ZoneBaseView : BaseView
    {
        fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean)
    }
}
