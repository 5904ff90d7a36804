/*
 * Redraws a frame with the plain shader into its own buffer, which is reallocated only when the
 * requested size changes. texture is zero before setScaleSize and after release, and drawFrame
 * does nothing in that state.
 */
package com.example.lib_video_blur

/**
 * Draws a texture into an off-screen buffer of the scale size; texture is that buffer's result.
 */
class GLScaleRenderer : GLRenderer() {
    private var frameBuffer: FrameBuffer? = null

    val texture: Int
        get() = frameBuffer?.texture ?: 0

    fun setScaleSize(width: Int, height: Int) {
        val current = frameBuffer
        if (current != null && current.width == width && current.height == height) {
            return
        }
        current?.release()
        frameBuffer = FrameBuffer(width, height)
    }

    override fun drawFrame(texture: Int) {
        val target = frameBuffer ?: return
        target.bind()
        super.drawFrame(texture)
    }

    override fun release() {
        frameBuffer?.release()
        frameBuffer = null
        super.release()
    }
}
