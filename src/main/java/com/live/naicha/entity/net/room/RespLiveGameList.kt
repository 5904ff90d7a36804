package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 游戏列表
 */
data class RespLiveGameList(
    @SerializedName("gameList")
    var gameList: List<Game> = listOf()
) : BaseBean()
