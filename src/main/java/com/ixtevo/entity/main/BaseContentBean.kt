/*
 * Shared base for content items with a title, text, optional videos and images; each subclass
 * decides how images are stored and gives the first image's size.
 */
package com.ixtevo.entity.main

abstract class BaseContentBean {
    var title: String? = null
    var text: String? = null
    var videos: List<VideosBean>? = null

    abstract val imageUrls: List<String>

    /**
     * Null when the video list is null or empty.
     */
    val firstVideo: VideosBean?
        get() = videos?.getOrNull(0)

    abstract val imagesFirstWidth: Int
    abstract val imagesFirstHeight: Int

    inner class ImageBean {
        var url: String? = null
        var wid = 0
        var high = 0
    }

    inner class VideosBean {
        var url: String = ""
        var duration: Long = 0
        var cover: String? = null
        var wide = 0
        var high = 0
    }
}
