/*
 * Picks sizes from lists reported by the android.hardware.Camera API. getPictureSize, reached
 * through the lazily created shared instance, returns the lowest size wider than a threshold whose
 * ratio is near 1.333. getOptimalSize is a companion function needing no instance and matches a
 * preview size to a target width and height.
 */
package com.ixtevo.lib.take.photo

import android.hardware.Camera
import android.util.Log
import java.util.Collections

class CameraPreviewSizeUtils private constructor() {
    private val sizeComparator: CameraSizeComparator
    private val rate_value: Float = 1.333f

    init {
        sizeComparator = CameraSizeComparator()
    }

    fun getPictureSize(list: List<Camera.Size>, th: Int): Camera.Size? {
        // Sorts the caller's list in place by height, ascending, so the first match found has the
        // smallest height.
        Collections.sort(list, sizeComparator)

        var i = 0
        for (s in list) {
            if (s.width > th && equalRate(s, rate_value)) {
                Log.i(tag, "最终设置图片尺寸:w = " + s.width + "h = " + s.height)
                break
            }
            i++
        }
        // i reaches list.size only when nothing matched, an empty list included, and then null is
        // returned.
        return if (i >= list.size) null else list[i]
    }


    fun equalRate(s: Camera.Size, rate: Float): Boolean {
        val r = s.width / s.height.toFloat()
        // 1280x960 gives 1.333 and passes; 1280x720 gives 1.778 and fails.
        return if (Math.abs(r - rate) <= 0.2) {
            true
        } else {
            false
        }
    }

    inner class CameraSizeComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            // Only height is compared, so sizes of equal height keep their order under the stable
            // sort.
            return if (lhs.height == rhs.height) {
                0
            } else if (lhs.height > rhs.height) {
                1
            } else {
                -1
            }
        }
    }

    companion object {
        private val tag = "yan"
        private var mInstances: CameraPreviewSizeUtils? = null
        val instance: CameraPreviewSizeUtils?
            get() {
                if (mInstances == null) {
                    synchronized(CameraPreviewSizeUtils::class) {
                        if (mInstances == null) {
                            mInstances = CameraPreviewSizeUtils()
                        }
                    }
                }
                return mInstances
            }

        /**
         * 找出最适合的预览界面分辨率
         */
        fun getOptimalSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
            val ASPECT_TOLERANCE = 0.1
            // Each size's width/height is compared with h/w, and its width with h, so w=1080,
            // h=1920 gives 1.778 and the size 1920x1080 matches with a difference of 0.
            val targetRatio = h.toDouble() / w

            // A null list throws NullPointerException here.
            sizes!!

            var optimalSize: Camera.Size? = null
            var minDiff = Double.MAX_VALUE

            val targetHeight = h

            // Try to find an size match aspect ratio and size

            for (size in sizes) {
                val ratio = size.width.toDouble() / size.height
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                    continue
                if (Math.abs(size.width - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.width - targetHeight).toDouble()
                }
            }
            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE
                for (size in sizes) {
                    if (Math.abs(size.width - targetHeight) < minDiff) {
                        optimalSize = size
                        minDiff = Math.abs(size.width - targetHeight).toDouble()
                    }
                }
            }
            return optimalSize
        }
    }
}
