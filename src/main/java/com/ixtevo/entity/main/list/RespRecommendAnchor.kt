package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 推荐主播的房间列表
 */
data class RespRecommendAnchor(
    @SerializedName("recommendList") var rooms: List<Room> = arrayListOf()
) : BaseBean()
