/*
 * Mutable integer notification settings for one uid, all defaulting to zero so the class can be
 * built with no arguments.
 */
package com.ixtevo.entity.appnotification

data class Info(
    var activity: Int = 0,
    var intimatePrivateMsgSwitch: Int = 0,
    var live: Int = 0,
    var otherPrivateMsgSwitch: Int = 0,
    var share: Int = 0,
    var sysPushSwitch: Int = 0,
    var uid: Int = 0
)
