/*
 * A BaseBean response whose retractData stays null when the key is absent.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

class SyncRoomData(
    @SerializedName("retractData")
    val retractData: RetractData?=null
):BaseBean()
