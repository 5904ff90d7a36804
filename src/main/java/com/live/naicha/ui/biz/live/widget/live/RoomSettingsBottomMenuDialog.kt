/*
 * Builds the anchor's room-settings bottom menu from a list of items, each tagged with a key
 * constant in its any field. getItems decides which entries appear: the PK entry only outside
 * ticket live, and the turntable entry only when hasTurntableGame is true. createView inflates one
 * row per item and shows its name, icon and unread hint. It also shows a rotating indicator on the
 * PK row while matching, and on the turntable row while that game runs.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.ixtevo.ticket.live.helper.TicketLiveHelper
import com.live.naicha.R
import com.ixnetor.common.util.ResourceUtils

class RoomSettingsBottomMenuDialog(
    private val liveType: Int,
    private val isMatching: Boolean,
    private val isTurntableGameRunning: Boolean, //是否有转盘游戏正在进行
    private val hasTurntableGame: Boolean, //是否有转盘游戏
    context: Context
) : BaseLiveBottomListMenuDialog(context) {
    companion object {
        /**
         * These keys are stored in each item's any field; createView compares against PK and
         * TURNTABLE_GAME, and callers can use them to tell which entry was picked.
         */
        const val BEAUTY_FILTER = "BEAUTY_FILTER"
        const val PK = "PK"
        const val TICKET_ROOM = "TICKET_ROOM"
        const val ROOM_SETTINGS = "ROOM_SETTINGS"
        const val ANCHOR_SETTINGS = "ANCHOR_SETTINGS"
        const val TURNTABLE_GAME = "TURNTABLE_GAME"
        const val LIVE_TYPE = "LIVE_TYPE"
    }


    override fun getItems(): MutableList<BottomListItem> {
        // Order of entries: beauty filter, PK, ticket room, room settings, turntable, with PK and
        // turntable added only under their conditions.
        val list = mutableListOf<BottomListItem>()
        val beautyFilterName = ResourceUtils.getString(R.string.beauty_filter)
        list.add(BottomListItem(R.drawable.selector_room_beauty, beautyFilterName, BEAUTY_FILTER, false))
        if (TicketLiveHelper.isTicketLive().not()) {
            // The PK entry uses the PK constant itself as its display name instead of a string
            // resource.
            list.add(BottomListItem(R.drawable.selector_room_pk, PK, PK, false))
        }
        val ticketRoomName = ResourceUtils.getString(R.string.ticket_room)
        list.add(BottomListItem(R.drawable.change_to_ticket_live, ticketRoomName, TICKET_ROOM, false))
        val roomSettingsName = ResourceUtils.getString(R.string.fangjianshezhi)
        list.add(BottomListItem(R.drawable.selector_room_settings2, roomSettingsName, ROOM_SETTINGS, false))
        if (hasTurntableGame) {
            val turntableGameName = ResourceUtils.getString(R.string.turntable_game)
            list.add(BottomListItem(R.drawable.selecotr_room_turntable, turntableGameName, TURNTABLE_GAME, false))
        }
        return list;
    }

    override fun createView(item: BottomListItem): View {
        val view = layoutInflater.inflate(R.layout.item_anchor_menu, null, false)
        // The hint dot is shown only for items marked unread; every item built in getItems starts
        // with unread set to false.
        view.findViewById<View>(R.id.view_menu_hint).setVisibility(if (item.unread) View.VISIBLE else View.GONE)
        view.findViewById<TextView>(R.id.tv_name).setText(item.name)
        //正在匹配PK中,显示匹配动画
        if (isMatching && item.any == PK) {
            view.findViewById<ImageView>(R.id.iv_pk_matching).setVisibility(View.VISIBLE)
            view.findViewById<ImageView>(R.id.iv_pk_matching).setBackgroundResource(R.mipmap.pk_maching)
            val right = AnimationUtils.loadAnimation(context, R.anim.anim_pk_matching);
            right.setInterpolator(LinearInterpolator()); //匀速
            view.findViewById<ImageView>(R.id.iv_pk_matching).startAnimation(right);
        } else {
            view.findViewById<ImageView>(R.id.iv_pk_matching).setVisibility(View.GONE)
        }
        //正在转盘游戏正在进行
        if (isTurntableGameRunning && item.any == TURNTABLE_GAME) {
            view.findViewById<ImageView>(R.id.iv_pk_matching).setVisibility(View.VISIBLE)
            view.findViewById<ImageView>(R.id.iv_pk_matching).setBackgroundResource(R.mipmap.pk_maching)
            val right = AnimationUtils.loadAnimation(context, R.anim.anim_pk_matching);
            right.setInterpolator(LinearInterpolator()); //匀速
            view.findViewById<ImageView>(R.id.iv_pk_matching).startAnimation(right);
        }
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.resIcon)
        return view
    }
}
