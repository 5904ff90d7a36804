/*
 * Describes a downloadable webp gift resource for IResource. The download path is built under the
 * common gift directory from darkMd5, and the URL comes from darkRes via ResourceUrlGetter. The
 * download state is kept in resourceState.
 */
package com.ixtevo.resource.entity

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.StringUtils
import com.ixnetor.common.util.CommonDirType
import com.ixtevo.resource.entity.IResource.DownloadState
import java.io.File

abstract class WebpResource : IResource {

    var resourceState: DownloadState = DownloadState.NONE

    var darkRes: String? = null

    var darkMd5: String? = null

    /**
     * A resource counts as one only when darkMd5 is non-empty, which is the same test as
     * isWebpGift.
     */
    override val isAResource: Boolean
        get() = isWebpGift

    override var downloadState: DownloadState
        get() = resourceState
        set(downloadState) {
            resourceState = downloadState
            LogUtils.i("同步下载状态：" + downloadState + " - >" + this)
        }

    override val downloadPath: String
        get() = getCommonDir(CommonDirType.COMMON_DIR_TYPE_GIFT).absolutePath + "/" + darkMd5 + "_" + darkMd5 + ".webp"

    override val downloadUrl: String?
        get() {
            return ResourceUrlGetter.getResourceUrl(darkRes)
        }

    val isWebpGift: Boolean
        get() = StringUtils.isNotEmpty(darkMd5)
}
