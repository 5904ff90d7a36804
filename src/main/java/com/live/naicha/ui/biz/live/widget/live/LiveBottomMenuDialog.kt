/*
 * Supplies the live room's bottom menu entries. Each BottomListItem is tagged with one of the
 * companion string constants, so an itemClick handler can tell from item.any which entry was
 * tapped.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import com.live.naicha.R
import com.ixnetor.common.util.ResourceUtils

class LiveBottomMenuDialog(context: Context, private val isAnchor: Boolean, private val privateChatUnread: Boolean, private val hasTaskUnread: Boolean) : BaseLiveBottomListMenuDialog(context) {

    override fun getItems(): List<BottomListItem> {
        // The order is task, screenshot, live chat only when isAnchor is set, then exchange; an
        // anchor sees four entries and everyone else sees three.
        val list = ArrayList<BottomListItem>()
        // Only this entry carries an unread flag.
        list.add(BottomListItem(R.drawable.selector_menu_task, ResourceUtils.getString(R.string.room_task), TASK, hasTaskUnread))
        list.add(BottomListItem(R.drawable.selector_room_screen_shot, ResourceUtils.getString(R.string.room_capture), SCREEN_SHOT))
        if (isAnchor) {
            list.add(BottomListItem(R.drawable.selector_room_anchor_all_chat_btn, ResourceUtils.getString(R.string.live_chat), LIVE_CHAT))
        }
        list.add(BottomListItem(R.drawable.selecotr_room_exchange, ResourceUtils.getString(R.string.兑换), EXCHANGE_DEW))
        return list
    }

    companion object {

        const val TASK = "TASK"
        const val SCREEN_SHOT = "SCREEN_SHOT"
        const val LIVE_CHAT = "LIVE_CHAT"
        const val PRIVATE_CHAT = "PRIVATE_CHAT"
        const val EXCHANGE_DEW = "EXCHANGE_DEW"
    }
}
