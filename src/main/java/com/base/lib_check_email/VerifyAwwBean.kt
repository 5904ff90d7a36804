package com.base.lib_check_email

import com.ixtevo.base.BaseBean

/**
 * Reply to an SMS code request. Code -95 asks for a security check first: type 1 is the slider
 * dialog, any other type opens url in a web view.
 */
data class VerifyAwwBean(
    val type: Int = 0,
    val url: String = ""
) : BaseBean()
