/*
 * Opens a room from a clicked list view, given its position and optional homepage label.
 */
package com.ixtevo.main.homepage.fragment

import android.view.View

import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room

interface IGoRoom {
    fun goRoom(
        view: View,
        room: Room,
        position: Int,
        bean: RespHomepageLabel?
    )
}
