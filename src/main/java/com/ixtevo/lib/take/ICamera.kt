/*
 * Declares the camera contract: open, preview into a SurfaceTexture, switch, photo, flash control
 * and close, with frames pushed to FrameCallback and failures reported through errorCallback.
 */
package com.ixtevo.lib.take

import android.graphics.SurfaceTexture

interface ICamera {
    companion object {
        /**
         * Each size carries a pixel width and height, for example PHOTO_SIZE_SMALL is 640 by 480.
         */
        enum class PhotoSize(val width: Int, val height: Int) {
            PHOTO_SIZE_SMALL(640, 480),
            PHOTO_SIZE_MIDDLE(1920, 1080),
            PHOTO_SIZE_LARGE(19200, 10800),
        }

        /**
         * Facing ids for openCamera's cameraFacingId.
         */
        const val CAMERA_FACING_BACK: Int = 0
        const val CAMERA_FACING_FONT: Int = 1
    }

    interface FrameCallback {
        /**
         * Implementers receive height before width; FireflyVideoDataAqcuirer keeps that order when
         * it rotates frames.
         */
        fun onFrameDataAvailable(
            byteArray: ByteArray,
            orientation: Int,
            height: Int,
            width: Int,
            needMirror: Boolean
        )
    }
    /**
     * 摄像头是否有闪光灯
     */
    val isSupportCameraFlashLight: Boolean

    /**
     * 闪光灯是否打开
     */
    var isFlashingLightTurnOn: Boolean

    var frameCallback: FrameCallback?

    val cameraId: Int

    var errorCallback: (() -> Unit)?

    fun openCamera(cameraFacingId: Int, requestWidth: Int, requestHeight: Int, fps: Int)

    fun takePhoto(savePath: String?, photoSize: PhotoSize, doneCallback: ((Boolean)-> Unit)?)

    fun startPreview(surfaceTexture: SurfaceTexture)

    /**
     * 切换摄像头
     */
    fun switchCamera()

    /**
     * 关闭摄像头
     */
    fun close()

    /**
     * 闪光灯开关
     */
    fun toggleFlashLight(turnOn: Boolean)
}
