/*
 * Syncs the base live gift list that the exclusive gift requestor merges with and searches first.
 * Requests send the list md5 along with the local category md5. Each change submits gift
 * downloads, and changes that come from the network also refresh the resource download list.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GiftWebpResourceDownloadManager
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.LogUtils

object LiveGiftResourceListRequestor :BaseListRequestor<GiftBean, RespGiftList>() {

    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftList> {
        // Both md5 values describe the local copy, so the server can compare them against its
        // current versions.
        LogUtils.i("礼物相关 同步联合列表取到 BASE MD5：$md5")

        // 本地没有缓存时，种类MD5传null
        return HttpUtils.requestLiveGiftList(md5, getDefaultLocalBean()?.categorymd5)
    }

    override fun onDataBeanChange(bean: RespGiftList, fromNet: Boolean) {
        super.onDataBeanChange(bean, fromNet)
        // A change loaded from local cache does not trigger a network sync of the resource list.
        if (fromNet){
            // 请求下资源列表
            ResourceDownloadListRequestor.startSyncFromNet(null)
        }

        LogUtils.i("LiveGiftResourceListRequestor---->onDataBeanChange"+"-categorymd5="+bean.categorymd5+"::md5="+bean.md5)

        // 提交下载任务
        GiftWebpResourceDownloadManager.submitSyncResourceList(bean.list,javaClass.simpleName)
    }
}
