/*
 * Downloadable gem-box gift resource keyed by zid. Its URL and its local zip path are both derived
 * from the resource field.
 */
package com.ixtevo.resource.entity

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.MD5Utils
import com.ixnetor.common.util.CommonDirType

/**
 * 宝石库礼物资源
 */
class GemBoxResource : IResource {
    var zid: String? = null
    var resource: String? = null
    var resourceState: IResource.DownloadState = IResource.DownloadState.NONE
    override val downloadUrl: String?
        get() {
            return ResourceUrlGetter.getResourceUrl(resource)
        }
    override val isAResource: Boolean
        get() = true
    override val resourceKey: String?
        get() = zid

    /**
     * Stored in resourceState, and every assignment is also logged with the new state and this
     * object.
     */
    override var downloadState: IResource.DownloadState
        get() = resourceState
        set(downloadState) {
            resourceState = downloadState
            LogUtils.i("同步下载状态：" + downloadState + " - >" + this)
        }

    override val downloadPath: String
        get() {
            //礼物目录下以资源MD5命名的zip文件
            val absolutePath = getCommonDir(CommonDirType.COMMON_DIR_TYPE_GIFT).absolutePath
            // The file name is MD5Utils.getMD5Str16byte of resource followed by "_.zip", so
            // entries with equal resource values map to the same file.
            return "$absolutePath/${MD5Utils.getMD5Str16byte(resource)}_.zip"
        }

}
