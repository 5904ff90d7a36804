/*
 * orientation has no default; the other defaults are bitrate 2_000_000, 30 fps, keyframe 30 and
 * 720x1280.
 */
package com.ixtevo.lib.take.photo

interface IVideoEncoder : IEncoder{
    fun start():Boolean

    fun initConfig(
        bitrate: Int = 2_000_000,
        fps: Int = 30,
        keyframe: Int = 30,
        width: Int = 720,
        height: Int = 1280,
        orientation: Int
    )
}
