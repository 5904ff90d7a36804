/*
 * Hosts a camera preview on an OpenGL surface whose frames come from a FireflyVideoDataAqcuirer
 * created with the view. Every constructor hands the helper this view, the context, a new
 * PreviewData and a beauty filter before anything else touches it.
 */
package com.live.naicha.helper.beauty

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import com.ixtevo.lib.take.FireflyVideoDataAqcuirer
import com.ixtevo.lib.take.photo.IBeautyFilter
import com.ixtevo.lib.take.photo.PreviewData

class CameraPreviewView : GLSurfaceView {
    val qiniuCameraDataAcquireHelper = FireflyVideoDataAqcuirer()
    private var beautyFilter: IBeautyFilter<*>? = null

    constructor(context: Context):super(context) {
        // The beautyFilter field is still null here, so the helper starts with no filter.
        qiniuCameraDataAcquireHelper.init(beautyFilter, PreviewData(), context, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        qiniuCameraDataAcquireHelper.init(beautyFilter, PreviewData(), context, this, true)
    }

    constructor(beautyFilter: IBeautyFilter<*>?, context: Context) : super(context) {
        // Uses the constructor argument, which shadows the field, so the helper gets the caller's
        // filter before the field is assigned.
        qiniuCameraDataAcquireHelper.init(beautyFilter, PreviewData(), context, this, true)
        this.beautyFilter = beautyFilter
    }
}
