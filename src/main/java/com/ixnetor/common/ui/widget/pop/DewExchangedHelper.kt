/*
 * Drives the buy and sell exchange popups for dew items and the requests behind them. Item lists
 * are fetched with the md5 of the last successful response, which is kept as JSON in shared
 * preferences, and the cached list is reused on code -21. Buy and sell requests update the current
 * user's diamond and chip and then show a success dialog. Dismissing that dialog calls
 * closeDewItemPopup, which tears down both popups and drops the singleton, so the next getInstance
 * starts with no cached views.
 */
package com.ixnetor.common.ui.widget.pop

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.span.Html2
import com.ixtevo.utils.JsonUtils
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.exchange.RespBuyOrSellDew
import com.ixnetor.common.entity.exchange.RespExchangeItemBean
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Reached through getInstance; holds one popup view and one window per direction, created lazily
 * and reused until closeDewItemPopup clears them.
 */
class DewExchangedHelper {

    /**
     * Built on the first openDewItemBuyPopup call and kept, so later calls reuse it with its first
     * isForm and exchangeDew.
     */
    private var itemDewBuyPopupView: DewItemExchangedPopupView? = null
    private var itemDewSellPopupView: DewItemExchangedPopupView? = null
    /**
     * Window wrapping itemDewBuyPopupView; created once and then only reshown.
     */
    private var mItemDewBuySmartPopupWindow: SmartPopupWindow? = null
    private var mItemDewSellSmartPopupWindow: SmartPopupWindow? = null
    /**
     * Created on first use with the application context, so it does not hold an activity.
     */
    private val shareHelper : YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper(65537, BaseApplication.getAppContext())
    }
    /**
     * Preference key for the buy list JSON; the sell list uses selectRespExchangeSell, so the two
     * caches never overwrite each other.
     */
    private val selectRespExchangeBuy = "selectRespExchangeBuy"
    private val selectRespExchangeSell = "selectRespExchangeSell"

    /**
     * Stores the whole bean as JSON, replacing any earlier buy entry; getOldRespExchange(true)
     * reads it back, including its md5.
     */
    internal fun saveRespExchangeBuy(bean : RespExchangeItemBean){
        shareHelper.write(selectRespExchangeBuy, JsonUtils.formatToJson(bean))
    }
    internal fun saveRespExchangeSell(bean : RespExchangeItemBean){
        shareHelper.write(selectRespExchangeSell, JsonUtils.formatToJson(bean))
    }

    companion object {
        private var instance: DewExchangedHelper? = null

        /**
         * Lazily creates the shared helper; after closeDewItemPopup sets instance to null, the
         * next call returns a fresh helper.
         */
        fun getInstance(): DewExchangedHelper {
            if (instance == null) {
                instance = DewExchangedHelper()
            }
            return instance!!
        }
    }

    /**
     * Builds the buy view and window only when they are missing, then pushes the new bean and
     * shows the window full size at the bottom centre of the anchor's window with zero offsets.
     */
    fun openDewItemBuyPopup(baseView: BaseView, isForm : Int, atAnchorView: View, bean :RespExchangeItemBean?, exchangeDew : CharSequence?) {
        if (itemDewBuyPopupView == null) {
            itemDewBuyPopupView = DewItemExchangedPopupView(baseView,isForm,true,exchangeDew)
        }
        // Runs before setBean, so the view receives the bean with its first entry already marked
        // selected.
        setDefaultSelect(bean)
        if (mItemDewBuySmartPopupWindow == null) {
            mItemDewBuySmartPopupWindow = SmartPopupWindow.Builder
                    .build(baseView.baseActivity, itemDewBuyPopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchDismiss(true)
                    .createPopupWindow()
        }
        itemDewBuyPopupView?.setBean(bean)
        // The window is shown non-focusable; outside touches still dismiss it through
        // setOutsideTouchDismiss(true).
        mItemDewBuySmartPopupWindow?.setFocusable(false)
        mItemDewBuySmartPopupWindow?.showAtLocation(atAnchorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Same flow as openDewItemBuyPopup, but for the sell view, created with false as its third
     * argument.
     */
    fun openDewItemSellPopup(baseView: BaseView, isForm : Int, atAnchorView: View, bean :RespExchangeItemBean?, exchangeDew : CharSequence?) {
        if (itemDewSellPopupView == null) {
            itemDewSellPopupView = DewItemExchangedPopupView(baseView,isForm,false,exchangeDew)
        }
        setDefaultSelect(bean)
        if (mItemDewSellSmartPopupWindow == null) {
            mItemDewSellSmartPopupWindow = SmartPopupWindow.Builder
                    .build(baseView.baseActivity, itemDewSellPopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchDismiss(true)
                    .createPopupWindow()
        }
        itemDewSellPopupView?.setBean(bean)
        mItemDewSellSmartPopupWindow?.setFocusable(false)
        mItemDewSellSmartPopupWindow?.showAtLocation(atAnchorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Marks only the first entry of dataList; a null bean, a null list or an empty list leaves
     * everything unchanged.
     */
    fun setDefaultSelect(bean :RespExchangeItemBean?){
        bean?.dataList?.firstOrNull()?.isSelect  = true
    }

    /**
     * Closes the dialogs owned by both popup views before dismissing the windows, then clears the
     * references and the singleton instance.
     */
    fun closeDewItemPopup(){
        itemDewSellPopupView?.closeGemNotEnouthDialog()
        itemDewBuyPopupView?.closeGemNotEnouthDialog()
        itemDewBuyPopupView?.closeSuccessDialog()
        itemDewSellPopupView?.closeSuccessDialog()
        itemDewBuyPopupView?.closeGemDialg()
        itemDewSellPopupView?.closeGemDialg()
        mItemDewBuySmartPopupWindow?.dismiss()
        itemDewBuyPopupView = null
        mItemDewBuySmartPopupWindow = null
        mItemDewSellSmartPopupWindow?.dismiss()
        itemDewSellPopupView = null
        instance = null
    }

    /**
     * Forwards the list to the view only when httpRequestSuccess holds; failures go to the base
     * subscriber and the view is not called.
     */
    fun getBuyRespDew(iDewExchangeView: IDewExchangePopupView?){
        getRespExchangeBuy().subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<RespExchangeItemBean>(){
            override fun onSuccess(bean: RespExchangeItemBean) {
                if (bean.httpRequestSuccess()){
                    iDewExchangeView?.getRespExchangeBuyBean(bean)
                }
            }
            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
            }
        })
    }

    fun getSellRespDew(iDewExchangeView: IDewExchangePopupView?){
        getRespExchangeSell().subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<RespExchangeItemBean>(){
            override fun onSuccess(bean: RespExchangeItemBean) {
                if (bean.httpRequestSuccess()){
                    iDewExchangeView?.getRespExchangeSellBean(bean)
                }
            }
            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
            }
        })
    }

    /**
     * Returns the cached bean for the given direction; an empty stored string yields null without
     * any JSON parsing.
     */
    internal fun getOldRespExchange(isBuy : Boolean) : RespExchangeItemBean ?{
        val json = shareHelper.getString(if (isBuy) selectRespExchangeBuy else selectRespExchangeSell)
        return if (json.isNotEmpty()) JsonUtils.getBean(RespExchangeItemBean::class.java, JsonUtils.correctJson(json)) else null
    }

    /**
     * pid selects the item for the request; count is used only in the success dialog text.
     */
    fun buyDew(pid : String,baseView: BaseView,count : String){
        HttpUtils.buyDew(pid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespBuyOrSellDew>(){
            override fun onSuccess(bean: RespBuyOrSellDew) {
                if (bean.httpRequestSuccess()){
                    isSuccessExchangeDialog(true,baseView,count)
                    // The balances are copied from the response after the dialog is requested, so
                    // the dialog text never reads them.
                    AccountInfoUtils.getCurrentUser().diamond = bean.diamond
                    AccountInfoUtils.getCurrentUser().chip = bean.chip
                }else{
                    // A failed exchange shows the server message as a toast and opens no dialog.
                    ToastUtils.show(bean.msg)
                }
            }
        })
    }

    fun sellDew(pid : String,baseView: BaseView,count : String){
        HttpUtils.sellDew(pid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespBuyOrSellDew>(){
            override fun onSuccess(bean: RespBuyOrSellDew) {
                if (bean.httpRequestSuccess()){
                    isSuccessExchangeDialog(false,baseView,count)
                    AccountInfoUtils.getCurrentUser().diamond = bean.diamond
                    AccountInfoUtils.getCurrentUser().chip = bean.chip
                }else{
                    ToastUtils.show(bean.msg)
                }
            }
        })
    }

    /**
     * true picks the dew title and message strings, false picks the gem ones; count fills the
     * format slot in the first line, and the second line is joined with <br> and the whole text
     * parsed as HTML.
     */
    fun isSuccessExchangeDialog(isExchangeDewSuccess : Boolean,baseView: BaseView,count : String){
        val dialog = CustomDialogUtils.showTextSingleButtonDialog(
                baseView.context,
                ResourceUtils.getString(R.string.兌換成功),
                Html2.fromHtml1(String.format(if (isExchangeDewSuccess) ResourceUtils.getString(R.string.恭喜成功兌換露水)
                else ResourceUtils.getString(R.string.恭喜成功兌換寶石),count)+"<br>"+(if (isExchangeDewSuccess) ResourceUtils.getString(R.string.露水已經發送至你的賬戶)
                else ResourceUtils.getString(R.string.寶石已經發送至你的賬戶)
                        )),
                Gravity.CENTER,
                ResourceUtils.getString(R.string.知道了),
                ResourceUtils.getColor(R.color.black1))
        {
            // The single button ends the whole exchange flow, closing both popups and resetting
            // the singleton.
            closeDewItemPopup()
        }
        (dialog as YzDialogInterface).apply {
            // Lets the user close the dialog by tapping outside it; it is shown through baseView
            // under DialogID.SUCCESS_EXCHANGE_DEW.
            setCanceledOnTouchOutside(true)
            baseView.showDialog(this,DialogID.SUCCESS_EXCHANGE_DEW)
        }
    }

    /**
     * Wraps the sell list request. It sends the cached md5, or an empty value when nothing is
     * cached. On success it saves and emits the new bean, on code -21 it emits the cached bean,
     * and on any other code it signals an error carrying the server message.
     */
    fun getRespExchangeSell() : ObservableWrapper<RespExchangeItemBean>{
        return ObservableWrapper.create { emitter ->
            val md5 = getOldRespExchange(false)?.md5 ?: ""
            HttpUtils.getDewSellItem(md5).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespExchangeItemBean>() {
                override fun onSuccess(bean: RespExchangeItemBean) {
                    if (bean.httpRequestSuccess()) {
                        // Saved before emitting, so the next request sends this response's md5.
                        saveRespExchangeSell(bean)
                        emitter.onNext(bean)
                        emitter.onComplete()
                    } else if (bean.code == -21) {
                        // -21: fall back to the cached item list
                        emitter.onNext(getOldRespExchange(false)!!)
                        emitter.onComplete()
                    } else {
                        emitter.onError(Throwable(bean.msg))
                        emitter.onComplete()
                    }
                }
                // A transport failure completes the stream without emitting a value, so
                // subscribers receive no bean.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    emitter.onComplete()

                }
            })
        }
    }

    /**
     * Buy counterpart of getRespExchangeSell; it uses the buy cache key and the buy item endpoint.
     */
    fun getRespExchangeBuy() : ObservableWrapper<RespExchangeItemBean>{
        return ObservableWrapper.create { emitter ->
            val md5 = getOldRespExchange(true)?.md5 ?: ""
            HttpUtils.getDewBuyExchangeItem(md5).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespExchangeItemBean>() {
                override fun onSuccess(bean: RespExchangeItemBean) {
                    if (bean.httpRequestSuccess()) {
                        // Saved before emitting, so the next request sends this response's md5.
                        saveRespExchangeBuy(bean)
                        emitter.onNext(bean)
                        emitter.onComplete()
                    } else if (bean.code == -21) {
                        // -21: fall back to the cached item list
                        emitter.onNext(getOldRespExchange(true)!!)
                        emitter.onComplete()
                    } else {
                        emitter.onError(Throwable(bean.msg))
                        emitter.onComplete()
                    }
                }
                // A transport failure completes the stream without emitting a value, so
                // subscribers receive no bean.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    emitter.onComplete()

                }
            })
        }
    }

}
