/*
 * Outcome of a third-party web auth: one of the RESULT_ constants, the user info on success, a
 * code and a message.
 */
package com.ixtevo.web.thrid.party

import com.ixtevo.entity.ThirdUserInfoBean

data class AuthResultBean(
    var result: Int,
    var thirdUserInfoBean: ThirdUserInfoBean?,
    var code: Int,
    var msg:String ?="",
    var authType: Int
) {

    companion object {
        const val RESULT_AUTH_CANCEL = 0
        const val RESULT_AUTH_SUCCESS = 1
        const val RESULT_AUTH_FAIL = -1
    }
}
