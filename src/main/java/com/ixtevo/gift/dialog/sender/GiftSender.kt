/*
 * Shared send flow for gift senders. sendGift checks the current user's balance against the gift
 * price, then subscribes to the request a subclass builds in requestSendGift and routes the reply
 * to callbacks or dialogs. Depending on the error code, a reply may open the recharge screen, an
 * exchange dialog or a guardian dialog. Other codes trigger updateGiftList, which re-syncs the
 * subclass's list requestor and then fires onUpdateFinishCallback. Subclasses supply that
 * requestor, whose local list also serves as the cached gift list, and the concrete request. fid
 * is the receiver id passed to every request.
 */
package com.ixtevo.gift.dialog.sender

import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixtevo.resource.entity.BaseResourceList2
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.IResource
import com.ixtevo.resource.list.requestor.BaseListRequestor
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

abstract class GiftSender<RESOURCE : IResource, RESOURCE_LIST : BaseResourceList2<RESOURCE>>(
        private val baseView: BaseView, private val fid: Int) {
    /**
     * Receives the gift, the decoded reply and the button type given to sendGift; runs only for a
     * reply whose httpRequestSuccess() is true, after the account update.
     */
    var onSendGiftSuccessCallback: ((GiftBean, RespSendGift, SendFromButtonType) -> Unit)? = null
    /**
     * A null argument means the request itself failed in onFailed; a non-null reply carries an
     * error code not handled by a dialog or a list refresh.
     */
    var onSendGiftFail: ((RespSendGift?) -> Unit)? = null
    var onUpdateFinishCallback: (() -> Unit)? = null

    /**
     * Runs when the user taps the guardian button in the dialog shown for a -203 reply, just
     * before the be-guardian dialog is shown.
     */
    var openGuardianCallback:(() ->Unit) ?= null


    protected open fun sendGift(giftBean: GiftBean, sendFromButtonType: SendFromButtonType, giftCount: Int = 1): Boolean {
        // With no current user, both balance checks are skipped and the request goes ahead.
        val user = AccountInfoUtils.getCurrentUser()
        // Currency 3 is compared with the diamond balance and currency 5 with chip; other currency
        // values are not checked. Example: price 50 with diamond 30 takes the -100 path, returns
        // false, and nothing is sent.
        if (giftBean.currency == 3) {
            if (user != null && user.diamond < giftBean.price) {
                //钻石不足，弹出充值 Dialog
                showNotEnoughCurrencyDialog(-100)
                return false
            }
        }
        if (giftBean.currency == 5) {
            if (user != null && user.chip < giftBean.price) {
                //欢乐币不足，弹出自己的 Dialog
                showNotEnoughCurrencyDialog(-116)
                return false
            }
        }
        // Runs asynchronously: the true returned below only means the request was started, and the
        // outcome arrives through these overrides.
        requestSendGift(fid, giftBean).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSendGift>() {
            override fun onSuccess(bean: RespSendGift) {
                if (bean.httpRequestSuccess()) {
                    // The local account is updated from the reply only when it carries cv.changed,
                    // and this happens before the success callback runs, so listeners see the new
                    // balances.
                    bean.cv?.changed?.let {
                        AccountInfoUtils.updateAccount(it.diamond, it.chip, it.level,bean.rich)
                    }

                    onSendGiftSuccessCallback?.invoke(giftBean, bean, sendFromButtonType)
                } else {
                    // Codes handled by a dialog or a refresh do not call onSendGiftFail; only
                    // codes not listed here do, followed by the server's toast.
                    when (bean.code) {
                        -116, -100//欢乐币和钻石不足
                        -> showNotEnoughCurrencyDialog(bean.code)
                        -203//小心肝不足，弹出开启守护的 Dialog
                        -> {
                            showCannotSendGuardianGiftDialog()
                        }
                        -201//礼物清单更新，刷新礼物清单
                        -> updateGiftList()
                        else -> {
                            onSendGiftFail?.invoke(bean)
                            bean.toastDetail(baseView.context)
                        }
                    }
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                onSendGiftFail?.invoke(null)
            }
        })
        return true
    }


    private fun showNotEnoughCurrencyDialog(code:Int) {
        // Closes any dialog already open under this ID first, so at most one shows.
        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
        var noDiamondDialog: CustomDialog<*>?= null
        // -100 uses no dialog: it logs a top-up event tagged by the sender subclass, opens the
        // recharge screen, shows a toast and returns before showDialog. Every other code builds
        // the exchange dialog.
        if (code == -100) {

            when (this) {
                //直播
                is LiveGiftSender -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).logTopUpEvent(baseView.context,
                            "live", AccountInfoUtils.getCurrentUid())
                }

                //单信
                is SingleChatGiftSender -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).logTopUpEvent(baseView.context,
                            "privatemessage", AccountInfoUtils.getCurrentUid())
                }

                else -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).logTopUpEvent(baseView.context,
                            "others", AccountInfoUtils.getCurrentUid())
                }
            }
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
            ToastUtils.show(ResourceUtils.getString(R.string.diamond_insufficient_cannot_gift))
            return
        } else {
            noDiamondDialog =
                    CustomDialogUtils.showTitleVisibleTwoBtnDialog(baseView.context, true
                            , ResourceUtils.getString(R.string.chip_no_enough)
                            , ResourceUtils.getString(R.string.chip_not_enough_tips), null
                            , ResourceUtils.getString(R.string.go_to_exchange)
                    ) { viewdialog ->
                        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                        var webViewIntent: FragmentIntent ? = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.run {
                            getDefaultWebViewIntent(getWebUrl("/footseen/Nesting/dew/exchangeDew.html"), true)
                        }

                        // The confirm button closes the dialog and then opens the exchange web
                        // page built from the web view provider.
                        baseView.startFragment(webViewIntent)
                    }
        }



        if (noDiamondDialog!= null)
            baseView.showDialog(noDiamondDialog as YzDialogInterface, DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
    }

    /***
     * 显示 发送守护礼物时，没有守护 的 Dialog
     */
    protected fun showCannotSendGuardianGiftDialog(){

        // The left button only closes this dialog; the right one closes it, fetches the
        // be-guardian dialog for this fid, runs openGuardianCallback and shows that dialog under
        // BE_GUARDIAN_DIALOG.
        val cannotSendGuardianGiftDialog = CustomDialogUtils.showTextTwoButtonDialog(baseView.context,
                ResourceUtils.getString(R.string.send_guardian_gift_without_guard),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.be_guardian_),
                View.OnClickListener {
                    baseView.cancelDialog(DialogID.CONFIRM_DIALOG)
                },
                View.OnClickListener {
                    baseView.cancelDialog(DialogID.CONFIRM_DIALOG)
                    val beGuardianDialog:CustomDialog<*> ?= SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                            ?.getBeGuardianInfoDialog(baseView,fid.toString())
                    openGuardianCallback?.invoke()
                    baseView.showDialog(beGuardianDialog as YzDialogInterface?,DialogID.BE_GUARDIAN_DIALOG)
                }
                )
        baseView.showDialog(cannotSendGuardianGiftDialog as YzDialogInterface, DialogID.CONFIRM_DIALOG)

    }



    protected abstract fun getGiftListRequestor(): BaseListRequestor<RESOURCE, RESOURCE_LIST>

    /**
     * onUpdateFinish fires after every sync result, whether or not it succeeded;
     * onListUpdateSuccess runs only for a non-null successful list.
     */
    protected open fun updateGiftList() {
        getGiftListRequestor()
                .startSyncFromNet({ reformedData, errorMessage ->
                    if (reformedData != null && reformedData.httpRequestSuccess()) {
                        onListUpdateSuccess(reformedData)
                    }
                    onUpdateFinish()
                })
    }

    /**
     * Does nothing by default; subclasses override it to use the refreshed list.
     */
    protected open fun onListUpdateSuccess(bean: RESOURCE_LIST) {

    }

    protected open fun onUpdateFinish() {
        onUpdateFinishCallback?.invoke()
    }

    /**
     * Returns the requestor's local list; CallGiftSender reads its md5 from here, so a null list
     * sends a null md5.
     */
    protected fun getResourceListEntity(): RESOURCE_LIST? {
        return getGiftListRequestor().getLocalGiftList()
    }

    //发送礼物的 http 请求
    protected abstract fun requestSendGift(fid: Int,
                                           giftBean: GiftBean): ObservableWrapper<RespSendGift>

}
