/*
 * Describes a post's media items. buildEmptyMedia returns a placeholder whose isEmptyTag is 1 and
 * whose other fields keep their defaults.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

import java.io.Serializable

class PostMediaBean : BaseBean(), Serializable {

    class MediaItemBean : Serializable {
        var mid: Long = 0
        var mediaType: Int = 0
        var mediaCover: String? = null
        var mediaSize: Long? = 0
        /**
         * 0 by default, and 1 only on the placeholder from buildEmptyMedia.
         */
        var isEmptyTag: Int = 0
    }

    companion object {
        /**
         * 空媒体
         */
        fun buildEmptyMedia(): MediaItemBean {
            val mediaItem = MediaItemBean()
            mediaItem.isEmptyTag = 1 // 1表示是空媒体
            return mediaItem
        }

        /**
         * 媒体类型，2，图片
         */
        const val MEDIA_TYPE_IMAGE = 2
    }
}
