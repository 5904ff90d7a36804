/*
 * Inflates a game menu layout and binds this view to it, so the layout can read respLiveGameList
 * and call getViewBinder. Each bound item receives this view and its Game. gameItemClick forwards
 * a Game to the liveGameItemClick lambda passed in by the creator.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.ixtevo.ext.inflaterBindingView
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.R
import com.live.naicha.databinding.ViewLiveGameMenuBinding
import com.live.naicha.entity.net.room.Game
import com.live.naicha.entity.net.room.RespLiveGameList
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter

/**
 * Description:游戏菜单
 */

class LiveGameMenuView(context: Context,
                       val respLiveGameList: RespLiveGameList,
                       val liveGameItemClick: (Game) -> Unit)
    : FrameLayout(context) {

    fun gameItemClick(game: Game) {
        liveGameItemClick.invoke(game)
    }

    init {
        val bind: ViewLiveGameMenuBinding = inflaterBindingView(R.layout.view_live_game_menu) as ViewLiveGameMenuBinding
        bind.view = this
    }

    fun getViewBinder(): RecyclerViewBindingAdapter.ViewBinder {
        return object : RecyclerViewBindingAdapter.ViewBinder {
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                // generated data-binding variable ids of the item layout
                binding.setVariable(123, this@LiveGameMenuView)
                // The game is looked up in gameList by position rather than taken from item, so
                // the adapter's positions must match that list's indices.
                binding.setVariable(10, respLiveGameList.gameList[position])
                // Each item is a quarter of the screen width after integer division; on a 1080 px
                // screen that is 270 px.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context) / 4
            }
        }
    }


}
