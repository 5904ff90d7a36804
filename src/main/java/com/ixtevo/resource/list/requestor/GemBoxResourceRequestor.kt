/*
 * Syncs the gem box resource list through the base list requestor and passes the list's entries to
 * GemBoxResourceDownloadManager whenever the data changes.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GemBoxResourceDownloadManager
import com.ixtevo.resource.entity.GemBoxResource
import com.ixtevo.resource.entity.GemResourceList
import com.ixtevo.rx.ObservableWrapper

object GemBoxResourceRequestor : BaseListRequestor<GemBoxResource, GemResourceList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<GemResourceList> {
        return HttpUtils.updateGemBoxResource(md5)
    }

    override fun onDataBeanChange(bean: GemResourceList, fromNet: Boolean) {
        super.onDataBeanChange(bean, fromNet)
        // A null list submits nothing; the base handling in super still runs first.
        bean.list?.let {
            GemBoxResourceDownloadManager.submitDownloadList(it)
        }
    }
}
