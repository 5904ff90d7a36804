/*
 * Shows a just-captured photo or plays a video inside a CameraPlayerView, using one IjkMediaPlayer
 * that renders into the view's TextureView. prepareVideo must run before start: it resets the
 * player, attaches a Surface, prepares asynchronously and pauses once prepared, so playback waits
 * for start. The cached Surface and SurfaceTexture pair is kept across calls.
 */
package com.ixtevo.lib.take.photo

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 视频播放辅助类
 */
class CameraPlayer(private val cameraPlayerView: CameraPlayerView) {
    /**
     * Shown in the photo view while a video is prepared; null leaves the photo view as it is.
     */
    var recorderFirstFrame: Bitmap? = null

    private var surface: Surface? = null
    private var surfaceTexture: SurfaceTexture? = null
    private val mediaPlayer = IjkMediaPlayer()

    fun displayPhoto(path: String?) {
        if (path == null) return
        cameraPlayerView.photoView.isEnabled = true
        cameraPlayerView.photoView.setImageURI(Uri.parse(path))
    }

    fun prepareVideo(path: String?, onCompletionCallback: () -> Unit) {
        if (path == null) return
        // The callback fires once here, before any playback, and again from the completion
        // listener each time the video ends.
        onCompletionCallback()
        cameraPlayerView.photoView.isEnabled = false
        recorderFirstFrame?.let {
            cameraPlayerView.photoView.setImageBitmap(it)
        }
        // Reset returns the player to idle so a new data source can be set on every call.
        mediaPlayer.reset()
        // The Surface is built once per texture and kept; later videos reuse it while the view
        // still holds the same texture instead of wrapping it again.
        if (surface != null && surfaceTexture === cameraPlayerView.textureView.surfaceTexture) {
            mediaPlayer.setSurface(surface)
        } else {
            if (cameraPlayerView.textureView.isAvailable) {
                surfaceTexture = cameraPlayerView.textureView.surfaceTexture
                surface = Surface(surfaceTexture)
                mediaPlayer.setSurface(surface)
            } else {
                // If the texture is not ready yet, the Surface is attached later from this
                // callback, possibly after prepareAsync has been issued.
                cameraPlayerView.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        this@CameraPlayer.surfaceTexture = surface
                        this@CameraPlayer.surface = Surface(surface)
                        mediaPlayer.setSurface(this@CameraPlayer.surface)
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
            }
        }
        mediaPlayer.setOnCompletionListener { onCompletionCallback() }
        // Pausing on prepare keeps the video still until start is called.
        mediaPlayer.setOnPreparedListener { pause() }
        mediaPlayer.setDataSource(path)
        mediaPlayer.prepareAsync()
    }

    fun start() {
        mediaPlayer.start()
    }

    fun pause() {
        mediaPlayer.pause()
    }

    fun stop() {
        mediaPlayer.pause()
        // Removing the listener keeps the completion callback from firing for this video.
        mediaPlayer.setOnCompletionListener(null)
    }

    fun release() {
        mediaPlayer.release()
    }
}
