/*
 * Receives camera frames from GlCameraHelper through ICamera.FrameCallback, rotates them to the
 * reported orientation, mirrors them when asked, converts NV21 to NV12 if that type is chosen, and
 * hands the result to every registered CameraCallback. init must run first, because it creates
 * glCameraHelper, which most other methods use. The first frame delivered after init or
 * removeAllCameraCallback goes only to onFirstFrameRender. takeFrameBitmap arms a one-shot capture
 * that the next handled frame turns into a Bitmap.
 */
package com.ixtevo.lib.take

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.view.SurfaceView

import com.ixtevo.lib.take.glutils.GlCameraHelper
import com.ixtevo.lib.take.photo.IBeautyFilter
import com.ixtevo.lib.take.photo.IVideoDataAcquirer
import com.ixtevo.lib.take.photo.PreviewData
import com.ixtevo.lib.take.photo.YuvUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FireflyVideoDataAqcuirer : IVideoDataAcquirer, ICamera.FrameCallback {

    /**
     * Set only by init; any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var glCameraHelper: GlCameraHelper
    private lateinit var context: Context
    private val callbacks = ArrayList<IVideoDataAcquirer.CameraCallback>()
    private var previewing = false
    /**
     * Sized from the first handled frame and reused for every later frame.
     */
    private var rotatedArray: ByteArray? = null
    /**
     * Holds the NV12 output, or refers to the same array as rotatedArray for the other types.
     */
    private var lastNeedArray: ByteArray? = null
    private var yuvType = IVideoDataAcquirer.YUVType.NV12
    private var isOnPause: Boolean = false
    private var isInit = false

    private var isFirstFrame = true
    /**
     * One-shot request, cleared by the frame that serves it.
     */
    private var takeFrame = false
    private var takeFrameCallback: ((bp: Bitmap) -> Unit)? = null
    override fun init(
        beautyFilter: IBeautyFilter<*>?,
        previewData: PreviewData,
        context: Context,
        glSurfaceView: SurfaceView,
        priorityFrontCamera: Boolean
    ) {
        // The parameter is typed SurfaceView, so the GLSurfaceView that GlCameraHelper needs can
        // only be checked at run time.
        if (glSurfaceView !is GLSurfaceView) {
            throw(java.lang.IllegalArgumentException("这里的surfaceView必须是GlSurfaceView"))
        }
        glCameraHelper = GlCameraHelper(glSurfaceView, previewData)
        // The context comes from the view, not from the context parameter.
        this@FireflyVideoDataAqcuirer.context = glSurfaceView.context
        // Registers this object, so onFrameDataAvailable runs for each camera frame.
        glCameraHelper.setOnICameraFrameCallback(this)
        isInit = true
    }

    override fun isFlashOn(): Boolean {
        return glCameraHelper.isFlashLightOn()
    }

    override fun turnOffFlashLight() {
        glCameraHelper.toggleFlashLight(false)
    }

    override fun turnOnFlashLight() {
        glCameraHelper.toggleFlashLight(true)
    }

    /**
     * Always reports true, and calls switchCallback right after switchCamera returns.
     */
    override fun switchCamera(switchCallback: (() -> Unit)?): Boolean {
        glCameraHelper.switchCamera()
        switchCallback?.invoke()
        return true
    }

    override fun startPreview() {
        previewing = true
        startPreviewInternal()
    }

    override fun onPause() {
        isOnPause = true
    }

    override fun onResume() {
        isOnPause = true
    }

    override fun isInit(): Boolean {
        return isInit
    }

    override fun release() {
        glCameraHelper.release()
    }

    override fun removeCameraCallback(callback: IVideoDataAcquirer.CameraCallback) {
        callbacks.remove(callback)
    }

    override fun removeAllCameraCallback() {
        callbacks.clear()
        // The next callbacks to be added get onFirstFrameRender again.
        isFirstFrame = true
    }

    override fun addCameraCallback(callback: IVideoDataAcquirer.CameraCallback) {
        callbacks.add(callback)
    }

    override fun setYuvType(yuvType: IVideoDataAcquirer.YUVType) {
        // Only NV12, NV21 and RGBA are accepted; any other value throws.
        if (
            yuvType != IVideoDataAcquirer.YUVType.NV12 &&
            yuvType != IVideoDataAcquirer.YUVType.NV21 &&
            yuvType != IVideoDataAcquirer.YUVType.RGBA
        ) {
            throw java.lang.IllegalArgumentException("不支持的YUV类型")
        }
        this.yuvType = yuvType
    }


    override fun getYUVType(): IVideoDataAcquirer.YUVType {
        return yuvType
    }
    override fun takePhoto(
        savePath: String?,
        photoSize: ICamera.Companion.PhotoSize,
        doneCallback: ((Boolean) -> Unit)?
    ) {
        // A null path returns without calling doneCallback.
        savePath ?: return
        glCameraHelper.takePhoto(savePath, photoSize, doneCallback)
    }

    /**
     * A second call before a frame arrives replaces the stored callback.
     */
    override fun takeFrameBitmap(firstFrameCallback: (bp: Bitmap) -> Unit) {
        takeFrameCallback = firstFrameCallback
        takeFrame = true
    }

    override fun onFrameDataAvailable(
        byteArray: ByteArray,
        orientation: Int,
        height: Int,
        width: Int,
        needMirror: Boolean
    ) {
        // With no callbacks the frame is dropped, and a pending takeFrame request and the
        // first-frame flag are left untouched.
        if (callbacks.isEmpty()) {
            return
        }
        //旋转数据到要求的角度
        if (rotatedArray == null) {
            rotatedArray = ByteArray(byteArray.size)
        }
        // The source is rotated by 90 or 270 degrees into the reused buffer, with height and width
        // passed in the order the callback received them.
        when (orientation) {
            90 -> {
                YuvUtils.rotateSP90(byteArray, rotatedArray!!, height, width)
            }

            270 -> {
                YuvUtils.NV21_rotate_to_270(byteArray, rotatedArray!!, height, width)
            }
        }
        //如果是前置的话需要镜像反转数据
        if (needMirror) {
            YuvUtils.mirror(rotatedArray!!, width, height)
        }

        if (lastNeedArray == null) {
            lastNeedArray = ByteArray(byteArray.size)
        }
        // NV12 writes into its own buffer; the other types pass rotatedArray itself, so receivers
        // get an array that the next frame overwrites.
        if (yuvType == IVideoDataAcquirer.YUVType.NV12) {
            YuvUtils.nv21ToNv12(rotatedArray!!, lastNeedArray!!, height, width)
        } else {
            lastNeedArray = rotatedArray
        }
        if (takeFrame) {
            takeFrame = false
            // A copy is taken because rotatedArray is rewritten by the next frame while the
            // coroutine may still be reading.
            val frameCopy = rotatedArray!!.copyOf()
            GlobalScope.launch(Dispatchers.IO) {
                // The bitmap is built on the IO dispatcher from a copy of rotatedArray taken before
                // launching, so later frames do not affect it; the callback is then posted
                // to the main thread.
                val bp = YuvUtils.nv21ToBitmap(frameCopy, width, height, context)

                GlobalScope.launch(Dispatchers.Main) {
                    takeFrameCallback?.invoke(bp)
                }
            }
        }
        // The first handled frame is reported only through onFirstFrameRender, and its bytes are
        // not delivered.
        if (isFirstFrame) {
            callbacks.forEach {
                it.onFirstFrameRender(30, orientation, width, height)
            }
            isFirstFrame = false
        } else {

            callbacks.forEach {
                // Each receiver gets the same array and the helper's current texture id.
                it.onFrameDataAvailable(
                    lastNeedArray!!,
                    glCameraHelper.getTextureId(),
                    orientation,
                    width,
                    height
                )
            }
        }
    }

    private fun startPreviewInternal() {

    }
}
