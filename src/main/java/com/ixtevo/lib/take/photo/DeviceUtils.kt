/*
 * Runtime device checks. Two of them compare Build.VERSION.SDK_INT with a platform level, and
 * isDevice matches Build.MODEL ignoring case, returning false for an empty list.
 */
package com.ixtevo.lib.take.photo

import android.os.Build

/**
 * Checks on the running device: platform level and model name.
 */
object DeviceUtils {
    fun hasHoneycomb(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB

    fun hasICS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH

    /**
     * True when this device's model is one of the given model names.
     */
    fun isDevice(vararg models: String): Boolean = models.any { it.equals(Build.MODEL, true) }
}
