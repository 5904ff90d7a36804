/*
 * One room entry with its live switch; every field has a default value.
 */
package com.ixtevo.entity.appnotification

data class PushUser(
    var liveSwitch: Int = 0,
    var roomId : Int = 0,
    var roomName : String = "",
    var roomFace: String = ""
)
