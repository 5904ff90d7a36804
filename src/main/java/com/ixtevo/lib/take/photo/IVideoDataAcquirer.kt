/*
 * A camera source that previews into a SurfaceView, delivers frames through CameraCallback in the
 * chosen YUVType, and also takes photos, controls the flash and switches cameras. The recorder
 * calls init unless isInit is true, then startPreview, setYuvType and addCameraCallback, and it
 * calls removeAllCameraCallback on stop.
 */
package com.ixtevo.lib.take.photo

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import com.ixtevo.lib.take.ICamera

interface IVideoDataAcquirer {
    fun getYUVType(): YUVType
    fun setYuvType(yuvType: YUVType)
    /**
     * By default init runs without a beauty filter, uses the PreviewData defaults and prefers the
     * front camera.
     */
    fun init(
        beautyFilter: IBeautyFilter<*>? = null,
        previewData: PreviewData = PreviewData(),
        context: Context,
        glSurfaceView: SurfaceView,
        priorityFrontCamera: Boolean=true
    )

    fun startPreview()
    fun takePhoto(savePath: String?, photoSize: ICamera.Companion.PhotoSize, doneCallback: ((isSuccess: Boolean) -> Unit)?)
    fun takeFrameBitmap(firstFrameCallback: (Bitmap) -> Unit)
    fun onPause()
    fun onResume()
    fun isInit(): Boolean
    fun addCameraCallback(callback: CameraCallback)
    fun removeCameraCallback(callback: CameraCallback)
    fun removeAllCameraCallback()
    fun turnOnFlashLight()
    fun turnOffFlashLight()
    fun isFlashOn(): Boolean
    fun switchCamera(switchCallback: (() -> Unit)?):Boolean
    fun release()

    interface CameraCallback {
        fun onError()
        fun onFrameDataAvailable(byteArray: ByteArray, textureId: Int, orientation: Int, height: Int, width: Int)
        // Reports fps, orientation and size, and the recorder uses these to configure its video
        // encoder.
        fun onFirstFrameRender(fps: Int, orientation: Int, height: Int, width: Int)
    }


    enum class YUVType {
        NV21, NV12, RGBA
    }
}
