/*
 * Lets a view open a web page for a phone number and country code.
 */
package com.base.lib_check_email

/**
 * 打开网页
 */
interface IVerificationCodeView {
    fun openWebView(url: String,
                    countryCode: String,
                    phone: String)
}
