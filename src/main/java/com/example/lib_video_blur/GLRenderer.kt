/*
 * Provides the shared GL helpers for the renderers. createProgram compiles and links a program,
 * createTexture makes a linear, edge-clamped texture, FrameBuffer pairs a texture with a frame
 * buffer object, and drawTexture draws one full-viewport quad that samples a texture. GLRenderer
 * itself draws its input straight into whatever target is bound; subclasses swap the shader or
 * bind an off-screen buffer first. Every call needs a GL context current on the calling thread.
 */
package com.example.lib_video_blur

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws a 2D texture over the current viewport of the bound frame buffer.
 */
open class GLRenderer {
    /**
     * Zero means no program, so initShader must run before drawFrame.
     */
    protected var program = 0

    open fun initShader() {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
    }

    open fun drawFrame(texture: Int) {
        drawTexture(program, GLES20.GL_TEXTURE_2D, texture)
    }

    open fun release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }
}

internal const val VERTEX_SHADER = """
attribute vec4 aPosition;
attribute vec4 aTexCoord;
uniform mat4 uTexMatrix;
varying vec2 vTexCoord;
void main() {
    gl_Position = aPosition;
    vTexCoord = (uTexMatrix * aTexCoord).xy;
}
"""

internal const val FRAGMENT_SHADER = """
precision mediump float;
uniform sampler2D uTexture;
varying vec2 vTexCoord;
void main() {
    gl_FragColor = texture2D(uTexture, vTexCoord);
}
"""

/**
 * The default texture matrix, which leaves texture coordinates unchanged.
 */
private val IDENTITY = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)

/**
 * GL reads client vertex data from direct buffers in native byte order; position(0) rewinds so
 * reading starts at the first value.
 */
private fun floatBuffer(vararg values: Float): FloatBuffer =
    ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        put(values)
        position(0)
    }

/**
 * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right), spanning
 * clip space from -1 to 1.
 */
private val VERTICES = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
/**
 * Matches each corner with the same texture corner, so the whole texture fills the quad unflipped.
 */
private val TEX_COORDS = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

private fun loadShader(type: Int, source: String): Int {
    val shader = GLES20.glCreateShader(type)
    GLES20.glShaderSource(shader, source)
    GLES20.glCompileShader(shader)
    return shader
}

internal fun createProgram(vertexSource: String, fragmentSource: String): Int {
    val program = GLES20.glCreateProgram()
    val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
    val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
    GLES20.glAttachShader(program, vertexShader)
    GLES20.glAttachShader(program, fragmentShader)
    GLES20.glLinkProgram(program)
    // Deleting after linking only flags the shaders; GL frees them when the program is deleted.
    GLES20.glDeleteShader(vertexShader)
    GLES20.glDeleteShader(fragmentShader)
    return program
}

/**
 * Draws the texture as a full quad with program, whose other uniforms the caller has set; the
 * program stays in use afterwards.
 */
internal fun drawTexture(program: Int, target: Int, texture: Int, texMatrix: FloatArray = IDENTITY) {
    GLES20.glUseProgram(program)
    // Locations are looked up by name on every draw, so any program that declares these names can
    // be passed in.
    val position = GLES20.glGetAttribLocation(program, "aPosition")
    val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
    GLES20.glEnableVertexAttribArray(position)
    GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, VERTICES)
    GLES20.glEnableVertexAttribArray(texCoord)
    GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS)
    GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    GLES20.glBindTexture(target, texture)
    // The sampler reads texture unit 0, which was just made active.
    GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    GLES20.glDisableVertexAttribArray(position)
    GLES20.glDisableVertexAttribArray(texCoord)
    GLES20.glBindTexture(target, 0)
}

internal fun createTexture(target: Int): Int {
    val textures = IntArray(1)
    GLES20.glGenTextures(1, textures, 0)
    GLES20.glBindTexture(target, textures[0])
    // Linear filtering with edge clamping and no mipmaps, which ES 2 needs for textures whose
    // sizes are not powers of two.
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    GLES20.glBindTexture(target, 0)
    return textures[0]
}

/**
 * An off-screen target: a width x height RGBA texture attached to its own frame buffer.
 */
internal class FrameBuffer(val width: Int, val height: Int) {
    val texture = createTexture(GLES20.GL_TEXTURE_2D)
    private val frameBuffer: Int

    init {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        // Null data allocates storage without filling it, so the contents are undefined until
        // something draws into the buffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        frameBuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, texture, 0)
        // Rebinds the default frame buffer, so drawing goes on-screen until bind is called.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    /** Makes this the draw target, with the viewport covering it. */
    fun bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glViewport(0, 0, width, height)
    }

    fun release() {
        // Deletes both GL objects, after which the instance must not be bound or its texture read.
        GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
    }
}
