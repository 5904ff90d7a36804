/*
 * Verification status: authStatus, optional image URL, nullable isNewAuth defaulting to 0.
 */
package com.ixtevo.entity.zone

import com.ixtevo.base.BaseBean

class VerifyStatusBean : BaseBean() {
    var authStatus = 0

    //审核图url
    var authFace: String? = null


    var isNewAuth : Int? = 0
}
