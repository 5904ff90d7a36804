/*
 * Runs a blurred-background video pipeline on a dedicated GL thread, reached through a lazily
 * created singleton. Call initBlur first: it builds the renderers and the handler thread.
 * onSurfaceTextureAvailable then posts EGL and shader setup to that thread and hands videoRenderer
 * a callback that draws the video, shrinks it, blurs it, draws the blurred texture across the
 * screen and swaps. All GL work goes through videoHandler, and release frees the resources on that
 * same thread.
 */
package com.example.lib_video_blur

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.Surface
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class BlurHelper {
    private var player: IjkMediaPlayer? = null

    private var videoHandler: Handler? = null
    private var videoThread: HandlerThread? = null

    private var eglUtils: EGLUtils? = null
    private var surfaceTexture: SurfaceTexture? = null
    var videoRenderer: GLVideoRenderer? = null
        private set
    private var renderer: GLRenderer? = null
    private var blurRenderer: GLBlurRenderer? = null
    private var scaleRenderer: GLScaleRenderer? = null
    private var scaleBlurRenderer: GLRenderer? = null

    //模糊程度 1/糊化尺寸
    private val blurScale = 1.0f / 5
    /**
     * Both are passed to blurRenderer inside the frame callback, before its gaussian weights are
     * computed.
     */
    private val sigma = 7.0
    private val radius = 10

    /**
     * Computed once, on the first blurred frame after the screen size is known. It is never reset,
     * so later updateScreenWidth calls do not change it.
     */
    private var viewRect: Rect? = null
    private var screenWidth = 0
    private var screenHeight = 0

    fun initBlur() {
        eglUtils = EGLUtils()
        videoRenderer = GLVideoRenderer()
        renderer = GLRenderer()
        blurRenderer = GLBlurRenderer()
        scaleRenderer = GLScaleRenderer()
        scaleBlurRenderer = GLRenderer()
        //创建线程渲染
        videoThread = HandlerThread("videoThread")
        videoThread?.start()
        videoHandler = videoThread?.looper?.let { Handler(it) }
    }

    fun reinitBlur() {
        release()
    }

    /**
     * True from initBlur until release nulls the handler.
     */
    fun isInit(): Boolean {
        return videoHandler != null
    }

    /**
     * Every queued message is removed and then the release task is posted; the thread quits once
     * that task has run. The handler is nulled, so isInit() turns false.
     */
    fun release() {
        videoHandler?.removeCallbacksAndMessages(null)
        // The posted task works on these local copies, so it frees the instances present now even
        // if initBlur later replaces the fields.
        val scale = scaleRenderer
        val blur = blurRenderer
        val video = videoRenderer
        val render = renderer
        val scaleBlur = scaleBlurRenderer
        val egl = eglUtils
        videoHandler?.post {
            scale?.release()
            blur?.release()
            video?.release()
            render?.release()
            scaleBlur?.release()
            egl?.release()
        }
        // quitSafely still runs messages that are already due, so the release task posted above
        // runs before the looper stops.
        videoThread?.quitSafely()
        videoHandler = null
    }

    fun removeCallback() {
        videoHandler?.removeCallbacksAndMessages(null)
    }

    fun updateScreenWidth(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
    }

    fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        player: IjkMediaPlayer,
        isNeedBlur: Boolean
    ) {
        this.player = player
        this.surfaceTexture = surface
        // Does nothing before initBlur or after release, because the handler is null then. The EGL
        // context is created on the render thread, so every GL call must be posted to this
        // handler.
        videoHandler?.post {
            eglUtils?.initEGL(Surface(surfaceTexture))
            renderer?.initShader()
            blurRenderer?.initShader()
            scaleRenderer?.initShader()
            scaleBlurRenderer?.initShader()
            videoRenderer?.initShader {
                Log.d("IjkPlayerWrapperB", "$isNeedBlur")
                // Without blur, this callback returns before any draw or swap.
                if (!isNeedBlur) {
                    return@initShader
                }

                val width = player.videoWidth//x
                val height = player.videoHeight//y
                // For example, a 1920x1080 video with blurScale 0.2 gives a 384x216 blur target.
                val (scaledWidth, scaledHeight) = Pair(
                    (width * blurScale).toInt(),
                    (height * blurScale).toInt()
                )

                blurRenderer?.blurRadius = radius
                blurRenderer?.setSigma(sigma)
                blurRenderer?.setScaleSize(scaledWidth, scaledHeight)
                blurRenderer?.gaussianWeights()
                if (viewRect == null && screenWidth != 0 && screenHeight != 0) {
                    viewRect = viewportSize(
                        screenWidth,
                        screenHeight,
                        width,
                        height
                    )
                    videoRenderer?.setSize(width, height)
                }

                videoRenderer?.let {
                    it.drawFrame()
                }

                scaleRenderer?.setScaleSize(scaledWidth, scaledHeight)
                videoRenderer?.let { scaleRenderer?.drawFrame(it.texture) }
                scaleRenderer?.let { blurRenderer?.drawFrame(it.texture) }

                // Rendering goes back to the on-screen framebuffer, which is cleared, given alpha
                // blending and a full-screen viewport for the blurred texture.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0) // 返回默认的Frame Buffer
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                GLES20.glViewport(0, 0, screenWidth, screenHeight);
                blurRenderer?.let {
                    val texture = it.getTexture()
                    scaleBlurRenderer?.drawFrame(texture)
                }

                // Next the viewport is narrowed to the letterbox rect, if one exists, before
                // blending is turned off and the frame is swapped.
                if (viewRect != null) {
                    GLES20.glViewport(
                        viewRect!!.left,
                        viewRect!!.top,
                        viewRect!!.width(),
                        viewRect!!.height()
                    )
                }
                GLES20.glDisable(GLES20.GL_BLEND)
                eglUtils?.swap()
            }
        }
    }

    /**
     * Fits the video inside the screen, keeping its aspect ratio, and centres it. For a 1080x2340
     * screen and a 1920x1080 video, 0.46 < 1.78, so height = 0.5625*1080 = 607, top = (2340-607)/2
     * = 866, and the rect is (0, 866, 1080, 1473). For a 2400x1080 screen and a 2000x1000 video,
     * width = 2*1080 = 2160, left = 120, and the rect is (120, 0, 2280, 1080).
     */
    fun viewportSize(
        screenWidth: Int,
        screenHeight: Int,
        videoWidth: Int,
        videoHeight: Int
    ): Rect {
        val rect = Rect()
        val screenWidthF = screenWidth.toFloat()
        val screenHeightF = screenHeight.toFloat()
        val textureWidthF = videoWidth.toFloat()
        val textureHeightF = videoHeight.toFloat()
        var right: Int
        var bottom: Int
        var left = 0
        var top = 0
        val screenRatio = 1.0f * screenWidthF / screenHeightF
        val s = 1.0f * textureWidthF / textureHeightF
        if (screenRatio < s) {
            // 屏幕窄, 以视频的宽度为基准
            val currentHeight = (1.0f * textureHeightF / textureWidthF * screenWidthF).toInt()
            top = (screenHeight - currentHeight) / 2
            right = screenWidth
            bottom = top + currentHeight
        } else {
            // 视频窄
            val currentWidth = (s * screenHeightF).toInt()
            left = (screenWidth - currentWidth) / 2
            bottom = screenHeight
            right = left + currentWidth
        }
        rect.left = left
        rect.top = top
        rect.right = right
        rect.bottom = bottom
        return rect
    }

    companion object {
        private var helper: BlurHelper? = null

        /**
         * Created on the first call; every later call returns that same instance.
         */
        fun getInstance(): BlurHelper {
            if (helper == null) {
                helper = BlurHelper()
            }
            return helper!!
        }
    }
}
