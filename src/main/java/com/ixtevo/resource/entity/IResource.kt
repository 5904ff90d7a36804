/*
 * Contract for downloadable resources: each one supplies a URL, a local path and a key. Default
 * helpers pick external or internal app storage and sync downloadState with whether a file exists
 * at downloadPath.
 */
package com.ixtevo.resource.entity

import android.os.Environment
import com.ixtevo.utils.FileUtil
import com.ixnetor.common.util.CommonDirType
import com.ixnetor.common.util.DirManager
import java.io.File

/**
 * 资源（尤其礼物）需要实现的一些操作接口
 */
interface IResource {
    enum class DownloadState {
        OK, NONE, FAIL
    }

    /**
     * 礼物当前下载状态
     */
    var downloadState: DownloadState

    val downloadUrl: String?

    val downloadPath: String

    val resourceKey: String?

    fun getCommonDir(dirType: CommonDirType?): File {
        return getAppDir((dirType?.path ?: ""))
    }

    val isAResource: Boolean

    val isExternalStorageAvaiable: Boolean
        get() {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

    /**
     * Uses the external files directory when external storage is mounted, and the internal files
     * directory otherwise.
     */
    private fun getAppDir(dir: String): File {
        if (isExternalStorageAvaiable) {
            return DirManager.getExternalFilesDir(dir)
        } else {
            return DirManager.getFilesDir(dir)
        }
    }

    /**
     * Sets OK when the file exists and NONE otherwise; it never sets FAIL.
     */
    fun checkGiftIsDownloadSuccess() {
        if (FileUtil.isFileExist(File(downloadPath))) {
            downloadState = IResource.DownloadState.OK
        } else {
            downloadState = IResource.DownloadState.NONE
        }
    }

    /**
     * Reads only the stored state, so it reflects the file only after checkGiftIsDownloadSuccess
     * or a download has set that state.
     */
    fun isHasSuccessDownloadResource(): Boolean {
        if (downloadState == IResource.DownloadState.OK) {
            return true
        }
        return false
    }

}
