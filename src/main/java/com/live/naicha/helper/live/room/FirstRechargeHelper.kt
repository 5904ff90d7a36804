/*
 * Starts a first-recharge purchase for a live room from a web-supplied bean. doRecharge logs an
 * analytics event and asks the hot-data provider for recharge price data. requestPriceList picks
 * the entry whose pid matches the bean, and requestBuy takes one price for the current country,
 * fills the shared YzPayObject pay entity and creates a Google Pay order. Payment callbacks show
 * toasts, and a successful payment opens a dialog built from the bean's success alert that can
 * lead to a web page. An empty or unmatched price list ends the chain with no purchase.
 */
package com.live.naicha.helper.live.room

import android.app.Activity
import android.view.View
import com.common.lib_web_style.WebViewBeanFirstRecharge
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.entity.hotdata.entity.RechargeHotData
import com.ixtevo.entity.hotdata.entity.YzPayType
import com.live.naicha.R
import com.live.naicha.helper.pay.PayHelper
import com.live.naicha.pay.googlepay.GooglePayImpl2
import com.live.naicha.pay.inter.IPay
import com.live.naicha.ui.biz.pay.model.YzPayObject
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ResourceUtils

object FirstRechargeHelper {

    var fid: String = ""
    var roomId: String = ""
    var fromPat = false


    /**
     * The roomId argument, not the object's roomId field, is what goes into the analytics map and
     * down the purchase chain.
     */
    fun doRecharge(baseView: BaseView, roomId: String?, bean: WebViewBeanFirstRecharge) {
        val map = HashMap<String, Any?>()
        map["userid"] = AccountInfoUtils.getCurrentUid()
        map["packageid"] = bean.data.packageid
        map["pkg"] = MaJiaPackageName.PACKAGE_FLAG
        map["roomid"] = roomId
        // The price lookup is started before the event is sent, so the event is logged whether or
        // not a matching price is later found.
        requestPriceList(baseView, roomId, bean)
        map["gotopage"] = "roompaywindow"
        TalkingDataHelper.getINSTANCE()
                .onEvent(baseView.context, "firstrechargewindow_receive", map)
    }

    private fun requestPriceList(baseView: BaseView, roomId: String?, firstRecharge: WebViewBeanFirstRecharge) {
        // Only Google Pay recharge data is requested; if no hot-data provider singleton is
        // registered, the ?. call skips the lookup and nothing further happens.
        val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
        singleton?.checkRechargeHotData(object : HotDataCallback<RechargeHotData> {
            override fun success(result: RechargeHotData?) {
                if (result?.data == null || result.data.isEmpty()) {
                    log("首充点为空")
                    return
                }
                var hotData: RechargeHotData.DataEntity? = null
                // Takes the first entry whose pid equals the bean's chargeInfo.pid; with no match
                // hotData stays null and no purchase is started.
                for (data in result.data) {
                    if (data.pid == firstRecharge.data.chargeInfo.pid) {
                        hotData = data
                        break
                    }
                }

                if (hotData != null) {
                    requestBuy(baseView, roomId, firstRecharge, hotData.price)
                }

            }

            override fun fail() {

            }
        }, null, YzPayType.GOOGLEPAY)
    }

    internal fun requestBuy(baseView: BaseView, roomId: String?, firstRecharge: WebViewBeanFirstRecharge, price: List<RechargeHotData.DataEntity.PriceEntity>) {

        // One price entry is taken from the matched product's list by PayHelper, and its price,
        // rid and country feed the pay entity below.
        val priceEntityByCurrentCountry = PayHelper.getPriceEntityByCurrentCountry(price)

        // The price string is parsed with toFloat, which throws NumberFormatException for
        // non-numeric text; amount, recharge id and country are written into the shared
        // YzPayObject before the order is created.
        YzPayObject.getObject().payEntity.amount = priceEntityByCurrentCountry.price.toFloat()
        YzPayObject.getObject().payEntity.rechargeID = priceEntityByCurrentCountry.rid
        YzPayObject.getObject().payEntity.countryID = priceEntityByCurrentCountry.country
        // The entry's gems are overwritten with the bean's diamond count before the entry is
        // handed to GooglePayImpl2 with the same pid.
        priceEntityByCurrentCountry.gems = firstRecharge.data.chargeInfo.diamond

        GooglePayImpl2.initGooglePay(firstRecharge.data.chargeInfo.pid, priceEntityByCurrentCountry)

        YzPayObject.getObject().createOrder(baseView, object : IPay.IPayImp() {
            override fun getActivity(): Activity {
                return baseView.baseActivity as Activity
            }


            override fun onPayOrderSuccess(orderId: String, payInfo: String?) {
                LogUtils.debug("payInfo：$payInfo")
            }

            override fun onPayOrderFail(msg: String) {
                YzToastUtils.show(msg)
            }

            // Only this path shows the dialog; order and payment failures just toast their
            // message.
            override fun onPaySuccess(pid: String?) {
                val map = HashMap<String, Any?>()
                map["userid"] = AccountInfoUtils.getCurrentUid()
                map["packageid"] = firstRecharge.data.packageid
                map["pkg"] = MaJiaPackageName.PACKAGE_FLAG
                map["roomid"] = roomId

                log("onPaySuccess")
                YzToastUtils.show(R.string.congratulation_pay_suc)
                val succeedAlert = firstRecharge.data.succeedAlert
                val context = baseView.context ?: return
                // Shown only while the view still has a context; the success dialog uses the bean's alert texts and
                // a cancel button.
                baseView.showDialog(DialogUtils2.getMultiButtonDialog(context,
                        succeedAlert.title,
                        succeedAlert.msg, ResourceUtils.getString(R.string.cancel),
                        succeedAlert.jumpTitle,
                        View.OnClickListener {
                            baseView.cancelDialog(DialogID.FIRST_RECHARGE_SUCCESS_DIALOG)
                        },
                        View.OnClickListener {
                            // Both buttons close the same dialog id; the jump button then opens
                            // the alert's jumpUrl through the web view provider, and startFragment
                            // gets null if that provider is not registered.
                            baseView.cancelDialog(DialogID.FIRST_RECHARGE_SUCCESS_DIALOG)
                            val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                            baseView.startFragment(singleton?.getDefaultWebViewIntent(succeedAlert.jumpUrl, true))

                        }), DialogID.FIRST_RECHARGE_SUCCESS_DIALOG)

            }

            override fun onPayFail(msg: String, pid: String?) {

                YzToastUtils.show(msg)
            }
        }, YzPayType.GOOGLEPAY, GooglePayImpl2)
    }

    fun log(msg: String = "") {
        LogUtils.i("FirstRechargeGuideHelper--->$msg")
    }
}
