/*
 * Stores images as objects carrying a URL and size, so the first image's size is read from its
 * entry.
 */
package com.ixtevo.entity.main

class ContentBean : BaseContentBean() {
    var images: MutableList<ImageBean> = mutableListOf()

    /**
     * Every image must have a non-null url, or this getter throws.
     */
    override val imageUrls: List<String>
        get() = images.map { it.url!! }

    override val imagesFirstWidth: Int
        get() = when {
            images.isEmpty() -> 0
            else -> images[0].wid
        }

    override val imagesFirstHeight: Int
        get() = when {
            images.isEmpty() -> 0
            else -> images[0].high
        }
}
