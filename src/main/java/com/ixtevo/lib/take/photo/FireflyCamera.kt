/*
 * Wraps the legacy android.hardware.Camera API behind ICamera. openCamera finds a camera by facing
 * and sets its preview size, frame rate, focus and NV21 format. startPreview then attaches a
 * SurfaceTexture, and each preview frame goes to frameCallback with a rotation and mirror flag.
 * takePhoto captures a JPEG, then rotates and saves it in a background coroutine. close releases
 * the camera, and switchCamera reopens one using the stored request values. Every method works
 * through the shared currentCamera and cameraFacingId fields and does nothing while no camera is
 * open.
 */
package com.ixtevo.lib.take.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.ixtevo.lib.take.ICamera
import com.ixtevo.lib.take.glutils.LogUtils
import com.ixnetor.common.util.ImageUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FireflyCamera : ICamera, Camera.PreviewCallback {

    /**
     * Starts as the front-facing value; getCamera overwrites it with the index of the camera it
     * opened, and cameraId, flash support, frame rotation and switchCamera all read it.
     */
    private var cameraFacingId = Camera.CameraInfo.CAMERA_FACING_FRONT

    /**
     * Kept so switchCamera can reopen a camera with the same size and rate as the last openCamera
     * call.
     */
    private var requestWidth = 0
    private var requestHeight = 0
    private var requestFps = 0

    /**
     * The preview size actually chosen by initCameraParam, which may differ from the request; it
     * is sent with every frame.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    override var frameCallback: ICamera.FrameCallback? = null

    override var errorCallback: (() -> Unit)? = null

    private var currentCamera: Camera? = null

    override var isFlashingLightTurnOn : Boolean = false

    override val cameraId: Int
        get() = cameraFacingId

    override val isSupportCameraFlashLight: Boolean
        get() {
            // Flash is offered only when cameraId equals the back-facing constant and the open
            // camera lists at least one flash mode; it is false with no open camera.
            return cameraId == Camera.CameraInfo.CAMERA_FACING_BACK && currentCamera?.parameters?.supportedFlashModes?.isNotEmpty() ?: false
        }

    /**
     * One CameraInfo is reused by getCamera to read each camera's facing.
     */
    private val cameraInfo = Camera.CameraInfo()

    override fun openCamera(cameraFacingId: Int, requestWidth: Int, requestHeight: Int, fps: Int) {
        LogUtils.i("openCamera")
        // If no camera opens, none is kept, errorCallback runs and no parameters are set.
        this.currentCamera = getCamera(cameraFacingId)
        if (this.currentCamera == null) {
            errorCallback?.invoke()
        } else {
            initCameraParam(requestWidth, requestHeight, fps)
        }
    }

    private fun initCameraParam(requestWidth: Int, requestHeight: Int, fps: Int): IntArray {
        this.requestWidth = requestWidth
        this.requestHeight = requestHeight
        this.requestFps = fps
        currentCamera?.apply {
            val previewSize = parameters.supportedPreviewSizes
            val size = getBestMatchCameraSize(previewSize, requestWidth, requestHeight)
            previewWidth = size.width
            previewHeight = size.height
            try {
                // Camera.Parameters is read as a copy, and edits take effect only when the copy is
                // assigned back below, so all changes are collected first and applied in one
                // write.
                val cameraParams = parameters
                cameraParams.setPreviewSize(previewWidth, previewHeight)
                val previewFpsRange = cameraParams.supportedPreviewFrameRates
                if (previewFpsRange != null) {
                    // Uses the requested rate when the camera lists it, otherwise the first listed
                    // rate; for example, a request of 25 with rates 15, 24 and 30 gives 15. Zero
                    // means no rate was found, and the rate is then left unchanged.
                    var betterFps = 0
                    for (fps in previewFpsRange) {
                        if (fps == this@FireflyCamera.requestFps) {
                            betterFps = fps
                        }
                    }
                    if (betterFps == 0 && previewFpsRange.isNotEmpty()) {
                        betterFps = previewFpsRange[0]
                    }
                    if (betterFps != 0) {
                        cameraParams.previewFrameRate = betterFps
                    }
                }
                if (cameraParams.supportedFocusModes
                            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
                // NV21 is the format of the preview frames handed to frameCallback.
                cameraParams.previewFormat = ImageFormat.NV21
                parameters = cameraParams
            } catch (err: Throwable) {
                err.printStackTrace()
            }
        }
        return intArrayOf(previewWidth, previewHeight)
    }

    private fun setPictureSize(requestWidth: Int, requestHeight: Int) {
        this.currentCamera?.apply {
            // Uses the same aspect and size rule as the preview, but over the supported picture
            // sizes.
            val previewSize = parameters.supportedPictureSizes
            val size = getBestMatchCameraSize(previewSize, requestWidth, requestHeight)
            val parameters = parameters
            parameters.setPictureSize(size.width, size.height)
            this.parameters = parameters
        }
    }

    override fun startPreview(surfaceTexture: SurfaceTexture) {
        try {
            currentCamera?.apply {
                // The texture must be attached before the preview starts; errors here are only
                // logged.
                setPreviewTexture(surfaceTexture)
                startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun takePhoto(savePath: String?, photoSize: ICamera.Companion.PhotoSize, doneCallback: ((Boolean) -> Unit)?) {
        setPictureSize(photoSize.width, photoSize.height)
        // Only the JPEG callback is given, so bs holds the encoded picture. Decoding, rotating and
        // saving run on the IO dispatcher, and the result is posted to doneCallback on the main
        // dispatcher.
        this.currentCamera?.takePicture(null, null) { bs, _ ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val bm = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                    // Front pictures are turned 270 degrees and others 90, the same angles used
                    // for preview frames.
                    val bitmap = ImageUtil.adjustPhotoRotation(bm, if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) 270 else 90)
                    // A null savePath throws here and is reported as false through the catch
                    // below.
                    val file = File(savePath!!)
                    ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, file.name, file.parent, 90)
                    GlobalScope.launch(Dispatchers.Main) {
                        doneCallback?.invoke(true)
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        doneCallback?.invoke(false)
                    }
                } catch (e: OutOfMemoryError) {
                    LogUtils.e("内存不足")
                    GlobalScope.launch(Dispatchers.Main) {
                        doneCallback?.invoke(false)
                    }
                }
            }
            // The camera stops its preview after taking a picture, so the preview is restarted
            // here while the saving job runs in the background.
            currentCamera?.startPreview()
        }
    }

    override fun close() {
        currentCamera?.apply {
            try {
                // Clearing the preview callback first stops frames from reaching onPreviewFrame
                // during teardown.
                this.setPreviewCallback(null)
                this.stopPreview()
                this.release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared even when release throws, so later calls see no camera and do nothing.
                this@FireflyCamera.currentCamera = null
            }
        }
    }

    override fun switchCamera() {
        close()
        // Picks the facing by comparing the stored cameraFacingId with the back-facing constant,
        // then reopens with the stored request values. openCamera does not start the preview, so
        // startPreview has to be called again afterwards.
        if (cameraFacingId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, requestWidth, requestHeight, requestFps)
        } else {
            openCamera(Camera.CameraInfo.CAMERA_FACING_BACK, requestWidth, requestHeight, requestFps)
        }
    }

    override fun toggleFlashLight(turnOn: Boolean) {
        currentCamera?.apply {
            if (isSupportCameraFlashLight) {
                val parameters = this.parameters
                // Torch is set only when turning on from FLASH_MODE_OFF; every other case,
                // including turnOn with the torch already on, writes FLASH_MODE_OFF.
                if (turnOn && parameters.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    this.parameters = parameters
                    isFlashingLightTurnOn = true
                } else {
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    this.parameters = parameters
                    isFlashingLightTurnOn = false
                }
            } else {
                isFlashingLightTurnOn = false
            }
        }
    }

    private fun getCamera(cameraId: Int): Camera? {
        // Cameras are tried in index order, and the first one that matches and opens is returned;
        // null means none did.
        val numCameras = Camera.getNumberOfCameras()
        for (i in 0 until numCameras) {
            var camera: Camera? = null
            try {
                Camera.getCameraInfo(i, cameraInfo)
                // With a single camera, that camera is used whatever its facing.
                if (cameraInfo.facing == cameraId || numCameras == 1) {
                    camera = Camera.open(i)
                    // Registers this object so each preview frame reaches onPreviewFrame.
                    camera.setPreviewCallback(this)
                    camera?.parameters = camera?.parameters
                    this.cameraFacingId = i
                    return camera
                }
            } catch (e: RuntimeException) {
                LogUtils.i("Camera failed to open: " + e.localizedMessage)
                if (camera != null) {
                    try {
                        camera.release()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Picks a size whose aspect ratio matches the request, preferring one no larger than
     * maxResolution (by default the requested pixel count). When no listed size matches the
     * aspect, the listed size whose width is closest to the request is used.
     */
    private fun getBestMatchCameraSize(ret: List<Camera.Size>, requestWidth: Int, requestHeight: Int, maxResolution: Int = requestWidth * requestHeight): Camera.Size {
        val matchingAspect = ArrayList<Camera.Size>()
        ret.forEach {
            // Cross-multiplying compares aspect ratios without division. For a 1280x720 request,
            // 1920x1080 gives 1920*720 - 1080*1280 = 0 and matches, while 640x480 gives a
            // difference of 153600 and does not. The default maxResolution for that request is
            // 921600 pixels.
            if (Math.abs(it.width * requestHeight - it.height * requestWidth) < 32) {
                matchingAspect.add(it)
            }
        }
        val matchingSize = ArrayList<Camera.Size>()
        matchingAspect.forEach {
            if (it.width * it.height <= maxResolution) {
                matchingSize.add(it)
            }
        }
        return if (matchingSize.isNotEmpty()) {
            matchingSize.sortedBy { it.width }
            matchingSize[0]
        } else {
            // Nothing fits within maxResolution: take the aspect match (any listed size when none matches
            // the aspect) whose width is closest to the request
            var bestAspectSize: Camera.Size? = null
            for (size in matchingAspect.ifEmpty { ret }) {
                // While bestAspectSize is still null, the first candidate is taken.
                if (bestAspectSize == null || Math.abs(bestAspectSize.width - requestWidth) > Math.abs(size.width - requestWidth)) {
                    bestAspectSize = size
                }
            }
            bestAspectSize!!
        }
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {

        // Front frames are sent with a 270-degree rotation and mirroring, and others with 90
        // degrees and no mirroring, together with the preview size chosen when the camera was
        // opened.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            frameCallback?.onFrameDataAvailable(data, 270, previewWidth, previewHeight, true)
        } else {
            frameCallback?.onFrameDataAvailable(data, 90, previewWidth, previewHeight, false)
        }
    }
}
