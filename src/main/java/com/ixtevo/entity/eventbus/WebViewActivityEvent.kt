/*
 * Data event that carries an optional web-view activity string, null by default.
 */
package com.ixtevo.entity.eventbus

data class WebViewActivityEvent(var webViewActivity: String? = null)
