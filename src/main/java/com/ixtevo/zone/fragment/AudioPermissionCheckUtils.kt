/*
 * Returns whether RECORD_AUDIO is granted and treats a null context as not granted; @JvmStatic
 * lets Java callers use it without INSTANCE.
 */
package com.ixtevo.zone.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 检查录音权限是否已授予
 */
object AudioPermissionCheckUtils {
    @JvmStatic
    fun checkAudioPermission(context: Context?): Boolean {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
}
