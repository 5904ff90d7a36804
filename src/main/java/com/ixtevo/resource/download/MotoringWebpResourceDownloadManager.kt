/*
 * Motoring downloads pass verification only when the downloaded file's MD5 equals darkMd5,
 * compared without regard to case; everything else is the base downloader's behavior.
 */
package com.ixtevo.resource.download

import com.ixtevo.resource.entity.MotoringWebpResourceBean
import com.ixtevo.utils.MD5Utils
import java.io.File

object MotoringWebpResourceDownloadManager:ResourceDownloadManager<MotoringWebpResourceBean>() {

    override fun verifyResourceMD5(resource: MotoringWebpResourceBean): Boolean {
        return MD5Utils.getFileMD5String(File(resource.downloadPath)).equals(resource.darkMd5, ignoreCase = true)
    }

}
