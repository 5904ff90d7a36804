/*
 * Declares the MVP pieces of the login feedback screen: the presenter takes the form fields and
 * the camera or album results, and hands each new photo to the view through addPhoto.
 */
package com.live.naicha.ui.biz.login.contract

import android.content.Intent

import com.live.naicha.entity.biz.ReportPhotoBean
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface LoginFeedbackContract {
    interface Model : BaseModel {
    }

    interface View : BaseView {
        fun addPhoto(position: Int, url: ReportPhotoBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun addPhoto()
        abstract fun feedback(question: String, concat: String, mail: String, photoUrl: Array<String>?, useWay: Int)
        abstract fun fromCamera(data: Intent?)
        abstract fun fromAlbum(data: Intent?)

    }
}
