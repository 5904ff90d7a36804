/*
 * A GLSurfaceView that is its own renderer: it opens a camera through CameraProxy, runs each
 * camera texture through EffectHelper for beauty and reshape effects, draws the result, and passes
 * captured frame bytes to an optional listener. Host calls (onResumeImpl, onSwitchCamera,
 * onPauseImpl, onDestroy) and camera callbacks move camera work onto the GL thread with
 * queueEvent. onFrameAvailable marks a new frame and requests a render. onDrawFrame draws only
 * when that mark is set, no camera switch is pending and the view is not paused. MyContextFactory
 * creates one EGL context, keeps it in mEGLCurrentContext and reuses it, so listeners can share
 * it.
 */
package com.live.naicha.helper.beauty

import android.content.Context
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log

import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectInterface
import com.ixtevo.lib.bytedance.beauty.v4.utils.AppUtils
import com.ixtevo.lib.bytedance.beauty.v4.utils.OrientationSensor
import com.ixtevo.lib.take.bytecam.CameraListener
import com.ixtevo.lib.take.bytecam.CameraProxy
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.helper.EffectHelper
import com.live.naicha.helper.live.EffectManager
import com.live.naicha.helper.live.ResourceHelper
import com.live.naicha.helper.picture.YzImagePathCallback
import com.live.naicha.ui.biz.live.widget.BeautyFilterSettingsPopupView
import com.live.naicha.util.VideoDataCutPicUtils

import java.util.Locale

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

class VChatSurfaceView : GLSurfaceView, GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener,
    Camera.PreviewCallback, EffectInterface.OnEffectListener {
    //    用来存储录制视频的字节
    var videoData: ByteArray? = null
    private var mCameraRotation = 0
    private val surfaceViewWidth = 720
    private val surfaceViewHeight = 480
    lateinit var mCameraProxy: CameraProxy
    /**
     * Starts true, so onDrawFrame draws nothing until onCameraOpen clears it after the first
     * successful open. It is volatile because host calls and camera callbacks write it while the
     * GL thread reads it.
     */
    @Volatile
    private var mCameraChanging = true
    /**
     * Toggled by 1 - mCameraID in onSwitchCamera, which swaps between front (1) and back (0).
     */
    private var mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var mCameraIndex = 1
    private lateinit var mContext: Context
    private var mContentWidth = 0
    private var mContentHeight = 0
    private val mOrientationM = FloatArray(16)
    private var mOnFrameAvailableHandler: OnFrameAvailableListener? = null
    private var mOnEGLContextHandler: OnEGLContextListener? = null
    /**
     * Written by onPauseImpl and onResumeImpl on the caller's thread and read on the GL thread in
     * onDrawFrame and onSurfaceChanged.
     */
    @Volatile
    private var mIsPaused = false
    /**
     * Set by onFrameAvailable and cleared after a completed draw or by onDestroy. A render request
     * that arrives with no new frame finds it false and draws nothing.
     */
    @Volatile
    private var mUpdateTexture = false
    private val mRatio = FloatArray(2)
    private var mPreviewing = false

    private lateinit var mEffectHelper: EffectHelper

    private val mCameraPreviewWidth = 720

    private val mCameraPreviewHeight = 480
    /**
     * Filled once by MyContextFactory.createContext, handed to both listeners, and set to null in
     * onDestroy.
     */
    private var mEGLCurrentContext: EGLContext? = null
    /**
     * A value of -1 means processTexture gave no output texture, so drawFrame is skipped for that
     * frame.
     */
    private var mDstTexture = -1
    private var mViewWidth = 0
    private var mViewHeight = 0
    private var mFbo = 0

    /**
     * Called after each drawn frame with the bytes, width and height from EffectHelper's capture.
     * The texture and rotation arguments are always 0 in this class.
     */
    interface OnFrameAvailableListener {
        fun onFrameAvailable(
            data: ByteArray?,
            texture: Int,
            eglContext: EGLContext?,
            rotation: Int,
            width: Int,
            height: Int
        )
    }

    /**
     * Called from onSurfaceCreated with the context made by MyContextFactory, so other GL code can
     * share it.
     */
    interface OnEGLContextListener {
        fun onEGLContextReady(eglContext: EGLContext?)
    }




    constructor(context: Context, contentWidth: Int, contentHeight: Int) : super(context) {
        mContext = context
        mContentWidth = contentWidth
        mContentHeight = contentHeight
        init()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()

    }

    /**
     * 获取特效处理类，再处理美颜滤镜等功能
     */
    val effectHelper: EffectHelper
        get() = mEffectHelper

    private var onlyBackCamera = false
    private var isStopCall = false

    /**
     * In this class this only logs. Frames reach the renderer through the SurfaceTexture callback
     * onFrameAvailable instead.
     */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        LogUtils.i("CustomizedCameraRenderer---->onPreviewFrame")
    }

    /**
     * The compose nodes are set inside queueEvent, so the effect SDK is called on the GL thread
     * where its context is current.
     */
    override fun onEffectInitialized() {
        val features = arrayOfNulls<String>(30)
        mEffectHelper.getAvailableFeatures(features)
        queueEvent {
            val livePath = arrayOf<String>(
                BeautyFilterSettingsPopupView.NODE_BEAUTY_LIVE,
                BeautyFilterSettingsPopupView.NODE_RESHAPE_LIVE
            )
            mEffectHelper.setComposeNodes(livePath)
        }
    }

    /**
     * GLSurfaceView requires the context factory and client version to be set before setRenderer,
     * so this order must stay. preserveEGLContextOnPause asks to keep the context across pauses.
     * The preview size follows screen width: a 720-wide screen gets 640x480, and a screen 1080 or
     * wider gets 1280x720.
     */
    private fun init() {
        LogUtils.i("CustomizedCameraRenderer--->init")
        setEGLContextFactory(MyContextFactory(this))
        preserveEGLContextOnPause = true
        setEGLContextClientVersion(2)
        setRenderer(this)
        renderMode = RENDERMODE_WHEN_DIRTY
        isStopCall = false
        // 小屏幕使用较低的预览分辨率
        if (ScreenUtils.getScreenWidth(context) < 1080) {
            mCameraProxy = CameraProxy(mContext, 640, 480)
        } else {
            mCameraProxy = CameraProxy(mContext, 1280, 720)
        }
        mEffectHelper = EffectHelper.create()
        mEffectHelper.setOnEffectListener(this)
        OrientationSensor.start(mContext)
    }

    fun setOnEGLContextHandler(onEGLContextListener: OnEGLContextListener?) {
        mOnEGLContextHandler = onEGLContextListener
    }

    fun setOnFrameAvailableHandler(onFrameAvailableListener: OnFrameAvailableListener?) {
        mOnFrameAvailableHandler = onFrameAvailableListener
    }

    /**
     * Synchronized on the view, so a new-frame signal waits while onDrawFrame holds the lock. Once
     * onDestroy sets isStopCall, frames are only marked and no more renders are requested.
     */
    @Synchronized
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        mUpdateTexture = true
        LogUtils.i("CustomizedCameraRenderer---->onFrameAvailable")
        if (isStopCall) {
        } else {
            requestTextureRender()
        }
        LogUtils.debug("yaoshi ----------> onFrameAvailable")
    }

    /**
     * The effect SDK is set up here because it needs a current GL context. The default effect is
     * then applied, and the listener receives the shared context.
     */
    @Synchronized
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        LogUtils.i("CustomizedCameraRenderer--->onSurfaceCreated")
        GLES20.glEnable(GL10.GL_DITHER)
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        mEffectHelper.setEffectType(EffectManager.EffectType.PREVIEW)
        mEffectHelper.init()
        ResourceHelper.setDefaultEffect()
        mOnEGLContextHandler?.onEGLContextReady(mEGLCurrentContext)
    }

    @Synchronized
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        Log.d(LOG_TAG, "onSurfaceChanged $gl $width $height")
        // While paused the new size is not passed to the effect helper.
        if (mIsPaused) {
            return
        }

        mEffectHelper.onSurfaceChanged(width, height)
    }

    /**
     * Checks run in a fixed order: a camera switch or pause, then no new frame, then an invalid
     * camera. Each makes the method return early. An invalid camera returns after the clear, so
     * the frame is blank, and mUpdateTexture stays set so the next request tries again.
     */
    @Synchronized
    override fun onDrawFrame(gl: GL10) {
        LogUtils.i("onDrawFrame mIsPaused->$mIsPaused mCameraChanging->$mCameraChanging")
        if (mCameraChanging || mIsPaused) {
            return
        }

        if (!mUpdateTexture) {
            return
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        if (!mCameraProxy.isCameraValid) {
            return
        }
        mCameraProxy.updateTexture()
        val orientation: BytedEffectConstants.Rotation = OrientationSensor.getOrientation()
        // On a TV the device orientation is ignored and the frame is treated as unrotated.
        val rotation: BytedEffectConstants.Rotation =
            if (AppUtils.isTv(mContext)) BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0 else orientation
        mEffectHelper.setCameraPosition(mCameraProxy.isFrontCamera)
        mDstTexture = mEffectHelper.processTexture(
            mCameraProxy.previewTexture,
            BytedEffectConstants.TextureFormat.Texture_Oes,
            mCameraProxy.previewWidth,
            mCameraProxy.previewHeight,
            mCameraProxy.orientation,
            mCameraProxy.isFrontCamera,
            rotation,
            mCameraProxy.timeStamp
        )
        if (mDstTexture != -1) {
            // The processed 2D texture is drawn with rotation 360 minus the camera orientation.
            // For example, 90 gives 270, 270 gives 90 and 0 gives 360.
            mEffectHelper.drawFrame(
                mDstTexture, BytedEffectConstants.TextureFormat.Texure2D,
                mCameraProxy.previewWidth, mCameraProxy.previewHeight,
                360 - mCameraProxy.orientation, mCameraProxy.isFrontCamera, false
            )
        }
        // Cleared only after a full draw, so repeated render requests without a new camera frame
        // return early.
        mUpdateTexture = false
        if (mOnFrameAvailableHandler != null) {
            // capture() is called once for the null check and again for the bytes, width and
            // height of the same frame.
            if (mEffectHelper.capture().getByteBuffer() != null)
                mOnFrameAvailableHandler!!.onFrameAvailable(
                    mEffectHelper.capture().getByteBuffer().array(),
                    0,
                    mEGLCurrentContext,
                    0,
                    mEffectHelper.capture().getWidth(),
                    mEffectHelper.capture().getHeight()
                )
        }
    }

    fun onDestroy() {
        LogUtils.i("CustomizedCameraRenderer--->onDestroy")
        // Set first so that onFrameAvailable stops requesting renders while teardown proceeds.
        isStopCall = true
        LogUtils.debug("yaoshi ----------> onDestroy()")
        mUpdateTexture = false
        mPreviewing = false
        mEGLCurrentContext = null
        mContentHeight = 0
        mContentWidth = 0
        OrientationSensor.stop()
        // The camera is released at once, between frames, even if the GL thread has already
        // exited; textures and effects are freed on the GL thread.
        synchronized(this) { mCameraProxy.releaseCamera() }
        queueEvent { release() }
    }

    /**
     * Returns true once the switch is queued. The camera opens asynchronously, and drawing stays
     * paused through mCameraChanging until it does.
     */
    fun onSwitchCamera(isFront: Boolean): Boolean {
        LogUtils.d("switchCamera")

        val cameraCount = Camera.getNumberOfCameras()
        // A single camera, or a switch still pending, refuses the request; mCameraChanging is
        // cleared in onCameraOpen or when the open fails.
        if (cameraCount == 1 || mCameraChanging) {
            return false
        }
        var success: Boolean = false
        // With front (1) active this picks back (0), and the reverse. mCameraChanging blocks a
        // second switch and stops drawing until the new camera is running.
        mCameraID = 1 - mCameraID
        mCameraChanging = true
        queueEvent {
            mCameraProxy.changeCamera(mCameraID, object : CameraListener {
                override fun onOpenSuccess() {
                    queueEvent {
                        LogUtils.d("onOpenSuccess")
                        // The old camera's texture is deleted before the new preview starts, and a
                        // render is requested so the new camera's first frame is drawn.
                        mCameraProxy.deleteTexture()
                        onCameraOpen()
                        requestTextureRender()
                    }
                }

                override fun onOpenFail() {
                    LogUtils.e("camera openFail!!")
                    mCameraChanging = false
                }
            })
        }
        // This reports that the switch was queued, not that the camera opened; on open failure
        // mCameraChanging is cleared so later switches are accepted.
        success = true
        return success
    }

    fun setFlashLight(toOpen: Boolean): Boolean {
        return mCameraProxy.setFlashLight(toOpen);
    }

    /**
     * mCameraChanging is cleared only after startPreview, so onDrawFrame resumes only once the
     * preview is running.
     */
    fun onCameraOpen() {
        LogUtils.d("CameraSurfaceView onCameraOpen")
        mCameraProxy.startPreview(this)
        mCameraChanging = false
    }

    /**
     * Set true only by the open callback in onResumeImpl. After that, a resume just requests a
     * render instead of reopening the camera.
     */
    var isopen = false

    /**
     * The first resume opens the camera on the GL thread. onCameraOpen then runs on the GL thread
     * through a second queueEvent.
     */
    fun onResumeImpl() {
        mIsPaused = false
        if (isopen) {
            requestTextureRender()
        } else {
            queueEvent {
                mCameraProxy.openCamera(mCameraID, object : CameraListener {
                    override fun onOpenSuccess() {
                        isopen = true
                        queueEvent {
                            LogUtils.d("onOpenSuccess")
                            onCameraOpen()
                        }
                    }

                    override fun onOpenFail() {
                        LogUtils.d("onOpenFail")
                    }
                })
            }
        }
    }

    fun requestTextureRender() {
        // Works because the render mode is RENDERMODE_WHEN_DIRTY: each call schedules at most one
        // onDrawFrame.
        requestRender()
        LogUtils.d("requestTextureRender")
    }

    fun onPauseImpl() {
        LogUtils.d("onPause")
        // Drawing and surface resizing are skipped until onResumeImpl clears this flag.
        mIsPaused = true
        queueEvent(Runnable {

        })
    }

    /**
     * Deletes GL textures and destroys the effect helper, so it has to run on the GL thread.
     * onDestroy queues it there.
     */
    fun release() {
        mCameraProxy.releaseCamera()
        mCameraProxy.deleteTexture()
        mEffectHelper.destroy()
    }


    /**
     * Keeps one EGL context for the life of the view. createContext builds a context only when
     * mEGLCurrentContext is null and otherwise returns the stored one. destroyContext destroys the
     * given context only after onDestroy has set the field to null.
     */
    private class MyContextFactory(private val mRenderer: VChatSurfaceView) :
        GLSurfaceView.EGLContextFactory {
        init {
            if (DBG) Log.d(LOG_TAG, "MyContextFactory $mRenderer")
            LogUtils.i("CustomizedCameraRenderer--->MyContextFactory")
        }

        override fun createContext(
            egl: EGL10,
            display: EGLDisplay,
            eglConfig: EGLConfig
        ): EGLContext {
            if (DBG) Log.d(LOG_TAG, "createContext $egl $display $eglConfig")

            checkEglError("before createContext", egl)
            // Requests an OpenGL ES 2 context, matching setEGLContextClientVersion(2), with no
            // shared parent context.
            val attrib_list = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            LogUtils.i("CustomizedCameraRenderer--->createContext")
            if (mRenderer.mEGLCurrentContext == null) {
                val eglContext: EGLContext =
                    egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list)
                mRenderer.mEGLCurrentContext = eglContext
            }
            checkEglError("after createContext", egl)
            return mRenderer.mEGLCurrentContext!!
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            if (DBG) Log.d(
                LOG_TAG,
                "destroyContext $egl $display $context ${mRenderer.mEGLCurrentContext.toString()}"
            )
            LogUtils.i("CustomizedCameraRenderer--->destroyContext")
            // 共享的上下文由外部持有时不销毁
            if (mRenderer.mEGLCurrentContext == null) {
                egl.eglDestroyContext(display, context)
            }
        }

        companion object {
            private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
            /**
             * Loops until eglGetError reports success, logging each pending error, so errors left
             * from earlier calls are drained before and after creation.
             */
            private fun checkEglError(prompt: String, egl: EGL10) {
                LogUtils.i("CustomizedCameraRenderer--->checkEglError")
                var error: Int
                while (egl.eglGetError().also { error = it } != EGL10.EGL_SUCCESS) {
                    if (DBG) Log.d(
                        LOG_TAG, String.format(
                            Locale.US,
                            "%s: EGL error: 0x%x",
                            prompt,
                            error
                        )
                    )
                }
            }
        }
    }


    fun getmCameraIndex(): Int {
        return mCameraIndex
    }

    fun setmCameraIndex(mCameraIndex: Int) {
        this.mCameraIndex = mCameraIndex
    }

    /**
     * Writes the same two fields as setSurfaceWidthAndHeight.
     */
    fun setmContentWidthAndHeight(width: Int, height: Int) {
        mContentWidth = width
        mContentHeight = height
    }

    fun setSurfaceWidthAndHeight(width: Int, height: Int) {
        mContentWidth = width
        mContentHeight = height
    }


    /**
     * 通过基本录制视频字节数组  给上传图片接口返回一个图片路径
     */
    fun getUPloadImaPath(data: ByteArray?, mPreviewWidth1: Int, mPreviewHeight1: Int, callBack: YzImagePathCallback) {
        LogUtils.i("CustomizedCameraRenderer--->getUPloadImaPath")
        // The data, dimensions and callBack are passed on to VideoDataCutPicUtils, and callBack
        // receives the result.
        val bitmap = VideoDataCutPicUtils.instance().saveBitmapByData(data, mPreviewWidth1, mPreviewHeight1, callBack)
        val path = Path()


    }

    /**
     * 通过保存的录制视频字节数组  给上传图片接口返回一个图片路径
     */
    fun getUPloadImaPath(  callBack: YzImagePathCallback) {
        LogUtils.i("CustomizedCameraRenderer--->getUPloadImaPath")

        // Uses the stored videoData with the fixed 720 by 480 size from mCameraPreviewWidth and
        // mCameraPreviewHeight.
        getUPloadImaPath(videoData, mCameraPreviewWidth, mCameraPreviewHeight, callBack)
    }

    companion object {
        /**
         * When true, MyContextFactory logs its context creation, destruction and each EGL error
         * through Log.d.
         */
        private const val DBG = true
        private const val LOG_TAG = "CustomizedRenderer"
    }

}
