/*
 * Web view screen that keeps the unread count at zero for conversation "1000" of type 21 while it
 * is open. The count is cleared once when the view is created and again for each matching
 * SingleMsgEvent. Events are received from view creation until onDestroy.
 */
package com.live.naicha.ui.biz.chat.fragment

import android.os.Bundle
import android.view.View
import com.ixtevo.webview.fragment.WebViewFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.naicha.db.manager.RecentManger
import com.live.naicha.entity.eventbus.SingleMsgEvent

class WebKFFragment: WebViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RecentManger.clearUnread(21,"1000")
        registerEventBus()
    }

    @Subscribe
    fun onEvent(event: SingleMsgEvent) {
        val message = event.message
        // Only messages sent by this user or by uid "1000" clear the count; messages from any
        // other sender are ignored.
        if (message.isFromMe || message.fromUid == "1000"){
            RecentManger.clearUnread(21,"1000")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }
}
