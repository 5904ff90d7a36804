/*
 * Decides which popups the home page shows and when, and passes each one to the view through
 * showDialog with a DialogID key. A start-live tip is rate-limited by a JSON record kept in the
 * user's shared preferences. The post-dynamic chooser opens only after a server switch and a
 * post-permission request both allow it. The start-page response leads either to a delayed
 * open-screen dialog or to a daily sign dialog plus a sign-state report. Network subscriptions are
 * mostly added to manage, and app or room providers come from YzRouter or SingletonServiceHelper;
 * when a provider is null, its action is skipped.
 */
package com.ixtevo.main.homepage.presenter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixtevo.base.BaseBean
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity
import com.ixtevo.entity.main.RespStartPageBean
import com.ixtevo.entity.main.TipsTime
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.utils.CollectionsUtils
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DateUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import java.util.Objects

class MainPresenter2 : MainContract2.Presenter() {
    override fun onCreate(args: Bundle?, savedInstance: Bundle?, isTaskRoot: Boolean) {
        super.onCreate(args, savedInstance, isTaskRoot)
    }

    /**
     * Shows the tip only on the third call of a calendar day, and only while showNums is below 3.
     * First call: num=1. Second call: num=2. Third call: num==2, so the tip shows, showNums
     * becomes 1 and num becomes 3. Later calls only raise num. showNums is never reset when the
     * day changes, so the tip appears at most three times in total while the stored record lasts.
     */
    override fun checkShowTipsStartLive() {
        var iProviderApp = YzRouter.get(IProviderApp::class.java)
        // Only a non-null provider reporting false stops the check; a null provider lets it
        // continue.
        if (iProviderApp != null && !iProviderApp.newertipsIsRegister()) {
            return
        }

        val tipsJson = YzSharedPreferenceHelper.buildUserDefault(context)
            .getString(KEY_START_LIVE_TIPS)
        if (!TextUtils.isEmpty(tipsJson)) {
            val tipsTime = JsonUtils.getBean(TipsTime::class.java, tipsJson)
            // Any call on a different day than the stored time starts a fresh daily count at 1 and
            // keeps showNums.
            if (DateUtils.isToday(tipsTime.time)) {
                var num = tipsTime.num
                if (num >= 2) {
                    if (num == 2 && tipsTime.getShowNums() < 3) {
                        view.showTipsStartLive()
                        tipsTime.setShowNums(tipsTime.getShowNums() + 1)
                    }
                    tipsTime.setNum(num + 1)
                } else {
                    tipsTime.setNum(num + 1)
                }
            } else {
                tipsTime.setNum(1)
                tipsTime.setTime(System.currentTimeMillis())
            }
            // The updated record is written back on every call, so each call moves the counter
            // forward.
            YzSharedPreferenceHelper.buildUserDefault(context)
                .write(KEY_START_LIVE_TIPS, JsonUtils.formatToJson(tipsTime))
        } else {
            // The first call ever only creates the record with num=1 and shows nothing.
            val tipsTime = TipsTime()
            tipsTime.setTime(System.currentTimeMillis())
            tipsTime.setNum(1)
            YzSharedPreferenceHelper.buildUserDefault(context)
                .write(KEY_START_LIVE_TIPS, JsonUtils.formatToJson(tipsTime))
        }
    }

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
    }

    /**
     * 检查帖子（图文/视频）发布
     * 动态发布界面
     */
    override fun checkPostDynamic() {
        // Reads the moment switch; getting and fail are empty, so a failed read shows nothing.
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun getVerifyKey(): String? {
                return null
            }

            override fun isOldData(bean: RespMomentSwitch?): Boolean {
                return false
            }

            override fun getting() {
            }

            override fun success(bean: RespMomentSwitch?) {
                // Only a non-null bean with dynamicSendShowSwitch equal to 1 goes on to the server
                // permission check.
                if (null != bean && bean.dynamicSendShowSwitch == 1) {
                    // The subscription is added to manage together with the presenter's other
                    // requests.
                    manage.add(
                        model.checkMomentPost(4)
                            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                                override fun onSuccess(baseBean: BaseBean) {
                                    // A successful response opens the text/image/video chooser.
                                    if (baseBean.httpRequestSuccess()) {
                                        postDynamic()
                                    } else if (baseBean.code == -6012) {
                                        view.showDialog(
                                            CustomDialogUtils.showTitleContentTwoButtonDialog(false,
                                                context,
                                                "",
                                                ResourceUtils.getString(R.string.can_post_after_verify),
                                                ResourceUtils.getString(R.string.cancel),
                                                ResourceUtils.getString(R.string.to_verified),
                                                View.OnClickListener {
                                                    view.cancelDialog(DialogID.CALL_TO_VERIFY)
                                                },
                                                View.OnClickListener {
                                                    view.cancelDialog(DialogID.CALL_TO_VERIFY)
                                                    val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java);
                                                    if (iProviderApp != null) {
                                                        // Opens the verification screen only when the app
                                                        // provider is available.
                                                        iProviderApp.startRealVerifiedFirstFragment(view, "", 0)
                                                    }
                                                },
                                                ResourceUtils.getColor(R.color.dialog_back_ok),
                                                ResourceUtils.getColor(R.color.dialog_back_ok)
                                            ), DialogID.CALL_TO_VERIFY
                                        )
                                    } else if (baseBean.code == -6023) {
                                        ToastUtils.show(baseBean.msg)
                                    } else {
                                        ToastUtils.show(baseBean.msg)
                                    }
                                }
                            })
                    )

                }
            }

            override fun fail(error: String?) {
            }

        })
    }

    override fun getStartPageInfo() {
        manage.add(model.requestStartPage()
            .subscribeUiHttpRequest(object : RxCallbackSubscriber<RespStartPageBean>() {
                override fun onSuccess(bean: RespStartPageBean) {
                    if (bean.httpRequestSuccess()) {
                        // Type 1 leads only to the open-screen branch; any other type leads to the
                        // sign branch. A type-1 result without images shows nothing.
                        if (bean.getResult()!!.type == 1) {
                            if (bean.getResult()!!.openScreenData != null) {
                                if (!CollectionsUtils.isEmpty(bean.getResult()!!.openScreenData!!.imgs)) {
                                    // Shows the open-screen dialog after 1000 ms, and only if
                                    // context is still non-null when the delay ends.
                                    BaseApplication.commonHandler.postDelayed({
                                        ToastUtils.debugApp("show----")
                                        if (context == null) {
                                            return@postDelayed
                                        }
                                        view.showOpenScreenDialog(bean.getResult()!!.openScreenData!!)
                                    }, 1000)
                                }
                            }
                         } else if (bean.getResult()!!.signData != null) {
                        // Only signData with state 0 opens the daily dialog and then reports the
                        // sign state to the server.
                        if (bean.getResult()!!.signData != null && bean.getResult()!!.signData!!.getState() == 0) {
                            var iProviderApp: IProviderApp? = YzRouter.get(IProviderApp::class.java)
                            if (iProviderApp != null) {
                                iProviderApp.showDailyDialog(view, bean.getResult()!!.signData)
                            }
                            requestSignState()
                        }
                    }
                    }
                }

                // A failed start-page request is ignored.
                override fun onFailed(code: Int, msg: String) {}
            }))


    }


    /**
     * Resolved on first use by postDynamic and reused on later clicks.
     */
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * 上报签到状态
     */
    private fun requestSignState() {
        // The result of this report is ignored.
        model.requestSignState()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(baseBean: BaseBean?) {
                }
            })
    }

    /**
     * Preference key under which checkShowTipsStartLive keeps its TipsTime JSON.
     */
    private val KEY_START_LIVE_TIPS = "key_start_live_tips"

    /**
     * 动态发布界面
     */
    fun postDynamic() {
        // The order of these labels sets the click positions: 0, 1 and 2 start the post screen
        // with types 1, 2 and 3.
        val popMsg = arrayOf(ResourceUtils.getString(R.string.post_text),
            ResourceUtils.getString(R.string.post_image),
            ResourceUtils.getString(R.string.post_video))
        val listPopDialog = ListPopDialog(ResourceUtils.getString(R.string.cancel),
            Objects.requireNonNull(context),
            *popMsg)
        listPopDialog.setOnItemClick({ position ->
            view.cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
            when (position) {
                0 -> {
                    if (iProviderApp != null) {
                        iProviderApp!!.startPostDynamicFragment(view, 1)
                    }
                }
                1 -> {
                    if (iProviderApp != null) {
                        iProviderApp!!.startPostDynamicFragment(view, 2)
                    }
                }
                2 -> {
                    if (iProviderApp != null) {
                        iProviderApp!!.startPostDynamicFragment(view, 3)
                    }
                }
            }
        })
        // Shown under POST_DYNAMIC_DIALOG, the same ID the item click uses to close it.
        view.showDialog(listPopDialog, DialogID.POST_DYNAMIC_DIALOG)
    }

    /**
     * 重新开播提示弹框
     */
    fun showAgainLiveDialog(bean: SyncCommonInfoEntity) {
        var iProviderAppRoom: IProviderRoom? = YzRouter.get(IProviderRoom::class.java)

        var againLiveDialog =
            CustomDialogUtils.sureAndCancleCommonDialog(context,
                ResourceUtils.getString(R.string.again_live_tips),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm),
                {
                    // The first callback closes the dialog and asks the room provider to exit the
                    // room for this bean.
                    view.cancelDialog(DialogID.AGAIN_LIVE)
                    if (iProviderAppRoom != null) {
                        iProviderAppRoom.exitRoom(view, manage, bean)
                    }
                },
                {
                    view.cancelDialog(DialogID.AGAIN_LIVE)
                    // The second callback closes the dialog and resumes the live only when liveWay
                    // is 0; any other value just closes it.
                    if (bean.livedata.liveWay == 0) {
                        if (iProviderAppRoom != null) {
                            iProviderAppRoom.startLiveWithContinue(view, bean.livedata)
                        }
                    }
                }, -1)
        // The dialog cannot be dismissed with back or outside taps, so one of the two buttons must
        // be chosen.
        againLiveDialog.setCancelable(false)
        view.showDialog(againLiveDialog, DialogID.AGAIN_LIVE)
    }


}
