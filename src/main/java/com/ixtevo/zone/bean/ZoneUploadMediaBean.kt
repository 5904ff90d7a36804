/*
 * Tracks one picked media file through compression and upload: originalPath is the source,
 * compressFilePath the output, and each state holds a companion NO, SUCCESS or FAIL code, starting
 * at NO.
 */
package com.ixtevo.zone.bean

class ZoneUploadMediaBean(
    var originalPath: String?,
    var compressFilePath: String = "",
    var uploadState: Int = UPLOAD_STATE_NO,
    var compressState: Int = COMPRESS_STATE_NO
)
{
    companion object {
        const val COMPRESS_STATE_NO = 0
        const val COMPRESS_STATE_SUCCESS = 1
        const val COMPRESS_STATE_FAIL = 2

        const val UPLOAD_STATE_NO = 0
        const val UPLOAD_STATE_SUCCESS = 1
        const val UPLOAD_STATE_FAIL = 2
    }
}
