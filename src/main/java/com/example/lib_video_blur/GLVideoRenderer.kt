/*
 * Connects a video player to GL. initShader creates an external texture, a SurfaceTexture on it
 * and the Surface handed to the player. Each new frame is latched in the listener and its
 * transform stored, and drawFrame then draws it into an off-screen buffer through that matrix.
 * setSize must run before drawFrame draws anything.
 */
package com.example.lib_video_blur

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface

/**
 * Receives a player's frames through surface (an external texture) and draws each one into an
 * off-screen buffer of the video size; texture is that buffer's result.
 */
class GLVideoRenderer {
    var surface: Surface? = null
        private set
    private var surfaceTexture: SurfaceTexture? = null
    private var program = 0
    private var oesTexture = 0
    private val texMatrix = FloatArray(16)
    private var frameBuffer: FrameBuffer? = null

    val texture: Int
        get() = frameBuffer?.texture ?: 0

    /**
     * Runs on the GL thread; onFrameAvailable is called there for every new frame, after it has
     * been latched.
     */
    fun initShader(onFrameAvailable: () -> Unit) {
        program = createProgram(VERTEX_SHADER, OES_SHADER)
        oesTexture = createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
        val st = SurfaceTexture(oesTexture)
        st.setOnFrameAvailableListener {
            // updateTexImage needs the GL context that owns oesTexture to be current on the
            // calling thread.
            it.updateTexImage()
            // The matrix carries the frame's orientation and crop, and drawTexture applies it to
            // the texture coordinates.
            it.getTransformMatrix(texMatrix)
            onFrameAvailable()
        }
        surfaceTexture = st
        surface = Surface(st)
    }

    fun setSize(width: Int, height: Int) {
        // Unlike the scale renderers, every call reallocates, even when the size is unchanged.
        frameBuffer?.release()
        frameBuffer = FrameBuffer(width, height)
    }

    fun drawFrame() {
        val target = frameBuffer ?: return
        target.bind()
        drawTexture(program, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture, texMatrix)
    }

    fun release() {
        frameBuffer?.release()
        frameBuffer = null
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
        if (oesTexture != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(oesTexture), 0)
            oesTexture = 0
        }
    }

    private companion object {
        const val OES_SHADER = """
#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTexture;
varying vec2 vTexCoord;
void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord);
}
"""
    }
}
