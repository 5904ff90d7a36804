/*
 * Fetches the bag gift list through the shared list requestor and marks whether the remote props
 * hold new items before the result is cached and delivered. Each changed list is handed to
 * GiftWebpResourceDownloadManager. Because the base constructor loads the saved list, a download
 * submission also runs once when this object is first initialized, if a local copy exists.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GiftWebpResourceDownloadManager
import com.ixtevo.resource.entity.BagGiftBean
import com.ixtevo.resource.entity.RespBagGiftList
import com.ixtevo.resource.entity.UnionRespLiveGift
import com.ixtevo.rx.ObservableWrapper

object BagGiftListRequestor : BaseListRequestor<BagGiftBean, RespBagGiftList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<RespBagGiftList> {
        return HttpUtils.requestBagGiftList()
    }

    fun forceRequestFromNet(callback: ((bean: RespBagGiftList?, msg: String?) -> Unit)?) {
        startSyncFromNet(callback)
    }

    /**
     * Runs for the saved list at startup (fromNet false) and for each fetched list that is not
     * already the newest.
     */
    override fun onDataBeanChange(bean: RespBagGiftList, fromNet: Boolean) {
        super.onDataBeanChange(bean, fromNet)
        GiftWebpResourceDownloadManager.submitSyncResourceList(bean.list, javaClass.simpleName)
    }

    /**
     * A wrapping lambda is what gets registered, so removeCallback with the original callback will
     * not remove it. On failure the callback receives only the message.
     */
    fun startSyncFromNetConvertToUnion(callback: ((bean: UnionRespLiveGift?, msg: String?) -> Unit)?, requestLiveTools: Boolean) {
        startSyncFromNet({ bean, msg ->
            if (bean == null) {
                callback?.invoke(null, msg)
            } else {
                callback?.invoke(UnionRespLiveGift.convertToUnionRespLiveGift(bean, requestLiveTools), null)
            }
        })
    }

    override fun onDataRequestSuccess(bean: RespBagGiftList) {
        // 与本地缓存比较：数量相同时，同一礼物的时间发生变化才算有新道具
        val localList = localBeanCache[getListDataKey()]
        // hasNew stays true when nothing local exists or the sizes differ. With equal sizes it is
        // true only if a gid matches with a changed time, e.g. local gid 3 time 10 against remote
        // gid 3 time 12 gives true. Empty remote props give false.
        var hasNew = true
        if (!bean.propsData.isNullOrEmpty()) {
            if (localList != null && localList.propsData != null && localList.propsData?.size != 0) {
                val localProps = localList.propsData
                if (localProps != null && localProps.size == bean.propsData!!.size) {
                    var changed = false
                    for (localGift in localProps) {
                        val remoteProps = bean.propsData ?: continue
                        for (remoteGift in remoteProps) {
                            if (localGift.gid == remoteGift.gid && localGift.time != remoteGift.time) {
                                changed = true
                            }
                        }
                    }
                    hasNew = changed
                }
            }
        } else {
            hasNew = false
        }
        // This is set before super, so the flag is saved with the bean and reaches the callbacks.
        bean.hasNewPro = hasNew
        super.onDataRequestSuccess(bean)
    }
}
