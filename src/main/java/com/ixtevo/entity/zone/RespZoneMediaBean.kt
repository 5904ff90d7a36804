/*
 * Serializable response listing media items; a companion factory builds placeholder items marked
 * by isEmptyTag set to 1.
 */
package com.ixtevo.entity.zone

import com.ixtevo.base.BaseBean

import java.io.Serializable

class RespZoneMediaBean : BaseBean(), Serializable {

    var mediaList: List<MediaItemBean>? = null
        /**
         * Outside code cannot reassign mediaList; it stays null until set, so readers must handle
         * null.
         */
        private set

    class MediaItemBean : Serializable {
        var mediaType = 0
        var mid: Long = 0
        var mediaSize: Long? = 0
        var status = 0

        var mediaUrl: String? = null
        var mediaCover: String? = null
        var isEmptyTag = 0
    }

    companion object {
        const val MEDIA_TYPE_IMAGE = 2
        const val MOMENT_TYPE_PREVIEW = 3


        fun buildEmptyMedia(): MediaItemBean {
            val bean = MediaItemBean()
            bean.isEmptyTag = 1
            return bean
        }
    }
}
