/*
 * Contract for a view that exposes its WebView and a room id string.
 */
package com.ixnetor.common.base

import android.webkit.WebView

interface IWebView {

    fun getWebView(): WebView

    fun getRoomId():String;
}
