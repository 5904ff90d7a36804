/*
 * Pairs an int cid, default 0, with a Data payload.
 */
package com.common.lib_web_style

import com.ixtevo.entity.webview.Data

data class WebViewBeanTitleMenu(
    var cid:Int = 0,

    var data:Data = Data()
)
