/*
 * Describes the live-start icon: where its image loads from, where a tap leads, and whether it
 * shows (1) or not (0).
 */
package com.ixtevo.entity.live

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespStartLiveConfig(
    @SerializedName("iconClickUrl") val iconClickUrl: String = "",//	string	icon点击跳转URL
    @SerializedName("iconShowUrl") val iconShowUrl: String = "",//    string	icon显示URL
    @SerializedName("toDisplay") var toDisplay: Int = 0,//int	icon显示,0:不显示,1:显示
) : BaseBean()
