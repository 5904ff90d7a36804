/*
 * Resource entry keyed by its md5 field. It has no download URL, and its download path is the
 * shared resource directory itself rather than a file inside it.
 */
package com.ixtevo.resource.entity

import com.ixnetor.common.util.CommonDirType

class ByteDanceResBean : IResource {
    var md5: String? = null
    override var downloadState: IResource.DownloadState = IResource.DownloadState.NONE
    override val downloadUrl: String?
        get() = null
    override val isAResource: Boolean
        get() = true
    override val resourceKey: String?
        get() = md5

    override val downloadPath get() = getCommonDir(CommonDirType.COMMON_DIR_TYPE_BYTE_DANCE_RESOURCE).absolutePath
}
