/*
 * Handles push-SDK callbacks. Only pass-through data messages are acted on: each is parsed into a
 * GeTuiTransmitMessageBean and, while the app is in the background, handed to PushHelper to show a
 * local notification. The other callbacks only log or do nothing.
 */
package com.live.naicha.service

import android.content.Context
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.SystemTool
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean
import com.ixnetor.common.base.BaseApplication

class GeTuiIntentService : GTIntentService() {
    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {
        super.onReceiveMessageData(context, message)
        // A null message or payload skips parsing, the notification and the log line. The payload
        // bytes are decoded as UTF-8 by Kotlin's String(ByteArray).
        message?.payload?.apply {
            val bean = JsonUtils.getBean(GeTuiTransmitMessageBean::class.java, String(this))

            // In the foreground the parsed bean is dropped here, so no notification is shown and
            // only the log line below records the message.
            if(!SystemTool.isAppOnForeground(BaseApplication.getAppContext())){
                PushHelper.instance.pushCommand(bean)
            }

            LogUtils.i("GeTuiIntentService--->onReceiveMessageData:${String(this)} messageid=${message?.messageId}")
        }


    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i("GeTuiIntentService--->onNotificationMessageArrived:")
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i("GeTuiIntentService--->onNotificationMessageClicked:")
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {

    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {

    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        LogUtils.i("GeTuiIntentService--->onReceiveClientId:${clientId}")
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.i("GeTuiIntentService--->onReceiveOnlineState:")
    }
}
