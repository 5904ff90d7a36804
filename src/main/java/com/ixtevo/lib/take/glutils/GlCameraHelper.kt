/*
 * Connects a FireflyCamera to a GLSurfaceView using GLES 2. The constructor installs this object
 * as the renderer. On the GL thread, onSurfaceCreated then builds the texture, the shader program
 * and the SurfaceTexture, and opens and starts the camera on them. Each camera frame triggers
 * requestRender, and onDrawFrame latches that frame and draws one textured quad. switchCamera and
 * release post their work through queueEvent, so surfaceTexture, textureId and program are written
 * only on the GL thread.
 */
package com.ixtevo.lib.take.glutils

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import com.ixtevo.lib.bytedance.beauty.v4.opengl.GlUtil
import com.ixtevo.lib.take.ICamera
import com.ixtevo.lib.take.photo.FireflyCamera
import com.ixtevo.lib.take.photo.PreviewData
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Shows the camera preview on a GLSurfaceView: the camera streams into an OES texture that is
 * drawn on every new frame, while the raw frames go to the frame callback.
 */
class GlCameraHelper(private val glSurfaceView: GLSurfaceView, private val previewData: PreviewData) :
    GLSurfaceView.Renderer {

    private val camera = FireflyCamera()
    /**
     * This is null until onSurfaceCreated runs and again after release. While it is null,
     * onDrawFrame and switchCamera skip their texture work.
     */
    private var surfaceTexture: SurfaceTexture? = null
    private var textureId = 0
    private var program = 0
    /**
     * A 4x4 matrix refilled from the SurfaceTexture every frame. The vertex shader applies it to
     * the texture coordinates, so the sampled region and orientation follow the frame.
     */
    private val transform = FloatArray(16)
    /**
     * The corners in strip order are bottom-left, bottom-right, top-left and top-right.
     * GL_TRIANGLE_STRIP turns them into two triangles that cover the whole viewport.
     */
    private val vertices = GlUtil.createFloatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    private val texCoords = GlUtil.createFloatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    init {
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setRenderer(this)
        // This may only be set after setRenderer. Frames are then drawn when the frame listener
        // asks for them, not continuously.
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    fun setOnICameraFrameCallback(callback: ICamera.FrameCallback) {
        camera.frameCallback = callback
    }

    fun getTextureId(): Int = textureId

    fun isFlashLightOn(): Boolean = camera.isFlashingLightTurnOn

    fun toggleFlashLight(turnOn: Boolean) {
        camera.toggleFlashLight(turnOn)
    }

    fun switchCamera() {
        // Running on the GL thread keeps the restart from overlapping onSurfaceCreated or a draw.
        // Before the surface exists, only the camera switch happens.
        glSurfaceView.queueEvent {
            camera.switchCamera()
            surfaceTexture?.let { camera.startPreview(it) }
        }
    }

    fun takePhoto(savePath: String, photoSize: ICamera.Companion.PhotoSize, doneCallback: ((Boolean) -> Unit)?) {
        camera.takePhoto(savePath, photoSize, doneCallback)
    }

    fun release() {
        // The camera closes at once on the caller's thread. The GL objects are freed later on the
        // GL thread, which owns their context.
        camera.close()
        glSurfaceView.queueEvent {
            surfaceTexture?.release()
            surfaceTexture = null
            if (textureId != 0) {
                GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
                textureId = 0
            }
            if (program != 0) {
                GLES20.glDeleteProgram(program)
                program = 0
            }
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        textureId = GlUtil.createOesTexture()
        program = GlUtil.createProgram(VERTEX, FRAGMENT)
        val texture = SurfaceTexture(textureId)
        // This may run on any thread. requestRender only marks the view dirty, and the GL thread
        // then calls onDrawFrame.
        texture.setOnFrameAvailableListener { glSurfaceView.requestRender() }
        surfaceTexture = texture
        camera.openCamera(previewData.cameraId, previewData.requestWidth, previewData.requestHeight, previewData.requestFPS)
        camera.startPreview(texture)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        // Latches the newest frame into textureId, which needs the context current on this thread.
        // The transform read next belongs to that same frame.
        texture.updateTexImage()
        texture.getTransformMatrix(transform)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        // uTexture is never set, so it keeps its default value 0 and samples unit 0, where the OES
        // texture is bound.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
    }

    companion object {
        private const val VERTEX = "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTexCoord;\n" +
                "varying vec2 vTexCoord;\n" +
                "void main() {\n" +
                "  gl_Position = aPosition;\n" +
                "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
                "}\n"
        private const val FRAGMENT = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTexCoord;\n" +
                "uniform samplerExternalOES uTexture;\n" +
                "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n"
    }
}
