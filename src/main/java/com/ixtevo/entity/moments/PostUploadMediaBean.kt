/*
 * Tracks one local media file through compression and upload. It keeps both paths and a separate
 * compress state and upload state, each using the 0/1/2 constants below.
 */
package com.ixtevo.entity.moments

/**
 * height and width have no defaults, so every caller must pass them.
 */
class PostUploadMediaBean (

        /**
          * 媒体压缩之前的路径
           */
        var originalPath: String?,

        /**
          * 媒体压缩成功之后的路径
           */
        var  compressFilePath: String = "",

        /**
          * 上传状态：
           * 0：未上传；
         * 1：上传成功
         * 2：上传失败
          */
        var uploadState :Int = 0,

        /**
          * 压缩状态：
           * 0：未压缩； 1：压缩成功； 2：压缩失败；
          */
        var compressState: Int = 0,

        /**
          * 高
          */
        var height: Int,
        /**
          * 宽
        */
        var width: Int) {

    companion object {

        const val UPLOAD_STATE_NO = 0
        const val UPLOAD_STATE_SUCCESS = 1
        const val UPLOAD_STATE_FAIL = 2

        const val COMPRESS_STATE_NO = 0
        const val COMPRESS_STATE_SUCCESS = 1
        const val COMPRESS_STATE_FAIL = 2
    }
}
