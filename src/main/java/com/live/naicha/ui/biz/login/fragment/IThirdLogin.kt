/*
 * Single-method contract for starting a login of a given integer type.
 */
package com.live.naicha.ui.biz.login.fragment

interface IThirdLogin {
    fun login(type: Int)
}
