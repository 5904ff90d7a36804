/*
 * Requested preview settings, defaulting to 480x640 at 24 FPS with cameraId 1.
 */
package com.ixtevo.lib.take.photo

data class PreviewData(
    val requestWidth: Int = 480, val requestHeight: Int = 640, val requestFPS: Int = 24, val cameraId: Int = 1
)
