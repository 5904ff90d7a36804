/*
 * A started Android service whose only work is to initialize SingleChatUtils with the application
 * context each time it is started. onBind returns null, so binding to it gives no interface.
 */
package com.live.naicha.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils
import com.ixnetor.common.base.BaseApplication

class HuanxinPushService :Service(){
    val ACTION_INIT_HUANXIN_RECEIVE_MESSAGE = "com.live.peach.service.RECEIVE_MESSAGE"

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startInitService()
        // Every start request repeats the init call, and the return value is the default from
        // Service.onStartCommand.
        return super.onStartCommand(intent, flags, startId)
    }

    fun startInitService() {
        SingleChatUtils.instance().init(BaseApplication.getAppContext())
    }
}
