package com.live.naicha.helper.live

import android.net.Uri

fun String.appendParam(key: String?, value: String?): String {
    // A null key or value gives an empty string, not the receiver unchanged.
    return if (key == null || value == null) {
        ""
    } else try {
        val uriBuilder: Uri.Builder = Uri.parse(this).buildUpon()
        uriBuilder.appendQueryParameter(key, value)
        uriBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
