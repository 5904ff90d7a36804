/*
 * Gift downloads pass only when the file's MD5 matches darkMd5, ignoring case, and each success,
 * including items found already downloaded, is announced by posting a GiftResourceDownloadEvent on
 * the event bus.
 */
package com.ixtevo.resource.download

import com.common.event.bus.EventBus
import com.ixtevo.resource.entity.GiftResourceDownloadEvent
import com.ixtevo.resource.entity.GiftWebpResource
import com.ixtevo.utils.MD5Utils
import java.io.File

object GiftWebpResourceDownloadManager : ResourceDownloadManager<GiftWebpResource>() {
    override fun verifyResourceMD5(resource: GiftWebpResource): Boolean {
        return MD5Utils.getFileMD5String(File(resource.downloadPath)).equals(resource.darkMd5, ignoreCase = true)
    }

    override fun onDownloadSuccess(bean: GiftWebpResource) {
        super.onDownloadSuccess(bean)
        EventBus.get().post(GiftResourceDownloadEvent(bean))
    }
}
