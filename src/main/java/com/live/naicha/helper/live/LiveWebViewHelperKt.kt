package com.live.naicha.helper.live

import android.net.Uri

fun String.appendParam(key: String?, value: String?): String {
    // A null key or value leaves the receiver unchanged.
    return if (key == null || value == null) {
        this
    } else try {
        val uriBuilder: Uri.Builder = Uri.parse(this).buildUpon()
        uriBuilder.appendQueryParameter(key, value)
        uriBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
