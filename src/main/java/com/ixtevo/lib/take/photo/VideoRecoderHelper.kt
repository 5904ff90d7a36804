/*
 * Drives a legacy android.hardware.Camera preview, photo capture, MediaRecorder video capture and
 * MediaPlayer playback, all on one SurfaceHolder. Surface callbacks start and stop the camera:
 * surfaceChanged opens and configures it, and surfaceDestroyed tears down the recorder and camera.
 * Recording unlocks the open camera and hands it to a MediaRecorder, so preview must be running
 * before record() is called. Playback reuses the same surface, and startPreview releases the
 * player and resets playerStatus. Preview sizes, the full-screen flag and the frame-rate ceiling
 * live in the companion object, so every instance shares them.
 */
package com.ixtevo.lib.take.photo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import com.ixtevo.lib.take.glutils.LogUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

/**
 * Registers itself on the holder, so surface lifecycle events drive the camera. It is also the
 * recorder's error listener, and its onError does nothing.
 */
class VideoRecoderHelper(
    private val activity: Activity?, surfaceHolder: SurfaceHolder?, videoPlayLisenter: VideoPlayLisenter?) :
    SurfaceHolder.Callback, MediaRecorder.OnErrorListener {

    /**
     * Playback state that decides what play() does: NULL builds a new player, PAUSE resumes it,
     * and PLAYING ignores the call.
     */
    enum class PlayerStatus {
        NULL, PAUSE, PLAYING
    }

    /**
     * Created anew by each initRecord and set to null only by releaseRecord.
     */
    private var mMediaRecorder: MediaRecorder? = null
    protected var mSurfaceHolder: SurfaceHolder? = null
    @Volatile
    protected var mRecording = false

    /**
     * Set by prepare(). mSurfaceCreated decides whether that call starts preview right away.
     */
    protected var mPrepared = false
    protected var mStartPreview = false
    protected var mSurfaceCreated = false

    /**
     * Starts at the shared ceiling and is replaced by the rate prepareCameraParaments picks from
     * the device list.
     */
    protected var mFrameRate = MAX_FRAME_RATE


    protected var mOnPreparedListener: OnPreparedListener? = null
    protected var mOnErrorListener: OnErrorListener? = null


    /**
     * 摄像头对象
     */
    protected var camera: Camera? = null

    /**
     * 摄像头的参数设置
     */
    protected var mParameters: Camera.Parameters? = null

    /**
     * 当前摄像头ID，默认为0，为后置摄像头
     */
    protected var mCameraId: Int = 0

    /**
     * 摄像头支持的分辨率，是跟设备相关联的
     */
    protected var mSupportedPreviewSizes: List<Camera.Size>? = null

    /**
     * 闪关灯开关，默认为false，关闭闪光灯。启用需调用toggleFlashMode
     */
    var flashLightSwitch = false

    @Volatile
    protected var mPreviewFrameCallCount: Long = 0

    private val mFrameRateCmd = ""

    private val preViewFlag = true
    private var player: MediaPlayer? = null
    var playerStatus: PlayerStatus = PlayerStatus.NULL
    private var videoPlayLisenter: VideoPlayLisenter? = null

    interface OnPreparedListener {
        fun onPrepared()
    }

    init {
        // These write the shared companion values, so building any instance resets the requested
        // size to 1080 wide by 1920 high for all instances.
        PREVIEW_HEIGHT = 1920
        PREVIEW_WIDTH = 1080
        // With a null holder nothing is registered and the playback listener is not stored, so
        // playback events are never reported.
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this)
            // Push-buffer surfaces are requested only when DeviceUtils.hasHoneycomb() is false.
            if (!DeviceUtils.hasHoneycomb()) {
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            }
            this.videoPlayLisenter = videoPlayLisenter
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurfaceHolder = holder


    }

    /**
     * Each size change calls startPreview, but the mStartPreview guard stops it from reopening a
     * camera that is already previewing.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mSurfaceHolder = holder
        println("-------surfaceChanged------- width = $width---height--- = $height")
        startPreview()
    }

    /**
     * Clears the holder before stop(), so any later startPreview returns early until a new surface
     * arrives.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfaceHolder = null
        mSurfaceCreated = false
        stop()

    }

    /**
     * Does nothing when no camera is open. The callback runs once the JPEG bytes arrive.
     */
    fun takePhoto(takePhotoCallback: TakePhotoCallback?, path: String?) {
        if (camera != null) {
            camera!!.takePicture(null, null) { data, _ ->
                saveFile(data, path)

                // The photo is decoded for a 1080 by 1920 target, while the file on disk keeps the
                // full-resolution bytes.
                takePhotoCallback?.onPictureTaken(decodeBitmapFromByte(data, 1080, 1920), path)
                // The camera is released after each shot, so another photo needs startPreview
                // first.
                stopPreview()
            }
        }
    }

    /**
     * 保存文件
     */
    fun saveFile(bfile: ByteArray?, filePath: String?) {
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            // Missing parent directories are created first. Any failure, including a bad path, is
            // printed and not reported to the caller.
            val parent = File(filePath).parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }
            file = File(filePath)
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos.write(bfile)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The buffered stream is closed first so its buffer is flushed into fos. Closing fos
            // again afterwards is harmless.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        }
    }

    /**
     * 切换前后摄像头
     */
    fun switchCamera() {
        // Only the back id maps to front. Any other current id, front included, switches to back.
        if (mCameraId == CameraInfo.CAMERA_FACING_BACK) {
            switchCamera(CameraInfo.CAMERA_FACING_FRONT)
        } else {
            switchCamera(CameraInfo.CAMERA_FACING_BACK)
        }
    }

    /**
     * Returns true only when the recorder was prepared and started. An IOException from
     * configuration yields false.
     */
    fun record(path: String): Boolean {
        // An old file at the path is removed so the recording does not land on stale data.
        // Directories are left alone.
        deleteFileIfExists(path)
        val parent = File(path).parentFile
        isNotExistCreateDir(parent)
        try {
            return initRecord(path)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    fun isDirExist(dirPath: String?): Boolean {
        val file = File(dirPath)
        return file.exists()
    }

    /**
     * dir must be dir,not file
     */
    fun isNotExistCreateDir(file: File): Boolean {
        // Returns true when anything already exists at the path, even a plain file. Otherwise it
        // returns the result of mkdirs.
        if (isDirExist(file.absolutePath)) {
            return true
        } else {
            return file.mkdirs()
        }
    }

    /**
     * 删除文件
     */
    fun deleteFileIfExists(filePath: String?): Boolean {
        // Deletion is attempted only for an existing regular file. True means a file was found,
        // not that delete succeeded.
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            file.delete()
            return true
        }
        return false
    }


    @Throws(IOException::class)
    private fun initRecord(path: String): Boolean {
        // A fresh recorder is built on every call. Any earlier one must already have been freed
        // through stop() or releaseRecord().
        mMediaRecorder = MediaRecorder()
        mMediaRecorder!!.reset()
        if (camera != null) {
            // The camera is unlocked so the recorder can use it. freeCameraResource locks it again
            // before release.
            camera!!.unlock()
            mMediaRecorder!!.setCamera(camera)
        }

        mMediaRecorder!!.setOnErrorListener(this)
        // Fails with a NullPointerException if the surface is gone, for example after
        // surfaceDestroyed.
        mMediaRecorder!!.setPreviewDisplay(mSurfaceHolder!!.surface)
        mMediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        mMediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mMediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mMediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mMediaRecorder!!.setVideoSize(1280, 720)
        mMediaRecorder!!.setVideoEncodingBitRate(2048 * 1000)
        mMediaRecorder!!.setVideoFrameRate(30)
        // Sets the file's rotation from the sensor's raw orientation, for either camera, and not
        // from the front-mirrored value used for preview.
        mMediaRecorder!!.setOrientationHint(recorderOrientation)
        mMediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        mMediaRecorder!!.setOutputFile(path)

        // A failure in prepare or start is printed and returned as false; the recorder stays
        // allocated and must be freed by stop() or releaseRecord().
        try {
            mMediaRecorder!!.prepare()
            mMediaRecorder!!.start()
            return true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun play(path: String?) {
        // A new MediaPlayer is built only from the NULL state. PAUSE resumes the current one, and
        // PLAYING ignores the call.
        if (playerStatus === PlayerStatus.NULL) {
            try {
                player = MediaPlayer()
                Log.d("play:", "")
                player!!.reset()
                player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player!!.setDataSource(path)
                player!!.setDisplay(mSurfaceHolder)
                // prepare runs synchronously, so play blocks until the source is ready. Any
                // exception in this block is printed and playerStatus keeps its prior value.
                player!!.prepare()
                playerStatus = PlayerStatus.PLAYING
                // On completion the player is released before the listener is told that playback
                // finished.
                player!!.setOnCompletionListener {
                    releasePlayer()
                    if (videoPlayLisenter != null) {
                        videoPlayLisenter!!.playFinish()
                        playerStatus = PlayerStatus.NULL
                    }
                }
                videoPlayLisenter?.playStart()
                player!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (playerStatus === PlayerStatus.PAUSE) {
            // Resumes the paused player without building a new one.
            playStart()
        }

    }

    val isPlaying: Boolean
        get() = if (player != null && player!!.isPlaying) {
            true
        } else false

    /**
     * Pauses only when the status says PLAYING and the player really is playing. Otherwise the
     * state stays unchanged.
     */
    fun playPause() {
        if (playerStatus === PlayerStatus.PLAYING) {
            if (player != null) {
                if (player!!.isPlaying) {
                    player!!.pause()
                    playerStatus = PlayerStatus.PAUSE
                    videoPlayLisenter?.playPause()
                }
            }
        }

    }

    fun playStart() {
        if (player != null) {
            player!!.start()
            videoPlayLisenter?.playStart()
        }

    }

    /**
     * Stops only an active player. playerStatus is not changed here.
     */
    fun stopPlay() {
        if (player != null) {
            if (player!!.isPlaying) {
                player!!.stop()
            }
        }

    }

    /**
     * Frees the player's native resources but keeps the reference.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
        }
    }

    /**
     * Ends recording before the camera is released, because the recorder was using the unlocked
     * camera.
     */
    fun stop() {
        stopRecord()
        releaseRecord()
        freeCameraResource()
        // By this point freeCameraResource has already nulled camera, so this call only clears
        // mStartPreview and lets a later startPreview reopen the camera.
        stopPreview()
    }

    /**
     * The error listener is detached before release so no callbacks reach this object afterwards.
     * The field becomes null only if release does not throw.
     */
    private fun releaseRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder!!.setOnErrorListener(null)
            try {
                mMediaRecorder!!.release()
                mMediaRecorder = null
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The recording flag is cleared first. A stop that throws, such as one called before any data
     * was captured, is printed and swallowed.
     */
    fun stopRecord() {
        mRecording = false
        if (mMediaRecorder != null) {
            mMediaRecorder!!.setOnErrorListener(null)
            // The recorder is detached from the preview surface before stopping.
            mMediaRecorder!!.setPreviewDisplay(null)
            try {
                mMediaRecorder!!.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    fun startPreview() {
        // Playback state is reset unconditionally, even when preview is already running.
        playerStatus = PlayerStatus.NULL
        // The guard keeps the camera from reopening. It is cleared only by stopPreview, so a
        // camera swap must call stopPreview before this.
        if (!mStartPreview) {
            if (mSurfaceHolder == null) {
                return
            }
            mStartPreview = true
            try {
                // Frees any player that was drawing on the shared surface before the camera takes
                // over.
                releasePlayer()
                initCamera()
                if (mOnPreparedListener != null) {
                    mOnPreparedListener!!.onPrepared()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while opening or configuring the camera is reported as code 102 with
                // extra 0, and mStartPreview stays true.
                mOnErrorListener?.onVideoError(MEDIA_ERROR_CAMERA_PREVIEW, 0)
            }

        }
    }

    private fun initCamera() {
        try {
            freeCameraResource()
            // Id 0 uses the no-argument open, which picks the first back-facing camera. Other ids
            // open that exact camera.
            camera = if (mCameraId == 0) Camera.open() else Camera.open(mCameraId)
            prepareCameraParaments()
            // Preview starts before the display surface is attached. Only an IOException is caught
            // here; other exceptions reach startPreview's handler.
            camera?.setDisplayOrientation(cameraOrientation)
            camera?.startPreview()
            camera?.setPreviewDisplay(mSurfaceHolder)
            onStartPreviewSuccess()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun stopPreview() {
        if (camera != null) {
            try {
                camera!!.stopPreview()
                camera!!.setPreviewCallback(null)
                camera!!.release()
            } catch (e: Exception) {
                Log.e("jianxi", "stopPreview...")
            }

            camera = null
        }
        mStartPreview = false
    }

    /**
     * Reads the current parameters, changes them locally, and pushes them back in one set call at
     * the end.
     */
    protected fun prepareCameraParaments() {
        mParameters = camera!!.parameters
        if (mParameters != null) {

            // When the device lists no preview rates, mFrameRate keeps its earlier value.
            val fps = mParameters!!.supportedPreviewFrameRates
            if (fps != null) {
                if (fps.contains(MAX_FRAME_RATE)) {
                    mFrameRate = MAX_FRAME_RATE
                } else {
                    // 取不超过最大帧率的最高帧率，都超过时取最低帧率
                    Collections.sort(fps)
                    // After sorting, point counts the rates at or below the ceiling. For [15, 24,
                    // 60] with a ceiling of 30, point ends at 2 and 24 is chosen.
                    var point = 0
                    while (point < fps.size) {
                        if (fps[point] > MAX_FRAME_RATE) {
                            break
                        }
                        ++point
                    }
                    // A point of 0 means every rate exceeds the ceiling. For [60] the lowest rate,
                    // 60, is used.
                    if (point == 0) {
                        mFrameRate = fps[0]
                    } else {
                        mFrameRate = fps[point - 1]
                    }
                }

            }
            // Vendor string keys for orientation. Rotation takes the same value as the display
            // orientation.
            mParameters!!.set("orientation", "portrait")
            mParameters!!.set("rotation", cameraOrientation)

            mParameters!!.previewFrameRate = mFrameRate


            mParameters!!.apply {
                mSupportedPreviewSizes = supportedPreviewSizes
                // Inside apply, unqualified calls such as setPreviewSize act on mParameters.
                val optimalSize = CameraPreviewSizeUtils.getOptimalSize(mSupportedPreviewSizes,
                    PREVIEW_WIDTH, PREVIEW_HEIGHT)
                if (null == optimalSize) {
                    Log.e(
                        this@VideoRecoderHelper.javaClass.simpleName,
                        "传入高度不支持或未找到对应宽度,请按照要求重新设置，否则会出现一些严重问题")
                    // Fallback when no size matches: preview is 640 by 360. The shared
                    // PREVIEW_WIDTH becomes 640 when NEED_FULL_SCREEN is set and 360 otherwise,
                    // and PREVIEW_HEIGHT becomes 360.
                    mSupportedPreviewWidth = 640
                    checkFullWidth(640, 360)
                    PREVIEW_HEIGHT = 360
                    mParameters!!.setPreviewSize(mSupportedPreviewWidth, 360)
                } else {
                    setPreviewSize(optimalSize.width, optimalSize.height)
                }
                setPreviewFormat(ImageFormat.YV12)
                // A null result leaves the device's default focus mode unchanged.
                val focusMode = autoFocusMode
                if (!TextUtils.isEmpty(focusMode)) {
                    mParameters!!.focusMode = focusMode
                }

                // Portrait scene mode is applied only for camera id 1, and only if the device
                // lists it.
                if (mCameraId == 1 && isSupported(mParameters!!.supportedSceneModes, Camera.Parameters.SCENE_MODE_PORTRAIT)) {
                    mParameters!!.sceneMode = Camera.Parameters.SCENE_MODE_PORTRAIT
                }

                if (isSupported(mParameters!!.supportedWhiteBalance, Camera.Parameters.WHITE_BALANCE_AUTO)) {
                    mParameters!!.whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO
                }
                // 设置视频稳定
                if ("true" == mParameters!!.get("video-stabilization-supported")) {
                    mParameters!!.set("video-stabilization", "true")
                }
                // Vendor camera-mode keys are set under both spellings on every device except the
                // three models listed.
                if (!DeviceUtils.isDevice("GT-N7100", "GT-I9308", "GT-I9300")) {
                    mParameters!!.set("cam_mode", 1)
                    mParameters!!.set("cam-mode", 1)
                }
                // set Parameters
                camera!!.parameters = mParameters
            }
        }
    }


    private fun checkFullWidth(trueValue: Int, falseValue: Int) {
        PREVIEW_WIDTH = if (NEED_FULL_SCREEN) trueValue else falseValue
    }

    /**
     * Picks focus modes in priority order. The listed models try continuous-picture first; then
     * every device tries continuous-video, then auto.
     */
    private val autoFocusMode: String?
        get() {
            if (mParameters != null) {
                val focusModes = mParameters!!.supportedFocusModes
                val model = Build.MODEL
                if (model.startsWith("GT-I950") || model.endsWith(
                        "SCH-I959") || model.endsWith("MEIZU MX3")) {
                    if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    }
                }
                if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
                if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                    return Camera.Parameters.FOCUS_MODE_AUTO
                }
            }
            // Reached when parameters are missing or none of the wanted modes is supported.
            return null
        }

    /**
     * 手动对焦
     *
     * @param focusAreas
     * 设定对焦区域
     */
    fun manualFocus(cb: Camera.AutoFocusCallback?, focusAreas: List<Camera.Area>?): Boolean {
        // Returns false without touching the camera when there is no camera, no areas or no cached
        // parameters, or when DeviceUtils.hasICS() is false.
        if (camera == null || focusAreas == null || mParameters == null || !DeviceUtils.hasICS()) {
            return false
        } else {
            try {
                // Any focus pass already running is cancelled before the new areas take effect.
                camera!!.cancelAutoFocus()
                // Areas are set only when the device accepts at least one. The same list also
                // serves as the metering areas.
                if (mParameters!!.maxNumFocusAreas > 0) {
                    mParameters!!.focusAreas = focusAreas
                }
                if (mParameters!!.maxNumMeteringAreas > 0) {
                    mParameters!!.meteringAreas = focusAreas
                }
                // Auto mode is needed for autoFocus to run one focus pass over the new areas. A
                // failure anywhere here is reported as code 103.
                if (isSupported(mParameters!!.supportedFocusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                    mParameters!!.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }
                camera!!.parameters = mParameters
                camera!!.autoFocus(cb)
                return true
            } catch (e: Exception) {
                mOnErrorListener?.onVideoError(MEDIA_ERROR_CAMERA_AUTO_FOCUS, 0)
                Log.e("jianxi", "autoFocus", e)
                return false
            }

        }
    }

    protected fun onStartPreviewSuccess() {

    }

    /**
     * Records that preparation was asked for. Preview starts now only if mSurfaceCreated is
     * already true.
     */
    fun prepare() {
        mPrepared = true
        if (mSurfaceCreated) {
            startPreview()
        }
    }

    /**
     * A null list counts as not supported.
     */
    private fun isSupported(list: List<String>?, key: String): Boolean {
        return list != null && list.contains(key)
    }

    /**
     * Stops callbacks and preview, then re-locks the camera taken over by a recorder before
     * releasing it, and nulls the field so stopPreview later skips it.
     */
    private fun freeCameraResource() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.lock()
            camera!!.release()
            camera = null
        }
    }

    /**
     * Display orientation: the back camera uses the sensor angle as it is, and camera id 1 uses
     * 360 minus it.
     */
    private val cameraOrientation: Int
        get() {
            val info = CameraInfo()
            Camera.getCameraInfo(mCameraId, info)
            println("-------getCameraOrientation------- = " + info.orientation)
            // With a front sensor angle of 270 this gives 90. A sensor angle of 0 would give 360.
            return if (mCameraId == 1) 360 - info.orientation else info.orientation
        }

    /**
     * 获取录视频时的方向
     */
    private val recorderOrientation: Int
        get() {
            // Returns the sensor angle unchanged, for either camera.
            val info = CameraInfo()
            Camera.getCameraInfo(mCameraId, info)
            println("-------getCameraOrientation------- = " + info.orientation)
            return info.orientation
        }

    /**
     * 切换闪光灯开关
     */
    fun toggleFlashMode(): Boolean {
        // Works only after prepareCameraParaments has cached the parameters.
        if (mParameters != null) {
            try {
                val flashMode = mParameters!!.flashMode
                // An empty or off mode turns the torch on. Any other mode, torch included, turns
                // the light off.
                if (TextUtils.isEmpty(flashMode) || Camera.Parameters.FLASH_MODE_OFF == flashMode) {
                    setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                } else {
                    setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    /**
     * 闪关灯开启和关闭
     *
     * @param value
     * Parameters.FLASH_MODE_TORCH or
     * Parameters.FLASH_MODE_OFF
     */
    private fun setFlashMode(value: String): Boolean {
        // The mode is set only for torch or off. flashLightSwitch is then true only for torch.
        if (mParameters == null || camera == null) {
            return false
        }
        try {
            if (Camera.Parameters.FLASH_MODE_TORCH == value
                || Camera.Parameters.FLASH_MODE_OFF == value) {
                mParameters!!.flashMode = value
                camera!!.parameters = mParameters
            }
            flashLightSwitch = Camera.Parameters.FLASH_MODE_TORCH == value
            return true
        } catch (e: Exception) {
            Log.e("jianxi", "setFlashMode", e)
            return false
        }

    }


    val isFrontCamera: Boolean
        get() = mCameraId == CameraInfo.CAMERA_FACING_FRONT

    /**
     * @param cameraFacingFront
     * 前置或后置值为：0或1
     */
    private fun switchCamera(cameraFacingFront: Int) {
        // Ids other than back (0) or front (1) are ignored. stopPreview clears the guard so
        // startPreview reopens the camera with the new id.
        if (cameraFacingFront == CameraInfo.CAMERA_FACING_BACK || cameraFacingFront == CameraInfo.CAMERA_FACING_FRONT) {
            mCameraId = cameraFacingFront
            stopPreview()
            startPreview()
        }
    }


    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {}

    interface OnErrorListener {
        fun onAudioError(what: Int, message: String)
        fun onVideoError(what: Int, extra: Int)
    }

    interface TakePhotoCallback {
        fun onPictureTaken(photo: Bitmap?, path: String?)
    }

    /**
     * Every field here is shared by all instances. prepareCameraParaments may change the preview
     * sizes at run time.
     */
    companion object {
        /**
         * Set to 1920 high and 1080 wide by each constructor. They are requested sizes, not the
         * sizes finally applied.
         */
        var PREVIEW_HEIGHT = 0
        var PREVIEW_WIDTH = 0
        const val MEDIA_ERROR_CAMERA_PREVIEW = 102
        const val MEDIA_ERROR_CAMERA_AUTO_FOCUS = 103

        /**
         * 是否全屏显示
         */
        var NEED_FULL_SCREEN = false

        /**
         * 最大帧率，实际采用设备支持的不超过该值的最高帧率
         */
        protected var MAX_FRAME_RATE = 30

        /**
         * Set to 640 only on the fallback path when no optimal size is found.
         */
        var mSupportedPreviewWidth = 0


        /**
         * Decodes in two passes. The first pass reads only the bounds, and the second decodes
         * pixels with the computed sample size. Null data returns null.
         */
        fun decodeBitmapFromByte(data: ByteArray?, reqWidth: Int, reqHeight: Int): Bitmap? {

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true // 设置了此属性一定要记得将值设置为false
            if (data != null) {
                // In bounds-only mode no pixels are decoded; only outWidth and outHeight are
                // filled.
                BitmapFactory.decodeByteArray(data, 0, data.size, options)
                LogUtils.i("图片本身大小：" + options.outHeight + " " + options.outWidth)
            } else {
                return null
            }

            // 调用上边定义的方法计算inSampleSize值
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
            LogUtils.i("simplesize: " + calculateInSampleSize(options, reqWidth, reqHeight))

            // 使用获取到的inSampleSize值再次解析图片
            options.inJustDecodeBounds = false

            // Returns null if the bytes cannot be decoded as an image.
            return BitmapFactory.decodeByteArray(data, 0, data.size, options)

        }

        // 计算缩放的结果
        private fun calculateInSampleSize(options: BitmapFactory.Options,
                                          reqWidth: Int, reqHeight: Int): Int {
            // 源图片的高度和宽度
            val height = options.outHeight
            val width = options.outWidth
            // A sample size of 1 means no downscaling, used when the image is already within both
            // targets.
            var inSampleSize = 1

            // Scaling applies if either side is larger than its target.
            if (height > reqHeight || width > reqWidth) {

                // 计算出实际宽高和目标宽高的比率
                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                // The smaller rounded ratio is kept, so neither side falls far below its target. A
                // 3000 by 4000 image with targets of 1080 by 1920 gives ratios of 3 and 2, so the
                // sample size is 2.
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
                // 选择宽和高中最小的比率作为inSampleSize的值
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }
            return inSampleSize
        }

    }

}
