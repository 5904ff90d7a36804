/*
 * Runs a separable Gaussian blur. gaussianWeights fills a weight table from blurRadius and sigma,
 * and setScaleSize allocates two buffers of the same size. drawFrame then blurs the input across
 * into the first buffer and that result down into the second. After changing blurRadius or sigma,
 * call gaussianWeights again, since drawFrame only uploads the table as it stands.
 */
package com.example.lib_video_blur

import android.opengl.GLES20
import kotlin.math.exp

/**
 * Gaussian blur in two passes (across, then down) between two off-screen buffers of the scale
 * size; getTexture gives the blurred result.
 */
class GLBlurRenderer : GLRenderer() {
    /** Taps on each side of the centre, at most MAX_RADIUS. */
    var blurRadius = 0
    private var sigma = 1.0
    private val weights = FloatArray(MAX_RADIUS + 1)
    private var across: FrameBuffer? = null
    private var down: FrameBuffer? = null

    override fun initShader() {
        program = createProgram(VERTEX_SHADER, BLUR_SHADER)
    }

    fun setSigma(sigma: Double) {
        this.sigma = sigma
    }

    /**
     * Keeps both buffers when the size is unchanged; otherwise releases and recreates both, which
     * needs the GL context current.
     */
    fun setScaleSize(width: Int, height: Int) {
        val current = across
        if (current != null && current.width == width && current.height == height) {
            return
        }
        current?.release()
        down?.release()
        across = FrameBuffer(width, height)
        down = FrameBuffer(width, height)
    }

    /**
     * Weights for the centre and each tap from blurRadius and sigma, summing to 1 over both sides.
     */
    fun gaussianWeights() {
        val radius = blurRadius.coerceIn(0, MAX_RADIUS)
        weights.fill(0f)
        var sum = 0.0
        for (i in 0..radius) {
            // Example with sigma 1 and radius 2: the raw weights 1, 0.607 and 0.135 sum to 1 +
            // 2·0.607 + 2·0.135 = 2.484, which normalises them to 0.403, 0.244 and 0.054.
            val weight = exp(-(i * i) / (2 * sigma * sigma))
            weights[i] = weight.toFloat()
            // Every tap past the centre is sampled on both sides, so it counts twice in the total.
            sum += if (i == 0) weight else 2 * weight
        }
        for (i in 0..radius) {
            weights[i] = (weights[i] / sum).toFloat()
        }
    }

    override fun drawFrame(texture: Int) {
        val first = across ?: return
        val second = down ?: return
        first.bind()
        // Offsets are in texture coordinates, so 1/width is one texel at buffer resolution. The
        // second pass reads the first buffer, so there 1/height is exactly one texel down.
        pass(texture, 1f / first.width, 0f)
        second.bind()
        pass(first.texture, 0f, 1f / second.height)
    }

    private fun pass(texture: Int, dx: Float, dy: Float) {
        GLES20.glUseProgram(program)
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uOffset"), dx, dy)
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "uWeights"), weights.size, weights, 0)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uRadius"), blurRadius.coerceIn(0, MAX_RADIUS))
        drawTexture(program, GLES20.GL_TEXTURE_2D, texture)
    }

    /**
     * Zero until setScaleSize has allocated the buffers, and again after release.
     */
    fun getTexture(): Int = down?.texture ?: 0

    override fun release() {
        across?.release()
        down?.release()
        across = null
        down = null
        super.release()
    }

    private companion object {
        const val MAX_RADIUS = 32

        const val BLUR_SHADER = """
precision mediump float;
uniform sampler2D uTexture;
uniform vec2 uOffset;
uniform float uWeights[33];
uniform int uRadius;
varying vec2 vTexCoord;
void main() {
    vec4 color = texture2D(uTexture, vTexCoord) * uWeights[0];
    for (int i = 1; i < 33; i++) {
        if (i > uRadius) break;
        vec2 offset = uOffset * float(i);
        color += (texture2D(uTexture, vTexCoord + offset) + texture2D(uTexture, vTexCoord - offset)) * uWeights[i];
    }
    gl_FragColor = color;
}
"""
    }
}
