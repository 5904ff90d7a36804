/*
 * Syncs the list of gift webp resources that the gift requestors refresh after network updates.
 * Each changed list is handed to GiftWebpResourceDownloadManager for downloading.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GiftWebpResourceDownloadManager
import com.ixtevo.resource.entity.GiftWebpResource
import com.ixtevo.resource.entity.RespGiftResourceList
import com.ixtevo.rx.ObservableWrapper

object ResourceDownloadListRequestor : BaseListRequestor<GiftWebpResource, RespGiftResourceList>(){


    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftResourceList> {
        // Ignores the md5 argument and sends the md5 of the local bean, which is null when nothing
        // is cached yet.
        return HttpUtils.requestResource(getDefaultLocalBean()?.md5)
    }


    override fun onDataBeanChange(bean: RespGiftResourceList, fromNet: Boolean) {
        super.onDataBeanChange(bean, fromNet)
        // 提交下载任务
        GiftWebpResourceDownloadManager.submitDownloadList(bean.list)
    }
}
