/*
 * Drives the home page lists. It maps the view's numeric data type onto one of three model
 * requests (live rooms, VChat users, moments), filters or tags the results and reports them
 * through loadDataComplete or onLoadDataFail. For the all view, the first page of type 10 also
 * loads banners and may start a repeating ticket-status poll in ticketScope. The view model's
 * isStartRunTicket flag guards that poll, and onDestroy sets it back to true. Labels get one extra
 * trailing room entry, and the moment switch from SingletonDataHelper is handed to the view at
 * creation and gates the moments list.
 */
package com.ixtevo.main.homepage.presenter

import android.os.Bundle
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.RespRoomList
import com.ixtevo.entity.main.list.RespVChatList
import com.ixtevo.entity.main.list.Room
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.homepage.fragment.ILabelView
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.ui.widget.RespHomeTicketStatus
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomepageListPresenter : HomepageListContract.Presenter() {

    /** The ticket polling runs in this scope, so it ends with the presenter. */
    private val ticketScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Fetches the moment switch once at creation and hands the result to the view's
        // momentSwitch holder.
        SingletonDataHelper.getSwitchStint {
            view.momentSwitch.setValueAndPost(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling stops with the all view, whose next first page starts it again.
        ticketScope.cancel()
        // The type check means other list views never set the flag, so only the all view's ticket
        // state is touched.
        if (view is HomepageListContract.HomepageAllView) view?.mHomeViewModel?.isStartRunTicket?.value = true
    }

    override fun refreshLabel(iLabelView: ILabelView) {
        model.requestLabel().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomepageLabel>() {
            @Suppress("HasPlatformType")
            override fun onSuccess(bean: RespHomepageLabel) {
                if (bean.httpRequestSuccess()) {
                    addAllLabel(bean)
                    iLabelView.onLabelViewRefresh(bean)
                }
            }

            // Builds a placeholder room with every constructor field zeroed or blank. It then sets
            // room type 1001 and a face image URI made from the mipmap resource id, and appends
            // the room to the end of roomList. The append is skipped when roomList is null.
            private fun addAllLabel(bean: RespHomepageLabel) {
                Room("", 0, "", 0, "", "", "", "", "", 0, 0L, 0L, "", 0, 0, 0, 0, 0, 0, 0, "", "", 0, 0, 0, "",
                        0, 0, 0, emptyList(), 0).apply {
                    roomType = 1001

                    faceimg = "res://mipmap/" + R.mipmap.more_normal
                }.run {
                    bean.roomList?.add(this)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                // On a transport failure the view still gets a label list: an empty response
                // holding only the extra room, so the label bar still shows that entry.
                RespHomepageLabel(0, 0, 0, ArrayList()).let {
                    addAllLabel(it)
                    iLabelView.onLabelViewRefresh(it)
                }
            }
        })
    }

    override fun loadRecommendAnchor() {
        getRecommendAnchorList()
    }

    override fun loadData(page: Int, refreshData: Boolean, dataType: Int) {
        // Data types are grouped by tens: 10–12 are live lists, 20–22 VChat lists and 30–33
        // moments, and any other value makes no request. Each branch subtracts an offset to get
        // the model's type; for example, 12 becomes live type 2.
        if (dataType in 10..12) {
            // Only the all view's first page of type 10 loads banners and checks the ticket poll,
            // so paging and other tabs do not repeat them.
            if (dataType == 10 && view is HomepageListContract.HomepageAllView && page == 1) {
                checkTicketLiveData()
                getBanner(view as HomepageListContract.HomepageAllView)
            }
            getLiveData(refreshData, page, dataType - 10)

        } else if (dataType in 30..33) {
            // Moments subtract 31, not 30, so 30 maps to type -1, 31 to type 0 and 33 to type 2.
            getShareData(dataType - 31, page, refreshData)
        } else if (dataType in 20..22) {
            getDateData(refreshData, page, dataType - 20)
        }
    }

    private fun checkTicketLiveData() {
        // Works as a one-shot guard. The flag is cleared before the poll starts, so later
        // first-page loads do not launch a second loop until onDestroy sets it true again.
        if (view?.mHomeViewModel?.isStartRunTicket?.value == true) {
            view?.mHomeViewModel?.isStartRunTicket?.value=false
            getTicketLiveData()
        }
    }

    private fun getTicketLiveData() {
        // Waits 10 s, requests the ticket status, then calls itself again. This repeats every 10 s
        // until the presenter is destroyed. postValue is used because this runs off the main
        // thread.
        ticketScope.launch(Dispatchers.IO) {
            delay(10 * 1000L)
            model.respTicketHomeData().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomeTicketStatus>() {
                @Suppress("HasPlatformType")
                override fun onSuccess(bean: RespHomeTicketStatus) {
                    if (bean.httpRequestSuccess()) {
                        view?.mHomeViewModel?.respHomeTicketStatus?.postValue(bean)
                    }
                }
            })
            // Each round launches the next one as a new coroutine in the same scope, so cancelling
            // ticketScope ends the chain at its next delay.
            getTicketLiveData()
        }
    }


    private fun getLiveData(refreshData: Boolean, page: Int, type: Int) {
        model.requestLiveList(page, type)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRoomList>() {
                @Suppress("HasPlatformType")
                override fun onSuccess(bean: RespRoomList) {
                    if (bean.httpRequestSuccess()) {
                        // The last-page flag is page >= pageTotal. Page 3 of a pageTotal of 3
                        // gives true, and a pageTotal of 0 makes every page the last.
                        view.loadDataComplete(isCheckAdultRefresh(bean).toMutableList(), page, refreshData, page >= bean.pageTotal)
                    } else {
                        view.onLoadDataFail(bean.msg, bean.code)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    // Transport failures report the localized network-error text with the fixed
                    // code -112233 instead of a server code.
                    view.onLoadDataFail(ResourceUtils.getString(R.string.net_error), -112233)
                }


            })
    }

    /**
     * Keeps a room if its rating is 1, or keeps every room when isCheckAdult is false or unset.
     * For example, with the check on, ratings [1, 0, 1] leave two rooms.
     */
    private fun isCheckAdultRefresh(bean: RespRoomList) =
            bean.rooms.filter{ it.rating == 1 || (view.mHomeViewModel?.isCheckAdult?.value == true).not()}

    private fun getDateData(refreshData: Boolean, page: Int, type: Int) {
        model.respVChatList(page, type).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespVChatList>() {
            override fun onSuccess(bean: RespVChatList) {
                if (bean.httpRequestSuccess()) {
                    // VChat users pass through unfiltered, with the same last-page rule as the
                    // live list.
                    view.loadDataComplete(bean.vchatUsers.toMutableList(), page, refreshData, page >= bean.pageTotal)
                } else {
                    view.onLoadDataFail(bean.msg, bean.code)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                view.onLoadDataFail(ResourceUtils.getString(R.string.net_error), -112233)
            }

        })
    }

    private fun getShareData(type: Int, page: Int, refreshData: Boolean) {
        // Each filter is read from the view's models. A missing view or value falls back to -1, or
        // a blank tag, and refreshData is sent as 1 or 0.
        model.respMomentsList(page, type,
                view?.mHomeViewModel?.language?.value ?: -1,
                view?.mTagViewModel?.tag?.value ?: "",
                view?.mTagViewModel?.duration?.value ?: -1,
                view?.mTagViewModel?.toll?.value ?: -1,
                view?.mHomeViewModel?.like?.value ?: -1,
                view?.mTagViewModel?.sort?.value ?: -1,
                if (refreshData) 1 else 0,
                view?.mTagViewModel?.shijian?.value?:-1
        )
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespDynamicList>() {
                    override fun onSuccess(bean: RespDynamicList) {
                        if (bean.httpRequestSuccess()) {
                            // Every item is marked as coming from home and given the response's
                            // server time before the switch check decides whether to show the
                            // items.
                            bean.dataList?.forEach {
                                it.isFromHome = true
                                it.systemDate = bean.systemDate
                            }
                            checkIsSeeDynamic(bean, page, refreshData)
                        } else {
                            view.onLoadDataFail(bean.msg, bean.code)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        view.onLoadDataFail(ResourceUtils.getString(R.string.net_error), -112233)
                    }

                })
    }

    /**
     * 根据动态开关决定是否展示动态列表。
     */
    private fun checkIsSeeDynamic(bean: RespDynamicList, page: Int, refreshData: Boolean) {
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun success(t: RespMomentSwitch?) {
                t?.run {
                    // Switch value 1 shows the page and ends paging when the page comes back
                    // empty. Any other value shows nothing and marks the list finished. A null
                    // switch leaves the load without any completion call.
                    if (dynamicSendShowSwitch == 1) {
                        view.loadDataComplete(bean.dataList.toMutableList(), page, refreshData, bean.dataList.isEmpty())
                    } else {
                        view.loadDataComplete(ArrayList(), page, refreshData, true)
                    }
                }
            }

            override fun getVerifyKey(): String? {
                return null
            }

            override fun getting() {

            }

            override fun fail(msg: String?) {
                // A failed switch lookup is handled like a closed switch: an empty list with
                // paging ended.
                view.loadDataComplete(ArrayList(), page, refreshData, true)
            }

            override fun isOldData(t: RespMomentSwitch?): Boolean {
                return false
            }
        })
    }

    /**
     * Takes the view already cast to the all view. An unsuccessful banner response is ignored, and
     * the view keeps its current banner.
     */
    private fun getBanner(view: HomepageListContract.HomepageAllView) {
        model.requestBanner().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespBanner>() {
            @Suppress("HasPlatformType")
            override fun onSuccess(bean: RespBanner) {
                if (bean.httpRequestSuccess()) {
                    view.onBannerRefresh(bean)
                }
            }
        })
    }


    private fun getRecommendAnchorList() {
    }
}
