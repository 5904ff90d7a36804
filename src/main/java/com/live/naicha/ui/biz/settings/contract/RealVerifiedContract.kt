/*
 * An MVP contract for a verification screen. The view refreshes the avatar and turns the confirm
 * button on or off. The presenter handles picking an image from the album and activity results.
 * The model sends the avatar path, the avatar size and the verification path, and returns an
 * observable result.
 */
package com.live.naicha.ui.biz.settings.contract

import android.content.Intent

import com.ixtevo.base.BaseBean
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface RealVerifiedContract {

    interface View : BaseView {


        fun updateCurrentAvatar()

        fun enableConfirmButton(enable :Boolean)

    }

    abstract class Presenter : BasePresenter<Model, View>(){

        abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        abstract fun chooseAlbumToAvatar()

    }

    interface Model : BaseModel {

        fun requestVerified(avatarPath:String,avatarWidth:Int,avatarHeight:Int,verifiedPath:String): ObservableWrapper<BaseBean>
    }


}
