package com.common.lib_web_style

/**
 * The gift bag payload of WebViewGiftBag; nothing reads its fields yet.
 */
class WebGiftData
