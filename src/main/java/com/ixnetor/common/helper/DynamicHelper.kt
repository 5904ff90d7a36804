/*
 * Sends like and purchase requests for moments, shows a one-time paid-like hint per user, shows
 * the unlock dialog and keeps an in-memory cache of moment messages. topicUp and topicBuy send
 * server result codes either to the caller's callbacks or to the insufficient-balance dialogs
 * further down, which need a non-null BaseView to appear. The hint dialog and saveUserIdNoHint
 * share the preference key "dynamic_dew_like_hint", which holds "#"-joined uids of users who
 * should no longer see the hint. cacheList is shared state that setCachedMomentMessage grows and
 * re-sorts on each call.
 */
package com.ixnetor.common.helper

import android.content.Context

import com.common.event.bus.EventBus
import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.moments.RespLikeMomentResult
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.MultiButtonDialog
import com.ixtevo.lib.ui.widget.FireflyTextView
import com.ixtevo.span.Html2
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.MomentMessageBean
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.ui.widget.dialog.UnlockDynamicDialog
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ViewUtils

object DynamicHelper {

    /**
     * Appended to and re-sorted as a whole on every setCachedMomentMessage call, so messages
     * passed in twice are kept twice.
     */
    val cacheList = ArrayList<MomentMessageBean>()

    /**
     * Server result codes compared against bean.code in the request handlers below.
     */
    const val net_success = 1
    const val net_gem_not_enough = -100
    const val net_dew_not_enough = -116
    const val code_moment_deleted = -6015

    /**
     * cancelUp is passed straight to the request, and only net_success calls callBack. Any code
     * other than the three handled is ignored silently, and with a null baseView the dew dialog
     * and finish are skipped.
     */
    fun topicUp(topicId: String, cancelUp: Int, baseView: BaseView?, callBack: (() -> Unit)? = null) {
        val observable = HttpUtils.requestDynamicTopicUp(topicId, cancelUp)

        observable.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespLikeMomentResult>() {
            override fun onSuccess(bean: RespLikeMomentResult) {
                when (bean.code) {
                    net_success -> {
                        callBack?.invoke()
                    }
                    net_dew_not_enough -> {
                        showDewNoEnoughDialog(baseView)
                    }
                    code_moment_deleted -> {
                        ToastUtils.show(bean.msg)
                        // Posts the topic id with state 2, then closes the current view.
                        EventBus.get().post(OnMomentStateChangeEvent(topicId, 2))
                        baseView?.finish()
                    }
                }
            }
        })
    }


    /**
     * Unlike topicUp, unmatched codes and network failures both go to onFailCallback when one is
     * given; otherwise a toast is shown.
     */
    fun topicBuy(topicId: String, baseView: BaseView?, callBack: (() -> Unit)?, onFailCallback: (() -> Unit)? = null) {
        val observable = HttpUtils.requestDynamicTopicBuy(topicId)
        observable.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                when (bean.code) {
                    net_success -> {
                        callBack?.invoke()
                    }
                    net_gem_not_enough -> {
                        showGemNotEnoughDialog(baseView)
                    }
                    net_dew_not_enough -> {
                        showDewNoEnoughDialog(baseView)
                    }
                    else -> {
                        // The fail callback replaces the toast instead of adding to it; return
                        // leaves onSuccess early.
                        if (onFailCallback != null) {
                            onFailCallback.invoke()
                            return
                        }
                        ToastUtils.show(bean.msg)
                    }
                }
            }

            // The base handling runs first, then the same choice between callback and toast.
            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                if (onFailCallback != null) {
                    onFailCallback.invoke()
                    return
                }
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    /**
     * clickEndListener runs at once when cancelling a like, when hasUpPaid is 1, or when the
     * current uid is already in the stored list. Otherwise it runs only after confirm, and the
     * cancel button just dismisses the dialog.
     */
    fun checkShowDynamicDewLikeHintDialog(baseView: BaseView?, cancelUp: Boolean? = false, context: Context?, upPrice: Int?, hasUpPaid: Int? = 0, clickEndListener:(()->Unit)? = null) {

        if (cancelUp == true) {
            clickEndListener?.invoke()
            return
        }

        if (hasUpPaid == 1) {
            clickEndListener?.invoke()
            return
        }

        val template = ResourceUtils.getString(R.string.dynamic_like_hint)
        // A null upPrice becomes the text "null"; upPrice 5 puts "5" into the template.
        val content = String.format(template, upPrice.toString())

        val title = ResourceUtils.getString(R.string.dynamic_like_check_text)

        // "#"-joined list of uids that have been shown this hint
        val sp = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
        val spUidListStr = sp.getString("dynamic_dew_like_hint","")

        if (!spUidListStr.contains(AccountInfoUtils.getCurrentUid())){
            // context must be non-null whenever the dialog has to be shown, or the !! throws.
            val dialog = DialogUtils2.getMultiButtonDialog(context!!, Html2.fromHtml1(content), title,
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm),
                    { baseView?.cancelDialog(DialogID.DYNAMIC_DEW_HINT_DIALOG) },
                    { baseView?.cancelDialog(DialogID.DYNAMIC_DEW_HINT_DIALOG);
                        clickEndListener?.invoke()
                    },
                    false) as MultiButtonDialog

            baseView?.showDialog(dialog, DialogID.DYNAMIC_DEW_HINT_DIALOG)

            // The selectable text view starts out selected, which matches the uid being recorded
            // straight after.
            val text = dialog.findViewById<FireflyTextView>(R.id.edittext)
            ViewUtils.setDrawableLeft(text, ResourceUtils.getDrawable(R.drawable.selector_dialog_select))
            text?.isSelected = true

            // The uid is stored as soon as the dialog opens, so the hint is skipped next time
            // unless the user deselects. For example, stored "" and uid "42" become "#42".
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                    .write("dynamic_dew_like_hint", "$spUidListStr#${AccountInfoUtils.getCurrentUser().uid}")
            // Both branches start from spUidListStr as read before the dialog opened. With old
            // value "#7" and uid "42", selecting writes "#7#42" and deselecting writes "#7".
            text?.setOnClickListener {
                it.isSelected = !it.isSelected
                var afterStr = ""
                if (it.isSelected) {
                    afterStr = "$spUidListStr#${AccountInfoUtils.getCurrentUid()}"
                }else{
                    afterStr = spUidListStr.replace(AccountInfoUtils.getCurrentUid(), "")
                }

                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                        .write("dynamic_dew_like_hint", afterStr)
            }

        } else {
            clickEndListener?.invoke()
        }
    }

    /**
     * Adds the current uid to the hint list without showing the dialog, and does nothing if it is
     * already there.
     */
    fun saveUserIdNoHint() {
        val sp = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
        val spUidListStr = sp.getString("dynamic_dew_like_hint","")
        if (!spUidListStr.contains(AccountInfoUtils.getCurrentUid())){
            val currentNoHintUids = "$spUidListStr#${AccountInfoUtils.getCurrentUid()}"
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                    .write("dynamic_dew_like_hint", currentNoHintUids)
        }
    }

    /**
     * Dew and one color are the defaults, and currency 3 switches to the orange diamond name and
     * another color. Color, price and currency name fill the template in that order, and the
     * result is rendered through Html2. Nothing is shown when baseView is null.
     */
    fun showUnlockDialog(baseView: BaseView?, context: Context?, lock:Int, currency: Int, price: Int, faceUrl: String, faceLevel: Int, userName:String, confirmLick:(()->Unit)?, cancelClick: (() -> Unit)? = null){

        var color = "#925EEB"
        var currencyStr = ResourceUtils.getString(R.string.dew_name)

        if (currency == 3) {
            currencyStr = ResourceUtils.getString(R.string.yz_orange_diamond)
            color = "#EC5897"
        }


        val template = ResourceUtils.getString(R.string.dynamic_unlock_hint)
        val msg = String.format(template,"$color", "$price", "$currencyStr")

        if (baseView != null) {
            val dialog = UnlockDynamicDialog(baseView, lock, Html2.fromHtml1(msg), userName, faceLevel, faceUrl, confirmLick, cancelClick)
            baseView.showDialog(dialog, DialogID.DYNAMIC_UNLOCK_DIALOG)
        }

    }

    /**
     * Confirm dismisses the dialog and opens recharge through IProviderApp. On Google Play builds
     * where webGoogle() is false, it also logs an analytics event carrying the uid, package flag
     * and source.
     */
    fun showGemNotEnoughDialog(baseView: BaseView?) {

        if (baseView != null) {
            val dialog = DialogUtils2.getMultiButtonDialog(baseView.context, ResourceUtils.getString(R.string.diamond_no_enough), "",
                    ResourceUtils.getString(R.string.not_money), ResourceUtils.getString(R.string.recharge),
                    { baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG) },
                    {
                        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.appIntent(baseView,IntentConstants.INTENT_TYPE_RECHARGE,null)

                        if(BuildConfigUtils.isGooglePlay() && !BuildConfigUtils.webGoogle()){
                            val map = HashMap<String,String>()
                            map["userid"] = AccountInfoUtils.getCurrentUid()
                            map["pkg"] = MaJiaPackageName.PACKAGE_FLAG
                            map["source"] = "GEMslack"
                            TalkingDataHelper.getINSTANCE().onEvent(baseView.context,"unlock_content_lackgem_recharge",map)
                        }
                    },
                    true)

            baseView.showDialog(dialog, DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
        }

    }

    /**
     * There are three buttons: exchange opens the dew exchange web page, the mission button opens
     * the task screen, and cancel only dismisses. Each button first cancels the same dialog id.
     */
    fun showDewNoEnoughDialog(baseView: BaseView?) {

        if (baseView != null) {
            val dialog = CustomDialogUtils.showTitleContentThreeButtonDialog(false, baseView.context, ResourceUtils.getString(R.string.chip_no_enough), "", ResourceUtils.getString(R.string.go_to_exchange),
                    ResourceUtils.getString(R.string.mission_get), ResourceUtils.getString(R.string.cancel),
                    {
                        baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                        val util = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                        // If no IProviderWebView provider is found, startFragment gets null.
                        baseView.startFragment(util?.getDefaultWebViewIntent(util.getWebUrl("/footseen/Nesting/dew/exchangeDew.html"), true))
                    },
                    {
                        baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startTaskFragment(baseView)
                    },
                    {
                        baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH)
                    }
                    , ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue))

            baseView.showDialog(dialog, DialogID.DEW_EXCHANGE_NOT_ENOUGH)
        }

    }

    /**
     * Messages with a positive time come first, newest first, and messages whose time is zero or
     * less go last. Times 0, 5 and 9 end up ordered 9, 5, 0.
     */
    fun setCachedMomentMessage(messageLit: List<MomentMessageBean>) {
        cacheList.addAll(messageLit)
        // Messages without a time go last, the rest newest first
        cacheList.sortWith(kotlin.Comparator { o1, o2 ->
            val newTime = o1?.msgTime!!
            val oldTime = o2?.msgTime!!

            when {
                newTime <= 0 && oldTime > 0 -> {
                    1
                }
                newTime > 0 && oldTime <= 0 -> {
                    -1
                }
                else -> {
                    oldTime.compareTo(newTime)
                }
            }
        })
    }
}
