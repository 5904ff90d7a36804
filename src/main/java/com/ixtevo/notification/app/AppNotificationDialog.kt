/*
 * A full-screen dialog with four notification toggles: live (type 1), moments (4), activities (5)
 * and messages (6), each held in a MutableLiveData<Boolean> that the layout observes. onCreate
 * loads the server's push config into these values. A toggle click only flips the local value.
 * openAppNotification sends all four values as one JSON batch, then dismisses and opens the system
 * notification settings without waiting for the reply.
 */
package com.ixtevo.notification.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.appnotification.RespPushConfig
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.notification.R
import com.ixtevo.notification.databinding.DialogAppNotificationBinding
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ToastUtils

class AppNotificationDialog(
    val baseView: BaseView
) : BaseFireflyDialog(baseView.context, R.style.transparent_dialog_dark) {
    /**
     * This is assigned in setContentView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAppNotificationBinding

    override fun setContentView() {
        super.setContentView()
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_notification, null, false)
        setContentView(binding.root)
        // The LiveData toggles need the BaseView as LifecycleOwner to drive the layout.
        binding.lifecycleOwner = baseView
        // The layout reads the toggles and the click listeners below through this variable, and
        // the lifecycle owner set just above lets LiveData changes reach the views.
        binding.dialog = this
        setCancelable(true)
    }

    /**
     * 消息-通知总开关
     */
    val messageNotification = MutableLiveData(false)
    /**
     * 活动-通知总开关
     */
    val activitiesNotification = MutableLiveData(false)
    /**
     * 直播-通知总开关
     */
    val liveNotification = MutableLiveData(false)
    /**
     * 帖子-通知总开关
     */
    val momentsNotification = MutableLiveData(false)

    /**
     * The `!!` holds because each toggle starts as false and is only ever posted Booleans. For
     * example, if activities is false, this calls setPushSetting(5, true).
     */
    val activitiesNotificationClick = View.OnClickListener {
        setPushSetting(5, !(activitiesNotification.value!!))
    }

    val messageNotificationClick = View.OnClickListener {
        setPushSetting(6, !(messageNotification.value!!))
    }

    val liveNotificationClick = View.OnClickListener {
        setPushSetting(1, !(liveNotification.value!!))
    }

    val momentsNotificationClick = View.OnClickListener {
        setPushSetting(4, !(momentsNotification.value!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the toggles from the server. A field counts as on only when it equals 1, and any
        // other value turns the toggle off.
        AppNotificationHttpUtils.requestPushConfig().subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespPushConfig>() {
            override fun onSuccess(bean: RespPushConfig) {
                if (bean.httpRequestSuccess()) {
                    liveNotification.postValue(bean.info.live == 1)
                    // Messages count as on if either private-message switch is 1, so intimate 0
                    // with other 1 gives true.
                    messageNotification.postValue(bean.info.intimatePrivateMsgSwitch == 1 || bean.info.otherPrivateMsgSwitch == 1)
                    activitiesNotification.postValue(bean.info.activity == 1)
                    momentsNotification.postValue(bean.info.share == 1)
                } else {
                    bean.toastDetail(context)
                }
            }
        })
    }

    /**
     * @param type 设置类型：直播 1，帖子 4，活动 5，消息 6
     * @param enablePush 是否可推送
     */
    private fun setPushSetting(type: Int, enablePush: Boolean) {
        // This only updates local state and sends no request. Unknown type codes are ignored.
        when (type) {
            1 -> liveNotification.postValue(enablePush)
            4 -> momentsNotification.postValue(enablePush)
            5 -> activitiesNotification.postValue(enablePush)
            6 -> messageNotification.postValue(enablePush)
            else -> {
            }
        }
    }

    fun openAppNotification() {
        // Serialises a list in the order live, message, activities, moments. For example, live on
        // and the rest off gives type 1 with value 1, then types 6, 5 and 4 with value 0.
        val jsonParam = JsonUtils.formatToJson(arrayListOf(
                buildParam(1, liveNotification.value!!),
                buildParam(6, messageNotification.value!!),
                buildParam(5, activitiesNotification.value!!),
                buildParam(4, momentsNotification.value!!)
        ))
        // Both the type and isEnablePush parameters are null because every setting travels in
        // bathchJson.
        AppNotificationHttpUtils.requestSetPush(type = null, isEnablePush = null, bathchJson = jsonParam).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(R.string.net_error)
            }
        })
        // Dismissal and navigation happen right after the request is subscribed, so any error
        // toast appears after the dialog has closed.
        dismiss()
        AppNotificationHelper.goPhoneNotificationSettings(context)
    }

    /**
     * Encodes a toggle as a map of type code and 1 or 0, the same encoding the config response
     * uses.
     */
    private fun buildParam(type: Int, value: Boolean): HashMap<String, Int> {
        return HashMap<String, Int>().apply {
            put("type", type)
            put("value", if (value) 1 else 0)
        }
    }

    override fun fullScreenDialog(): Boolean {
        return true
    }
}
