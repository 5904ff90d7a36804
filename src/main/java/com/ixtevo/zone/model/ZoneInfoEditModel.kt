/*
 * Implements the edit-profile model contract by forwarding each request straight to the zone
 * package's HttpUtils object and returning its ObservableWrapper unchanged. The class keeps no
 * state, so the presenter may call these methods in any order. Argument checking, parameter
 * building and response parsing all happen in HttpUtils, and each call there names the bean class
 * that the server reply is parsed into.
 */
package com.ixtevo.zone.model

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.zone.CultureConfBean
import com.ixtevo.entity.zone.InfoChangedBean
import com.ixtevo.entity.zone.NicknamePropBean
import com.ixtevo.entity.zone.SexConfBean
import com.ixtevo.entity.zone.VerifyStatusBean
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.zone.contract.ZoneEditInfoContract
import com.ixtevo.zone.net.HttpUtils

class ZoneInfoEditModel : ZoneEditInfoContract.Model {
    override fun requestInfoChanged(): ObservableWrapper<InfoChangedBean> {
        return HttpUtils.requestInfoChanged()
    }

    override fun requestGenderList(): ObservableWrapper<SexConfBean> {
        return HttpUtils.requestGenderList()
    }

    /**
     * The contract's method name is kept as it stands and forwards to modifyNickName, which also
     * attaches the current account's uid, so callers pass only the new nickname.
     */
    override fun modeifyNickName(nickname: String): ObservableWrapper<NicknamePropBean> {
        return HttpUtils.modifyNickName(nickname)
    }

    /**
     * Maps to requestEditUploadPhoto, which sends face, width and height to the change-face
     * endpoint; the image itself must already be uploaded, since only a string reference is
     * passed.
     */
    override fun requestUploadAvatar(face: String, width: Int, height: Int): ObservableWrapper<BaseBean> {
        return HttpUtils.requestEditUploadPhoto(face, width, height)
    }

    /**
     * The whole map is handed over and merged into the request parameters, so every key the edit
     * screen puts in it becomes a request field, null values included.
     */
    override fun requestSaveAllChangedInfo(param: HashMap<String, String?>): ObservableWrapper<BaseBean> {
        return HttpUtils.requestSaveAllChangedInfo(param)
    }

    override fun requestCultureList(): ObservableWrapper<CultureConfBean> {
        return HttpUtils.requestCultureList()
    }

    override fun requestVerifyStatus(): ObservableWrapper<VerifyStatusBean> {
        return HttpUtils.getVerifyStatus()
    }
}
