/*
 * Pairs a cid with WebGiftData; both are required and read-only, with no defaults.
 */
package com.common.lib_web_style

data class WebViewGiftBag(
    val cid : Int, val data: WebGiftData
)
