/*
 * Keeps a per-room exclusive gift list in sync and merges it with the base live gift list from
 * LiveGiftResourceListRequestor. Because this is a singleton, roomId and giftKey are shared
 * object-wide state that requestHttp reads, so each public entry point assigns them before it
 * starts a sync, and the last caller's values win. syncBaseAndExclusiveLiveGift chains two
 * requests: base list first, then exclusive list, then UnionRespLiveGift.combineNormalGift into
 * one callback. findInLocal searches the base list, then this list, then BagGiftListRequestor.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GiftWebpResourceDownloadManager
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespExclusiveGiftList
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.resource.entity.UnionRespLiveGift
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.LogUtils

object ExclusiveLiveGiftResourceListRequestor :BaseListRequestor<GiftBean, RespExclusiveGiftList>() {

    /**
     * Read by requestHttp when a network request is built, so it must be assigned before
     * startSyncFromNet or syncIfNeed runs.
     */
    private var roomId:String? = ""

    /**
     * Also prefixes the cache key in getListDataKey, so lists for different keys are stored under
     * different keys.
     */
    private var giftKey:String?= ""


    /**
     * md5 comes from the base class, while roomId and giftKey come from whatever the last entry
     * point stored.
     */
    override fun requestHttp(md5: String?): ObservableWrapper<RespExclusiveGiftList> {
        LogUtils.i("礼物相关 专属礼物 MD5：$md5 专属礼物key$giftKey")
        return HttpUtils.requestExclusiveGiftList(md5,roomId,giftKey)
    }


    /**
     * 强制使用roomId
     * 使用场景， 当使用rid的时候，都需要设置这个rid， 这个方法已经设置过全局的，
     * 不要去使用父类里面的方法，不然会变成别人的礼物列表了
     */
    fun forceRequestFromNet(roomId: String?, giftKey:String?,callback: ((RespExclusiveGiftList?, String?) -> Unit)?) {
        // Both fields are assigned before the sync starts so that requestHttp builds the request
        // for this room and key.
        this.roomId = roomId
        this.giftKey = giftKey
        startSyncFromNet(callback)
    }

    /**
     * 先同步基础礼物列表，再同步专属礼物列表，合并后回调
     */
    fun syncBaseAndExclusiveLiveGift(
        refreshData: Boolean,
        roomId:String?,
        giftKey: String?,
        callback: ((data: UnionRespLiveGift?, msg: String?) -> Unit)?
    ) {
        this.roomId = roomId
        this.giftKey = giftKey

        // Calls the base class directly because this object's own initLocalCache is empty, so
        // local cache loading happens here, after roomId and giftKey are set.
        super.initLocalCache()
        LiveGiftResourceListRequestor.let { request ->
            val function: (RespGiftList?, String?) -> Unit = { gift: RespGiftList?, msg1: String? ->
                if (gift != null) {
                    // Runs only after a non-null base list arrives, so the exclusive request never
                    // starts when the base request fails.
                    ExclusiveLiveGiftResourceListRequestor.let {
                        // exGift may be null and is passed through to combineNormalGift together
                        // with whether roomId belongs to the current account; the merged result is
                        // sent with msg2, the exclusive request's message.
                        val function: (RespExclusiveGiftList?, String?) -> Unit =
                            { exGift, msg2 ->

                                val gift =  UnionRespLiveGift.combineNormalGift(
                                    gift,
                                    exGift,
                                    AccountInfoUtils.isMe(roomId)
                                )

                                LogUtils.i("礼物相关 服务器返回得到的基础列表 MD5 md5 ${gift?.md5} 专属礼物MD5${gift?.exGiftMd5} 专属礼物giftkey ${gift?.exGiftKey}")
                                callback?.invoke(gift, msg2)
                            }

                        // true forces a network request; false leaves the decision to syncIfNeed
                        // in the base class.
                        if (refreshData) {
                            it.startSyncFromNet(function, null)
                        } else {
                            it.syncIfNeed(function)
                        }
                    }
                } else {
                    // The base list failed, so the caller gets null with the base request's
                    // message and the exclusive list is not requested.
                    callback?.invoke(null, msg1)
                }
            }
            // The chain starts here with the base list, and the same refreshData choice applies to
            // both steps.
            if (refreshData) {
                request.startSyncFromNet(function, null)
            } else {
                request.syncIfNeed(function)
            }
        }

    }

    /**
     * Only a list that came from the network also refreshes the shared resource download list;
     * gift downloads are submitted in both cases.
     */
    override fun onDataBeanChange(bean: RespExclusiveGiftList, fromNet: Boolean) {
        if (fromNet){
            // 请求下资源列表
            ResourceDownloadListRequestor.startSyncFromNet(null)
        }
        // 提交下载任务
        GiftWebpResourceDownloadManager.submitSyncResourceList(bean.list,javaClass.simpleName)
    }

    /**
     * Left empty so the base class never loads this cache before giftKey is known; loading happens
     * only in syncBaseAndExclusiveLiveGift.
     */
    override fun initLocalCache(){
        // 本地缓存由 syncBaseAndExclusiveLiveGift 显式加载
    }

    /**
     * With giftKey "vip" and base key "K" this yields "vipK"; a null giftKey yields "nullK"
     * through Kotlin string concatenation.
     */
    override fun getListDataKey(): String {
        return giftKey+super.getListDataKey()
    }



    /**
     * 先去基础LiveGiftResourceListRequestor找，再在自己的地方找，最后去BagGiftListRequestor找
     */
    override fun findInLocal(key: String): GiftBean? {
        // The first non-null match wins, so a gift in the base list hides an entry with the same
        // key in this list.
        var findGift: GiftBean? = null
        findGift = LiveGiftResourceListRequestor.findInLocal(key)
        if (findGift != null) {
            return findGift
        }

        findGift = super.findInLocal(key)
        if (findGift != null) {
            return findGift
        }

        // Returns null if none of the three lists has the key.
        return BagGiftListRequestor.findInLocal(key)
    }

    /**
     * 特殊场景， 根据不同的key
     */
    fun updateGiftIfNeed(
        roomId:String?,
        baseListMd5:String,
        exGiftMd5:String,
        giftListKey: String,
        callback: ((data: UnionRespLiveGift?, msg: String?) -> Unit)?){
        // 更换giftkey
        giftKey = giftListKey

        // Read after giftKey is replaced, so this reads the local list stored for the new key.
        val exData = getLocalGiftList()
        val baseData = LiveGiftResourceListRequestor.getLocalGiftList()

        // If either local list is missing, its md5 is null and cannot equal the non-empty String
        // argument, so a network refresh is forced; both md5 values must match to skip the
        // refresh.
        if (exData?.listMd5 == exGiftMd5 && baseData?.listMd5 == baseListMd5){
            syncBaseAndExclusiveLiveGift(false,roomId,giftListKey, callback)
        }else{
            syncBaseAndExclusiveLiveGift(true,roomId,giftListKey, callback)
        }
    }
}
