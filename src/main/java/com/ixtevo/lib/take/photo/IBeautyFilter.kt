/*
 * Receives lifecycle, camera-switch, per-frame and config calls; because T is contravariant, a
 * filter typed for a broader AbsFilterConfig also accepts narrower config types.
 */
package com.ixtevo.lib.take.photo

interface IBeautyFilter<in T : AbsFilterConfig> {
    fun onSurfaceChange()

    fun onPause()

    fun onResume()

    fun destroy()

    fun onCameraSwitch(isFrontCamera:Boolean)

    fun onDrawFrame(texId: Int, texWidth: Int, texHeight: Int, transformMatrix: FloatArray?,isFrontCamera:Boolean): Int

    fun getTextureRotation(): Int

    fun updateBeautyConfig(filterConfig: T)

    var mNewData: ByteArray?

    fun onPreviewFrame(bytes: ByteArray?, width: Int, height: Int, rotation: Int, fmt: Int, tsInNanoTime: Long): Boolean


}
