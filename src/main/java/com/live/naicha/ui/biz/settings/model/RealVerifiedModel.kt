/*
 * Sends a verification request by passing the avatar path, its width and height, and the
 * verified-image path to HttpUtils, and returns that observable unchanged.
 */
package com.live.naicha.ui.biz.settings.model

import com.ixtevo.base.BaseBean
import com.ixtevo.rx.ObservableWrapper
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.settings.contract.RealVerifiedContract

class RealVerifiedModel : RealVerifiedContract.Model {
    override fun requestVerified(avatarPath: String, avatarWidth: Int, avatarHeight: Int, verifiedPath: String): ObservableWrapper<BaseBean> {
        return HttpUtils.requestVerified(avatarPath, avatarWidth, avatarHeight, verifiedPath)
    }
}
