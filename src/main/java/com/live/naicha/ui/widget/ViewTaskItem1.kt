/*
 * Builds one row of a task list from a TaskBean. It fills in the title, reward and description,
 * then sets the action button's look and enabled state from the task's countdown and state fields.
 * A tap on the button does one of two things: at state 2 it claims the reward over the network;
 * otherwise it routes the task's jumpurl to a screen, dialog, room panel or app store. Which
 * routes exist depends on whether the host BaseView is a live-room view. Network results arrive
 * through HttpRxCallbackSubscriber callbacks, which repaint the button, show dialogs or call
 * refreshCallBack so the owner can reload the list. The row also acts as the bind listener for the
 * invite-code dialog it opens.
 */
package com.live.naicha.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.SystemTool
import com.ixtevo.webview.fragment.WebViewFragment
import com.ixtevo.webview.helper.WebUrlHelper
import com.live.naicha.R
import com.live.naicha.analytics.FALogEvenHelper
import com.live.naicha.entity.eventbus.InviteCodeGoneEvent
import com.live.naicha.entity.net.TaskAwardBean
import com.live.naicha.entity.net.TopOneBean
import com.live.naicha.helper.GoWebHelper
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.naicha.ui.biz.settings.fragment.PhoneNumberBindFragment
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2
import com.live.naicha.ui.biz.startlive.createlive.StartStreamFragment
import com.live.naicha.ui.widget.dialog.DailySignDialog
import com.live.naicha.ui.widget.dialog.ThirdRegisterSetInviterDialog
import com.live.naicha.ui.widget.dialog.ThirdRegisterSetInviterSucDialog
import com.live.naicha.util.BusinessHelper
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.task.TaskBean
import com.ixnetor.common.helper.TaskHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ViewUtils
import kotlinx.android.synthetic.main.item_recycle_room_task.view.*

class ViewTaskItem1(
    val baseView: BaseView,
    taskBean: TaskBean?,
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet), IProviderApp.BindSucListener {
    // Set by the owner of the row. It is invoked after a successful reward claim and after a
    // successful app-store review report. While it is null, those successes repaint nothing and
    // reload nothing.
    var refreshCallBack: (() -> Unit)? = null

    init {
        // The layout must be inflated before anything else, because the synthetic references below
        // (tv_task_title, tv_complete_task and so on) resolve to children of this layout. With a
        // null taskBean the row stays as inflated and gets no click listener.
        LayoutInflater.from(context).inflate(R.layout.item_recycle_room_task, this, true)

        if (taskBean != null) {
            // The progress suffix is added only when fulfill exceeds 1. For example, succnum 2
            // with fulfill 5 gives taskName + "(2/5)"; a fulfill of 1 or less shows the bare name.
            tv_task_title.text =
                if (taskBean.fulfill > 1) taskBean.taskName + "(" + taskBean.succnum + "/" + taskBean.fulfill + ")" else taskBean.taskName

            // The award is shown as its raw number. The "+" label and the amount are made visible
            // here so that the else branch of the currency switch can hide them again.
            tv_task_add_dew.text = taskBean.award.toString()

            tv_add.visibility = View.VISIBLE
            tv_task_add_dew.visibility = View.VISIBLE

            tv_add.text = "+"


            tv_task_desc.text = taskBean.taskDescription
            // The currency code picks the icon, and the color for both the plus sign and the
            // amount. Codes 5 and 6 share a color but use different icons. Any code outside 3 to 7
            // hides the reward entirely.
            when (taskBean.currency) {
                3 -> {
                    ViewUtils.setDrawableLeft(
                        tv_task_add_dew,
                        ResourceUtils.getDrawable(R.mipmap.icon_gem_51)
                    )
                    tv_task_add_dew.setTextColor(ResourceUtils.getColor(R.color.task_diamand_color))
                    tv_add.setTextColor(ResourceUtils.getColor(R.color.task_diamand_color))
                }
                4 -> {
                    ViewUtils.setDrawableLeft(
                        tv_task_add_dew,
                        ResourceUtils.getDrawable(R.mipmap.icon_task_yinghuo)
                    )
                    tv_task_add_dew.setTextColor(ResourceUtils.getColor(R.color.task_yinghuo_color))
                    tv_add.setTextColor(ResourceUtils.getColor(R.color.task_yinghuo_color))
                }
                5 -> {
                    ViewUtils.setDrawableLeft(
                        tv_task_add_dew,
                        ResourceUtils.getDrawable(R.mipmap.icon_room_task_dew)
                    )
                    tv_task_add_dew.setTextColor(ResourceUtils.getColor(R.color.task_chip_color))
                    tv_add.setTextColor(ResourceUtils.getColor(R.color.task_chip_color))
                }
                6 -> {
                    ViewUtils.setDrawableLeft(
                        tv_task_add_dew,
                        ResourceUtils.getDrawable(R.mipmap.icon_task_blue_bottle)
                    )
                    tv_task_add_dew.setTextColor(ResourceUtils.getColor(R.color.task_chip_color))
                    tv_add.setTextColor(ResourceUtils.getColor(R.color.task_chip_color))
                }
                7 -> {
                    ViewUtils.setDrawableLeft(
                        tv_task_add_dew,
                        ResourceUtils.getDrawable(R.mipmap.icon_task_pink_bottle)
                    )
                    tv_task_add_dew.setTextColor(ResourceUtils.getColor(R.color.task_pink_bottle_color))
                    tv_add.setTextColor(ResourceUtils.getColor(R.color.task_pink_bottle_color))
                }
                else -> {
                    tv_add.visibility = View.GONE
                    tv_task_add_dew.visibility = View.GONE
                }
            }
            // A positive countDownTime makes the task timer-gated. In this branch the state switch
            // further down is skipped, so states 0, 1 and 3 all render as the disabled countdown,
            // and only state 2 is shown as claimable.
            if (taskBean.countDownTime > 0) {
                if (taskBean.state != 2) {
                    tv_complete_task.setBackgroundResource(R.drawable.shape_round_black_disable)
                    tv_complete_task.isEnabled = false

                    // setTimes receives milliseconds, so a countDownTime of 30 becomes 30000.
                    // startTime is passed through unchanged; how it offsets the remaining time is
                    // decided inside StrategyCountDownTextView.
                    tv_complete_task.setTimes(
                        taskBean.countDownTime * 1000,
                        taskBean.startTime
                    )

                    tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
                    tv_complete_task.setCountDownEventListener(object :
                        StrategyCountDownTextView.CountDownEventListener {
                        // Each tick replaces the button text with the formatted remaining time
                        // supplied by the countdown view.
                        override fun onTikTok(timeStr: String) {
                            tv_complete_task.text = timeStr
                        }

                        // When the timer ends, the bean itself is changed to state 2.
                        // goToCompleteTask reads item.state, so the next tap on this row is
                        // treated as a claim.
                        override fun onCountEnd() {
                            tv_complete_task.text = ResourceUtils.getString(R.string.click_get)
                            tv_complete_task.setBackgroundResource(R.drawable.selector_solid_blue_gradient_style)
                            taskBean.state = 2
                            tv_complete_task.isEnabled = true
                        }
                    })
                } else {
                    // A timer task that is already at state 2 starts no countdown and is shown as
                    // claimable straight away.
                    tv_complete_task.setBackgroundResource(R.drawable.selector_solid_blue_gradient_style)
                    tv_complete_task.text = ResourceUtils.getString(R.string.click_get)
                    tv_complete_task.isEnabled = true
                    tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.white))

                }
            } else {
                // Without a timer the button starts enabled and visible. The states below then
                // disable it (1, 3) or hide it (any unknown state).
                tv_complete_task.isEnabled = true
                tv_complete_task.visibility = VISIBLE

                when (taskBean.state) {
                    0 -> { // 未完成
                        tv_complete_task.setBackgroundResource(R.drawable.selector_task_no_complete_style)
                        tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
                        // taskType 4 only changes the label to "browse details". The click still
                        // goes through the same jumpurl routing as any other unfinished task.
                        if (taskBean.taskType == 4)
                            tv_complete_task.text = ResourceUtils.getString(R.string.browse_details)
                        else
                            tv_complete_task.text = ResourceUtils.getString(R.string.go_to_complete)
                    }
                    1 -> { //任务进行中
                        tv_complete_task.isEnabled = false
                        tv_complete_task.setBackgroundResource(R.color.transparent)
                        tv_complete_task.text = ResourceUtils.getString(R.string.task_ongoing)
                        tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
                    }
                    2 -> { //任务完成
                        tv_complete_task.setBackgroundResource(R.drawable.selector_solid_blue_gradient_style)
                        tv_complete_task.text = ResourceUtils.getString(R.string.click_get)
                        tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.white))
                    }
                    3 -> { //已领取
                        tv_complete_task.setBackgroundResource(R.drawable.shape_round_black_disable)
                        tv_complete_task.isEnabled = false
                        tv_complete_task.text = ResourceUtils.getString(R.string.has_award)
                        tv_complete_task.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
                    }
                    else -> {  //其他状态不显示按钮
                        tv_complete_task.visibility = View.GONE
                    }
                }
            }
            // The listener is attached for every non-null bean, including disabled ones. A
            // disabled view does not perform clicks, so taps reach goToCompleteTask only while the
            // button is enabled and visible.
            tv_complete_task.setOnClickListener { goToCompleteTask(taskBean) }
        }
    }

    // State 2 sends a claim request; every other state dispatches on jumpurl. A live-room host
    // handles room routes in place, while other hosts open fragments, dialogs or request a room to
    // enter. A jumpurl that matches no branch does nothing.
    private fun goToCompleteTask(item: TaskBean) {
        if (item.state == 2) { //领奖
            receiveAward(item.tid)
        } else {
            // The is-check smart-casts baseView, so the live-view calls cancelDialog,
            // showKeyFromRoomTask and openGiftPanel are available throughout this branch. Each
            // room route closes ROOM_TASK_DIALOG before opening its target.
            if (baseView is BaseLiveContract.BaseLiveView) { //需要将该任务的相关处理放到房播端去
                when (item.jumpurl) {
                    "ixnetor://_room_chat_panel" -> {
                        baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                        baseView.showKeyFromRoomTask()
                    }
                    "ixnetor://_room_chip" -> {
                        baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                        // The chip route passes 1 to openGiftPanel; the gift-panel route below
                        // passes 0.
                        baseView.openGiftPanel(1)
                    }
                    "ixnetor://_room_gift_panel" -> {
                        baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                        baseView.openGiftPanel(0)
                    }
                    "ixnetor://_invite_h5_share" -> {
                        baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                        // The share page path is resolved to a full URL by WebUrlHelper and opened
                        // through GoWebHelper with true as the third argument.
                        GoWebHelper.getInstance().goWebDefault(
                            baseView,
                            WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html"),
                            true
                        )
                    }
                    "ixnetor://_app_store_review" -> {
                        // The review report is asynchronous, so the store opens without waiting
                        // for the report's result. If the report succeeds, refreshCallBack reloads
                        // the list.
                        reviewAppStore()
                        goAppMarket()//谷歌应用商店评价引导拉起应用市场
                    }
                    "ixnetor://_room_recharge" -> when (item.currency) {
                        3 -> { //进入兑换页面
                            val intent = FragmentIntent(WebViewFragment::class.java)
                            intent.putString(
                                "extra_url",
                                WebUrlHelper.getInstance().getUrl(
                                    "/footseen/Nesting/dew/exchangeDew.html"
                                )
                            )
                            intent.putBoolean("extra_need_auth", true)
                            baseView.startFragment(intent)
                            TalkingDataHelper.getINSTANCE().onEvent(
                                context,
                                "room_gift_dew_dewexchange"
                            )
                        }
                        5 -> { //进入充值页面
                            TalkingDataHelper.getINSTANCE().onEvent(
                                context,
                                "room_gift_recharge"
                            )
                            // The native BuyGemStoneFragment is used only when isGooglePlay is
                            // true and webGoogle is false. Every other build combination gets the
                            // web pay page.
                            if (BuildConfigUtils.isGooglePlay() && !BuildConfigUtils.webGoogle()) { //如果是谷歌版本的话
                                baseView.startFragment(FragmentIntent(BuyGemStoneFragment::class.java))
                            } else {
                                val intent = FragmentIntent(WebViewFragment::class.java)
                                intent.putString(
                                    "extra_url",
                                    WebUrlHelper.getInstance().getUrl(
                                        "/footseen/phonepay/applepay.html"
                                    )
                                )
                                intent.putBoolean("extra_need_auth", true)
                                baseView.startFragment(intent)
                            }
                        }
                    }
                    "ixnetor://_room_share_panel" -> {
                    }
                }
            } else {
                // Hosts that are not live-room views have no room panels, so room tasks here go
                // through jumpToTopOne, which requests a room and enters it.
                when (item.jumpurl) {
                    "ixnetor://_invite_h5_share" -> {
                        GoWebHelper.getInstance().goWebDefault(
                            baseView,
                            WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html"),
                            true
                        )
                    }
                    "ixnetor://_app_store_review" -> {
                        reviewAppStore()
                        goAppMarket()//谷歌应用商店评价引导拉起应用市场
                    }
                    "ixnetor://_bind_invitecode" -> { //填写邀请码
                        // The row registers itself as the BindSucListener, so bindSuc below runs
                        // once the invite code has been bound.
                        val dialog = ThirdRegisterSetInviterDialog.newInstance(baseView)
                        dialog.setBindSucListener(this)
                        baseView.showDialog(
                            dialog,
                            DialogID.THIRD_REGISTER_INVITE_DIALOG
                        )
                    }
                    "ixnetor://_bind_phone" -> {//关联手机号
                        baseView.startFragment(PhoneNumberBindFragment::class.java)
                    }
                    "ixnetor://_room_chat", "ixnetor://_room_chip", "ixnetor://_room_gift_panel",
                    "ixnetor://_room_share"
                    -> {
                        // The jumpurl's index in TaskHelper.TaskJump is forwarded as the task
                        // argument of goNormalRoom. The "_app_share" branch below does exactly the
                        // same.
                        jumpToTopOne(item.tid, getJumpTaskPosition(item.jumpurl))
                    }
                    "ixnetor://_app_share" -> {
                        jumpToTopOne(item.tid, getJumpTaskPosition(item.jumpurl))
                    }
                    "ixnetor://_room_recharge" -> {
                        // The top-up event is logged with source "others" and the current uid
                        // before the currency check. It is therefore recorded even when the
                        // currency is neither 3 nor 5 and no page opens.
                        FALogEvenHelper.logTopuppageEvent(
                            context,
                            "others",
                            AccountInfoUtils.getCurrentUid()
                        )
                        when (item.currency) {
                            3 -> { //进入兑换页面
                                val intent = FragmentIntent(WebViewFragment::class.java)
                                intent.putString(
                                    "extra_url",
                                    WebUrlHelper.getInstance().getUrl(
                                        "/footseen/Nesting/dew/exchangeDew.html"
                                    )
                                )
                                intent.putBoolean("extra_need_auth", true)
                                baseView.startFragment(intent)
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    context,
                                    "room_gift_dew_dewexchange"
                                )
                            }
                            5 -> { //进入充值页面
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    context,
                                    "room_gift_recharge"
                                )
                                if (BuildConfigUtils.isGooglePlay() && !BuildConfigUtils.webGoogle()) { //如果是谷歌版本的话
                                    baseView.startFragment(FragmentIntent(BuyGemStoneFragment::class.java))
                                } else {
                                    val intent = FragmentIntent(WebViewFragment::class.java)
                                    intent.putString(
                                        "extra_url",
                                        WebUrlHelper.getInstance().getUrl(
                                            "/footseen/phonepay/applepay.html"
                                        )
                                    )
                                    intent.putBoolean("extra_need_auth", true)
                                    baseView.startFragment(intent)
                                }
                            }
                        }
                    }
                    "ixnetor://_account_set" -> {
                        baseView.startFragment(SettingsFragment2::class.java)
                    }
                    "ixnetor://_live_started" -> {
                        StartStreamFragment.startNormalStreaming(baseView)
                    }
                    "ixnetor://_jump_url" -> {
                        val intent = FragmentIntent(WebViewFragment::class.java)
                        // Unlike the other web routes, this one opens the task's own url field
                        // rather than a fixed path.
                        intent.putString("extra_url", item.url)
                        intent.putBoolean("extra_need_auth", true)
                        baseView.startFragment(intent)
                    }
                }
            }
        }
    }

    //上报应用商店评价任务
    private fun reviewAppStore() {
        // The response body is ignored; only onSuccess triggers a refresh. Failures fall back to
        // whatever the base subscriber does.
        HttpUtils.reviewAppStore()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean?>() {
                override fun onSuccess(bean: BaseBean?) {
                    refreshCallBack?.invoke()
                }
            })
    }

    //领取任务奖励
    private fun receiveAward(tid: Long) {
        // A business success shows DailySignDialog with the award bean and mode 2, then refreshes.
        // Known error codes repaint the button to the state the server reports, without changing
        // the bean's state. Any other code shows the bean's own message through toastDetail.
        HttpUtils.receiveTask(tid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TaskAwardBean>() {
                override fun onSuccess(bean: TaskAwardBean) {
                    // httpRequestSuccess separates a business success from a response that arrived
                    // but carries an error code; the code is then handled by the when below.
                    if (bean.httpRequestSuccess()) { //领取成功弹出领取奖励弹窗，执行下一次上报刷新
                        DailySignDialog.newInstance(baseView, null, bean, 2)
                            .showDialog(baseView)
                        refreshCallBack?.invoke()
                    } else {
                        when (bean.code) {
                            -60002 -> { //可领取
                                tv_complete_task.setBackgroundResource(
                                    R.drawable.selector_solid_blue_gradient_style
                                )
                                tv_complete_task.text =
                                    ResourceUtils.getString(R.string.click_get)
                                tv_complete_task.setTextColor(
                                    ResourceUtils.getColor(
                                        R.color.white
                                    )
                                )
                            }
                            -60003 -> { //去完成
                                tv_complete_task.setBackgroundResource(
                                    R.drawable.selector_line_blue_gradient_style
                                )
                                tv_complete_task.text =
                                    ResourceUtils.getString(R.string.go_to_complete)
                                tv_complete_task.setTextColor(
                                    ResourceUtils.getColor(
                                        R.color.footseen_pink4
                                    )
                                )
                            }
                            -60004 -> { //已领取
                                // -60004 also disables the button, so no further claim taps are
                                // delivered.
                                tv_complete_task.setBackgroundResource(R.drawable.shape_round_black_disable)
                                tv_complete_task.isEnabled = false
                                tv_complete_task.text =
                                    ResourceUtils.getString(R.string.has_award)
                                tv_complete_task.setTextColor(
                                    ResourceUtils.getColor(
                                        R.color.gray19_color
                                    )
                                )
                            }
                            else -> {
                                bean.toastDetail(context)
                            }
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    // This runs for any throwable raised by the request. The default handling runs
                    // first, then the no-network toast is always shown, whatever the actual cause.
                    super.onFailed(e)
                    //提示用户没有网络
                    YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected))
                }
            })
    }

    //跳转类型在任务跳转列表中的位置
    private fun getJumpTaskPosition(jumpUrl: String): Int {
        // indexOf returns -1 when jumpUrl is not in TaskHelper.TaskJump, and that -1 is passed on
        // unchanged.
        return TaskHelper.TaskJump.indexOf(jumpUrl)
    }

    //请求任务对应的房间并跳转
    private fun jumpToTopOne(tid: Long, task: Int) {
        // The room is entered only if the response is a business success and roomid is non-zero;
        // otherwise nothing happens and no message is shown. roomid is a Long narrowed with toInt,
        // which keeps only the low 32 bits.
        HttpUtils.requestTopOneRoom(tid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TopOneBean>() {
                override fun onSuccess(bean: TopOneBean) {
                    if (bean.httpRequestSuccess() && bean.roomid != 0L) {
                        BusinessHelper.getInstance().goNormalRoom(
                            baseView,
                            RoomEntity.Builder().roomId(bean.roomid.toInt()).build(),
                            null,
                            null,
                            null,
                            0,
                            false,
                            task,
                            false,
                            null
                        )
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    //提示用户没有网络
                    YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected))
                }
            })
    }

    /**
     * 绑定邀请码弹窗回调
     */
    override fun bindSuc(agentName: String?, agentId: String?) {  //绑定邀请码回调外部刷新整个页面
        // Null agent name or id become empty strings before the success dialog is shown. The cast
        // means the host must be a TaskFragment for the reload to run. The event is posted after
        // the reload.
        showInviteCodeBindSucDialog(agentName ?: "", agentId ?: "")
        (baseView as TaskFragment).refreshData()
        //邀请码绑定成功后，邀请码身份隐藏
        EventBus.get().post(InviteCodeGoneEvent())
    }

    //显示设置邀请码成功弹窗
    private fun showInviteCodeBindSucDialog(agentName: String, agentID: String) {
        val dialog =
            ThirdRegisterSetInviterSucDialog.newInstance(baseView, agentName, agentID)
        // Centering, the custom animation and non-cancelable mode are applied only when
        // newInstance returned a dialog. The window is assumed to be present at this point.
        if (dialog != null) {
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.window!!.setWindowAnimations(R.style.style_invite_suc_dialog);
            dialog.setCancelable(false)
        }
        baseView.showDialog(
            dialog,
            DialogID.THIRD_REGISTER_INVITE_SUC_DIALOG
        )
    }

    // The listener's dismiss callback needs no handling in this row, so it is left empty.
    override fun dismissView() {
    }

    private fun goAppMarket() {
        // Any exception from toGooglePlay, for example when no activity can handle the view
        // intent, shows the no-market toast and prints the stack trace, instead of propagating to
        // the click handler.
        try {
            toGooglePlay()
        } catch (exception: Exception) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market))
            exception.printStackTrace()
        }
    }

    private fun toGooglePlay() {
        // If the market package checked here is installed, a market details URI is opened in a new
        // task. Otherwise the web store page for this app's own package name is opened with a
        // plain view intent.
        if (SystemTool.isAppInstalled(
                context,
                "com.google.market"
            )
        ) { // 已安装应用市场
            val uri =
                Uri.parse("market://details?id=com.google.market")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(context.packageName)
            baseView.startActivity(intent)
        } else { // 未安装，跳转至web
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            baseView.startActivity(intent)
        }
    }
}
