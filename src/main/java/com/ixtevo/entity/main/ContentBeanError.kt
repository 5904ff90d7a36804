/*
 * Holds images as plain URL strings, so no sizes are known and both first-image sizes are always
 * zero.
 */
package com.ixtevo.entity.main

class ContentBeanError : BaseContentBean() {
    var images: List<String> = ArrayList()

    override val imageUrls: List<String>
        get() = images

    override val imagesFirstHeight: Int
        get() = 0

    override val imagesFirstWidth: Int
        get() = 0
}
