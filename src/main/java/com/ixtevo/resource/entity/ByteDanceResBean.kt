package com.ixtevo.resource.entity

import com.ixnetor.common.util.CommonDirType

/**
 * Has no download URL of its own, so it is keyed only by its md5.
 */
class ByteDanceResBean : IResource {
    var md5: String? = null
    /**
     * Starts as NONE and changes only through setDownloadState.
     */
    private var downloadState: IResource.DownloadState = IResource.DownloadState.NONE
    override val downloadUrl: String?
        get() = null
    override val isAResource: Boolean
        get() = true
    override val resourceKey: String?
        get() = md5

    override fun getDownloadState(): IResource.DownloadState = downloadState

    override fun setDownloadState(downloadState: IResource.DownloadState) {
        this.downloadState = downloadState
    }

    /**
     * Every instance returns the same directory, not a per-resource file.
     */
    override fun getDownloadPath() = getCommonDir(CommonDirType.COMMON_DIR_TYPE_BYTE_DANCE_RESOURCE).absolutePath
}
