/*
 * Holds the scheme, host, query keys and click_type values used to build the in-text link URLs and
 * to decode them when they are clicked.
 */
package com.ixnetor.common.helper.html2

object Html2Constants {

    const val SCHEME = "firefly"
    const val FIREFLY_HOST = "firefly.live"

    // query 参数键名
    const val CLICK_PARAM = "click_type"
    const val CLICK_UID = "uid"

    // 支持家族跳转
    const val CLICK_TYPE_ZONE = "1"
    // 支持用户条款跳转
    const val CLICK_TYPE_USER_INFORMATION = "2"
    // 隐私政策
    const val CLICK_TYPE_USER_POLICY = "3"
    // 音频内容方面的声明
    const val CLICK_TYPE_USER_CONTENT_POLICY = "4"

    // 年龄切换
    const val CLICK_TYPE_TOGGLE = "5"



}
