/*
 * Runs the first-recharge guide for a viewer in a live room. joinRoomSuccess stores the room and
 * views; unless the room id equals the current uid, it also registers for bus events, preloads
 * Google Play prices and builds the payment callback. checkNeedShowFirstRechargeEnter fetches the
 * user's rights and reports qualification. Returning from the gem recharge page may show the guide
 * web view, limited by a JSON record in shared preferences. An OnFirstRechargeEvent either starts
 * a Google Play order for the matching pid or opens the gem store. reset unregisters and clears
 * the room state.
 */
package com.live.naicha.helper.live.room

import android.app.Activity
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.common.lib_web_style.BasePushWebView
import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.entity.RespSyncUserRightInfo
import com.ixtevo.entity.eventbus.OnBackFromGemRechargeEvent
import com.ixtevo.entity.eventbus.OnFirstRechargeEvent
import com.ixtevo.entity.eventbus.RechargeSuccessAlertBean
import com.ixtevo.entity.hotdata.entity.RechargeHotData
import com.ixtevo.entity.hotdata.entity.YzPayType
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.webview.helper.WebUrlHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.naicha.R
import com.live.naicha.entity.eventbus.SycnAccountEvent
import com.live.naicha.entity.im.room.TimeRecordBean
import com.live.naicha.helper.SyncInfoUtils
import com.live.naicha.helper.pay.PayHelper
import com.live.naicha.pay.googlepay.GooglePayImpl2
import com.live.naicha.pay.inter.IPay
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.naicha.ui.biz.pay.model.YzPayObject
import com.live.naicha.ui.widget.FirstRechargeWebView
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils

/**
 * 首充引导弹窗
 */
class FirstRechargeGuideHelper(val baseLiveView: BaseLiveContract.BaseLiveView?) {
    /**
     * Set to true once the guide has been shown from a return-from-recharge event, which blocks a
     * second show until reset clears it.
     */
    var isShow = false

    /**
     * 该直播间的房间id
     */
    var roomId: String? = ""
    var baseView: BaseView? = null
    /**
     * In-memory copy of the JSON stored under FIRST_RECHARGE_GUIDE_KEY: shows today (times), shows
     * in all (totalTimes) and the time of the last show.
     */
    var recordBean: TimeRecordBean? = null
    var rechargeView: FirstRechargeWebView? = null
    /**
     * Filled asynchronously by requestPriceList, and only on Google Play builds; it stays null
     * until that request succeeds.
     */
    var rechargeDataList: MutableList<RechargeHotData.DataEntity>? = null
    var viewGroup: ViewGroup? = null

    /**
     * 用户信息,主要是用户首充信息
     */
    var userRightInfo: RespSyncUserRightInfo? = null
    /**
     * Built by initIPayImp, handed to createOrder in requestBuy and dropped by reset.
     */
    private var payImp: IPay.IPayImp? = null
    /**
     * Replaced by every OnFirstRechargeEvent; it supplies the success dialog texts and the
     * packageid sent with the success analytics.
     */
    private var rechargeSuccessBean: RechargeSuccessAlertBean? = null

    /**
     * 进入直播间，开始监听第一次充值
     */
    fun joinRoomSuccess(roomId: String, viewGroup: ViewGroup, baseView: BaseView) {
        log("joinRoomSuccess")
        this.roomId = roomId
        this.viewGroup = viewGroup
        this.baseView = baseView
        // The check runs after the fields are stored but before registering, so for an anchor
        // nothing registers, no prices load and no pay callback exists.
        if (isAnchorForMe) {
            return
        }
        EventBus.get().register(this)
        requestPriceList()
        initIPayImp()
    }

    /**
     * Compares text, so uid 1001 matches roomId "1001"; the check uses the stored roomId, which is
     * empty before joinRoomSuccess runs.
     */
    private val isAnchorForMe: Boolean
        get() = roomId == "" + AccountInfoUtils.getCurrentUid()

    private fun initIPayImp() {
        payImp = object : IPay.IPayImp() {
            /**
             * 订单生成成功
             */
            override fun onPayOrderSuccess(orderId: String, payInfo: String) {
                LogUtils.debug("payInfo：$payInfo")
            }

            /**
             * 订单生成失败
             */
            override fun onPayOrderFail(msg: String) {
                YzToastUtils.show(msg)
            }

            /**
             * 支付成功
             */
            override fun onPaySuccess(pid: String?) {
                log("onPaySuccess")
                YzToastUtils.show(R.string.congratulation_pay_suc)
                // The dialog is shown only while a view is attached, and context!! throws if that
                // view has no context. Both buttons close the dialog by its id; the second one
                // then opens jumpUrl in the default web view fragment.
                if (baseView != null) {
                    baseView?.showDialog(DialogUtils2.getMultiButtonDialog(baseView?.context!!, rechargeSuccessBean?.title,
                            rechargeSuccessBean?.msg, ResourceUtils.getString(R.string.cancel),
                            rechargeSuccessBean?.jumpTitle, View.OnClickListener {
                        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_SUCCESS_DIALOG) // 取消
                    }, View.OnClickListener {
                        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_SUCCESS_DIALOG) // 取消
                        val fragmentIntent: FragmentIntent? = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                                ?.getDefaultWebViewIntent(rechargeSuccessBean?.jumpUrl, true)
                        baseView?.startFragment(fragmentIntent)
                    }), DialogID.FIRST_RECHARGE_SUCCESS_DIALOG)
                }
                // The success analytics are sent whether or not a dialog was shown.
                val attributes = HashMap<String, Any?>()
                attributes["userid"] = AccountInfoUtils.getCurrentUid()
                attributes["packageid"] = rechargeSuccessBean?.packageid
                attributes["pkg"] = MaJiaPackageName.PACKAGE_FLAG
                attributes["roomid"] = roomId
                attributes["result"] = "rechargesuccess"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "firstrechargewindow_receive_roompaywindow", attributes)
            }

            // Requires baseView to be set; after reset the !! throws.
            override fun getActivity(): Activity {
                return baseView!!.baseActivity as Activity
            }

            /**
             * 支付失败
             */
            override fun onPayFail(msg: String, pid: String?) {
                YzToastUtils.show(msg)
                val attributes = HashMap<String, Any?>()
                attributes["userid"] = AccountInfoUtils.getCurrentUid()
                // The failure analytics take the pid from the callback, while the success
                // analytics use packageid from the stored success bean.
                attributes["packageid"] = pid
                attributes["pkg"] = MaJiaPackageName.PACKAGE_FLAG
                attributes["roomid"] = roomId
                attributes["result"] = "rechargefail"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "firstrechargewindow_receive_roompaywindow", attributes)
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        log("reset")
        // Unregistering comes first, so no bus event sees the half-cleared fields. userRightInfo
        // and rechargeSuccessBean are left as they are.
        EventBus.get().unregister(this)
        roomId = ""
        baseView = null
        recordBean = null
        rechargeDataList?.clear()
        rechargeDataList = null
        isShow = false
        payImp = null
        viewGroup = null
        removeRechargeGuideWebView()
    }

    /**
     * 请求价格列表
     */
    private fun requestPriceList() {
        // Other builds never fetch prices: their OnFirstRechargeEvent path opens the gem store
        // instead.
        if (BuildConfigUtils.isGooglePlay()) {
            val hotData = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
            hotData?.checkRechargeHotData(object : HotDataCallback<RechargeHotData> {
                override fun success(data: RechargeHotData?) {
                    rechargeDataList = data?.data
                }

                // A failed fetch leaves rechargeDataList unchanged, so a later first-recharge
                // event only logs that the list is empty.
                override fun fail() {}
            }, null, YzPayType.GOOGLEPAY)
        }
    }

    /**
     * 检查是否需要现实首充入口
     */
    fun checkNeedShowFirstRechargeEnter(roomId: String, callBack: ((Boolean) -> Unit)? = null) {
        // Uses the stored roomId, not the parameter. For an anchor, callBack is never invoked, so
        // callers get no answer at all.
        if (isAnchorForMe) {
            return
        }
        log("checkNeedShowFirstRechargeEnter")
        SyncInfoUtils.syncLiveRightResult(roomId).
                subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
                    override fun onSuccess(bean: RespSyncUserRightInfo) {
                        log("checkNeedShowFirstRechargeEnter::" + (bean.firstCharge == null))
                        userRightInfo = bean
                        // Reports true only when firstCharge is present and isQualifications is
                        // exactly true; a missing firstCharge gives false.
                        callBack?.invoke(bean.firstCharge?.isQualifications == true)
                    }
                })
    }

    /**
     * 首次充值引导
     */
    fun showRechargeGuideDialog(autoShow: Boolean? = false) {
        // The web view is null when userRightInfo or its firstCharge has not been fetched yet.
        baseLiveView?.showLiveRoomWebview(userRightInfo?.firstCharge?.popupStyle as BasePushWebView?)
    }

    /**
     * Returns true only when the view was attached and got removed; in every case the reference is
     * dropped.
     */
    fun removeRechargeGuideWebView(): Boolean {
        rechargeView?.let { rechargeView ->
            if (rechargeView.parent != null) {
                (rechargeView.parent as ViewGroup).removeView(rechargeView)
                this.rechargeView = null
                return true
            }
            this.rechargeView = null
            return false
        }
        return false
    }

    @Subscribe
    fun onEvent(onFirstRechargeEvent: OnFirstRechargeEvent?) {
        log("onFirstRechargeEvent:pid=${onFirstRechargeEvent?.pid}")
        // Assigned before the null check, so a null event also clears an earlier success bean.
        rechargeSuccessBean = onFirstRechargeEvent?.succeedAlert
        onFirstRechargeEvent?.let { event ->
            val attributes = HashMap<String, Any?>()
            attributes["userid"] = AccountInfoUtils.getCurrentUid()
            attributes["packageid"] = rechargeSuccessBean?.packageid
            attributes["pkg"] = MaJiaPackageName.PACKAGE_FLAG
            attributes["roomid"] = roomId
            if (BuildConfigUtils.isGooglePlay()) {
                // With a null or empty list only a log line is written, yet the analytics event
                // below is still sent, without gotopage.
                if (rechargeDataList?.isNotEmpty() == true) {
                    rechargeDataList?.let {
                        // When no entry has the event's pid, no order starts and gotopage stays
                        // unset.
                        it.find { it.pid == event.pid }?.let { priceEntity ->
                            val priceEntity1 = PayHelper.getPriceEntityByCurrentCountry(priceEntity.price)
                            requestBuy(priceEntity1, priceEntity.pid, priceEntity.price)
                            attributes["gotopage"] = "roompaywindow"
                        }
                    }
                } else {
                    log("首充点为空")
                }
            } else {
                attributes["gotopage"] = "otherrecharge"
                // Builds other than Google Play send the user to the gem store rather than
                // ordering directly.
                BuyGemStoneFragment.start(baseView)
            }
            TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "firstrechargewindow_receive", attributes)
        }
    }

    /**
     * 同步账户后，清除用户首充资格
     */
    @Subscribe
    fun onEvent(event: SycnAccountEvent?) {
        event?.let {
            // Any account sync turns qualification off in the cached rights, so later returns from
            // recharge no longer show the guide.
            userRightInfo?.firstCharge?.isQualifications = false
        }
    }

    /**
     * 从官方充值回到了直播间
     */
    @Subscribe
    fun onEvent(onBackFromGemRechargeEvent: OnBackFromGemRechargeEvent?) {
        if (isAnchorForMe) {
            return
        }
        log("onBackFromGemRechargeEvent：isQualifications=${userRightInfo?.firstCharge?.isQualifications} url=${onBackFromGemRechargeEvent?.url}")
        // 有经过构建后的url地址和原始url地址
        if (onBackFromGemRechargeEvent?.url == "BUILD_FROM_LOCAL_PAGE"
                || onBackFromGemRechargeEvent?.url == WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html")) {
            if (onBackFromGemRechargeEvent != null) {
                // Needs current qualification and no earlier show since the last reset.
                if (userRightInfo?.firstCharge?.isQualifications == true && !isShow) {
                    // When nothing usable is stored, recordBean comes back null and the else
                    // branch below creates a fresh record.
                    recordBean = JsonUtils.getBean(TimeRecordBean::class.java,
                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString(FIRST_RECHARGE_GUIDE_KEY, ""))
                    if (recordBean != null) {
                        // Trace: a stored record {times 2, totalTimes 5, today} shows the guide
                        // and becomes 3/6. Another return the same day with times 3 does nothing.
                        // The next day resets times to 1 and raises totalTimes to 7. Once
                        // totalTimes reaches 9, no more shows happen.
                        if (recordBean!!.totalTimes < 9) {
                            // isToday compares the last show time with the device's current local
                            // date.
                            if (DateUtils.isToday(recordBean!!.currentTime)) {
                                if (recordBean!!.times < 3) {
                                    recordBean!!.times++
                                    recordBean!!.totalTimes = recordBean!!.totalTimes + 1
                                    recordBean!!.currentTime = System.currentTimeMillis()
                                    // The record is written before the guide shows, so the count
                                    // holds even if showing fails.
                                    YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                                            .write(FIRST_RECHARGE_GUIDE_KEY, JsonUtils.formatToJson(recordBean))
                                    showRechargeGuideDialog(true)
                                    isShow = true
                                    talkingDataEventFrom(onBackFromGemRechargeEvent.url == "BUILD_FROM_LOCAL_PAGE")
                                }
                            } else {
                                recordBean!!.times = 1
                                recordBean!!.totalTimes = recordBean!!.totalTimes + 1
                                recordBean!!.currentTime = System.currentTimeMillis()
                                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                                        .write(FIRST_RECHARGE_GUIDE_KEY, JsonUtils.formatToJson(recordBean))
                                showRechargeGuideDialog(true)
                                isShow = true
                                talkingDataEventFrom(onBackFromGemRechargeEvent.url == "BUILD_FROM_LOCAL_PAGE")
                            }
                        }
                    } else {
                        // The JSON is written inside apply, so the saved record already holds
                        // times 1 and the incremented totalTimes.
                        recordBean = TimeRecordBean().apply {
                            times = 1
                            totalTimes = totalTimes + 1
                            currentTime = System.currentTimeMillis()
                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                                    .write(FIRST_RECHARGE_GUIDE_KEY, JsonUtils.formatToJson(this))
                        }
                        // Same three steps as the other branches: show the guide, set isShow, send
                        // the analytics.
                        showRechargeGuideDialog(true)
                        isShow = true
                        talkingDataEventFrom(onBackFromGemRechargeEvent.url == "BUILD_FROM_LOCAL_PAGE")
                    }
                }
            }
        }
    }

    /**
     * Sends analytics only when the return came from the local-page marker; the other URL logs
     * nothing here.
     */
    private fun talkingDataEventFrom(fromOfficial: Boolean? = false) {
        if (fromOfficial == true) {
            val attributes = HashMap<String, Any?>()
            attributes["userid"] = AccountInfoUtils.getCurrentUid()
            attributes["pkg"] = MaJiaPackageName.PACKAGE_FLAG
            attributes["roomid"] = roomId
            TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "officialrecharge_returnroom_firstrechargewindow", attributes)
        }
    }

    private fun requestBuy(priceEntity: RechargeHotData.DataEntity.PriceEntity, pid: String, listPriceEntity: List<RechargeHotData.DataEntity.PriceEntity>) {
        // These fields are written into the shared YzPayObject payEntity before the order is
        // created, so the order carries this amount, recharge id and country.
        YzPayObject.getObject().payEntity.amount = priceEntity.price.toFloat()
        YzPayObject.getObject().payEntity.rechargeID = priceEntity.rid // 充值id
        YzPayObject.getObject().payEntity.countryID = priceEntity.country // countryid
        // Google Play setup runs before createOrder, so the pay implementation already holds the
        // pid and chosen price when the order is placed.
        GooglePayImpl2.initGooglePay(pid, priceEntity)
        YzPayObject.getObject().createOrder(baseView, payImp, YzPayType.GOOGLEPAY, GooglePayImpl2)
    }

    fun log(msg: String = "") {
        // Every message gets the class tag prefix, so the flow can be filtered in the log.
        LogUtils.i("FirstRechargeGuideHelper--->$msg")
    }

    companion object {
        /**
         * Preference key under which the JSON of recordBean is read and written.
         */
        const val FIRST_RECHARGE_GUIDE_KEY = "first_recharge_guide_key"
    }
}
