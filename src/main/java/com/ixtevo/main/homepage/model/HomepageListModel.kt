/*
 * Fetches the homepage's lists through MainHttpUtils and adjusts the results before returning them
 * as ObservableWrapper streams. Banner and ticket requests pass straight through. Live, follow,
 * vChat, recommend and moments results drop entries whose uid the IProviderApp blacklist check
 * flags; moments also get a rotating background color and parsed content. Two pieces of state live
 * on the instance: nextColorPoi, which carries the color cycle from one page to the next, and
 * labelData, the last successful label response, which a later -21 reply re-emits.
 */
package com.ixtevo.main.homepage.model

import android.graphics.Color

import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespFollowList
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.RespRoomList
import com.ixtevo.entity.main.list.RespVChatList
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.RespHomeTicketStatus
import com.ixnetor.common.util.ResourceUtils

class HomepageListModel : HomepageListContract.Model {
    /**
     * Held only in memory, so it is lost with the instance; it is set only by a successful
     * requestLabel response.
     */
    private var labelData: RespHomepageLabel? = null
    /**
     * Index into the three-color cycle (0, 1, anything else); it persists between respMomentsList
     * calls so later pages continue the sequence.
     */
    private var nextColorPoi = 0

    override fun requestBanner(): ObservableWrapper<RespBanner> {
        return MainHttpUtils.getBannerData()
    }

    override fun requestLiveList(
        page: Int,
        type: Int
    ): ObservableWrapper<RespRoomList> {
        // The page size is fixed at 20 here.
        return MainHttpUtils.getLiveList(page, 20, type)
            .map { t ->
                if (t.httpRequestSuccess()) {
                    // If no IProviderApp is registered, the safe call yields null, and "!= true"
                    // keeps the room, so nothing is removed.
                    t.rooms =
                        t.rooms.filter { YzRouter.get(IProviderApp::class.java)?.isBlack(it.uid.toString()) != true }.toMutableList()
                }
                t
            }
    }

    override fun respTicketHomeData(): ObservableWrapper<RespHomeTicketStatus> {
        return MainHttpUtils.getRespHomeTicketStatus()
    }

    override fun respFollowList(
        page: Int,
        userId: String?
    ): ObservableWrapper<RespFollowList> {
        return MainHttpUtils.getFollowList(page, userId)
            .map { t ->
                if (t.httpRequestSuccess()) {
                    t.rooms =
                        t.rooms.filter { YzRouter.get(IProviderApp::class.java)?.isBlack(it.uid.toString()) != true }.toMutableList()
                }
                t
            }

    }

    override fun respMomentsList(
        page: Int,
        type: Int,
        language: Int,
        tag: String,
        duration: Int,
        toll: Int,
        like: Int,
        sort: Int,
        behavior: Int,
        period: Int
    ): ObservableWrapper<RespDynamicList> {
        // Wraps the request in a new stream so the response can be post-processed and its errors
        // forwarded through the emitter.
        return ObservableWrapper.create<RespDynamicList> { observableEmitter ->
            MainHttpUtils.getNewMomentsList(
                page, type, language, tag, duration, toll, like, sort,
                behavior, period
            )
                .map {
                    if (page == 1) {
                        // A new first page restarts the cycle. For example, page 1 with 4 items
                        // gets colors 0, 1, 2, 0 and leaves the index at 1, so the first item of
                        // page 2 gets color 1.
                        nextColorPoi = 0
                    }

                    // Unlike the other lists, this filter runs whether or not the request
                    // succeeded.
                    it.dataList = it.dataList.filter { d -> YzRouter.get(IProviderApp::class.java)?.isBlack(d.uid) != true }.toMutableList()

                    // Colors are assigned in list order after filtering, so blacklisted items
                    // never take a slot in the cycle.
                    it.dataList.filter { d -> YzRouter.get(IProviderApp::class.java)?.isBlack(d.uid) != true }.forEach { data ->
                        data.requestType = type
                        when (nextColorPoi) {
                            0 -> {
                                data.dynamicBgColor = Color.parseColor("#F0EA6499")
                                nextColorPoi = 1
                            }
                            1 -> {
                                data.dynamicBgColor = Color.parseColor("#F0A16FD3")
                                nextColorPoi = 2
                            }
                            else -> {
                                data.dynamicBgColor = Color.parseColor("#E9B297")
                                nextColorPoi = 0
                            }
                        }
                    }
                    it
                }
                .subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespDynamicList>() {
                    override fun onSuccess(t: RespDynamicList) {
                        if (t.httpRequestSuccess()) {
                            t.dataList.forEach { momentDetailBean ->
                                // 解析json 字符串
                                momentDetailBean.parserMomentContent()
                            }
                        }
                        // The response is emitted even when httpRequestSuccess is false. Only the
                        // content parsing above depends on success.
                        observableEmitter.onNext(t)
                        observableEmitter.onComplete()
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        // The base handler runs first, and then the same throwable is passed
                        // downstream.
                        observableEmitter.onError(e)
                    }
                })
        }
    }

    override fun respVChatList(
        page: Int,
        type: Int
    ): ObservableWrapper<RespVChatList> {
        return MainHttpUtils.getVChatList(page, type)
            .map {
                if (it.httpRequestSuccess()) {
                    // Same blacklist rule as the other lists: an item is removed only when isBlack
                    // returns true.
                    it.vchatUsers = it.vchatUsers.filter { d -> YzRouter.get(IProviderApp::class.java)?.isBlack(d.uid.toString()) != true }.toMutableList()
                }
                it
            }
    }

    private val shareHelper: YzSharedPreferenceHelper by lazy {
        // Lazily created, so the preference helper is built on first access.
        YzSharedPreferenceHelper(65537, BaseApplication.getAppContext())
    }

    private val homepageLabelKey = "homepageLabelKey"

    override fun requestLabel(): ObservableWrapper<RespHomepageLabel> {
        return ObservableWrapper.create ob@ {
            MainHttpUtils.getMomentLabel(1, 1)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomepageLabel>() {
                    override fun onSuccess(t: RespHomepageLabel) {
                        when {
                            t.httpRequestSuccess() -> {
                                labelData = t
                                it.onNext(t)
                                it.onComplete()
                            }
                            // On -21 the previously stored labels are re-emitted. This requires an
                            // earlier successful response on this same instance; otherwise
                            // the response is handled as a server-side failure.
                            t.code == -21 && labelData != null -> {
                                it.onNext(labelData!!)
                                it.onComplete()
                            }
                            else -> {
                                it.onError(Throwable(t.msg))
                                it.onComplete()
                            }
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        // The original network exception is replaced by a localized generic
                        // message, so callers see only that text.
                        it.onError(RuntimeException(ResourceUtils.getString(R.string.net_error)))
                        it.onComplete()
                    }
                })
        }
    }

    override fun requestRecommendList(): ObservableWrapper<RespRecommendAnchor> {
        return MainHttpUtils.getRecommendAnchorList()
            .map {
                if (it.httpRequestSuccess()) {
                    it.rooms = it.rooms.filter { d -> YzRouter.get(IProviderApp::class.java)?.isBlack(d.uid.toString()) != true }.toMutableList()
                }
                it
            }
    }

    private fun getLabelOldData(): RespHomepageLabel? {
        return null
    }

    private fun saveLabelData(label: RespHomepageLabel) {}
}
