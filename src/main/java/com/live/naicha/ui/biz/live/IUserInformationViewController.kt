/*
 * Defines what a user information card needs from its host: kick, mention and mute actions,
 * ownership and single-chat flags, a menu check and the base view.
 */
package com.live.naicha.ui.biz.live

import com.live.naicha.entity.net.room.RespUserInformationCard
import com.live.naicha.entity.net.room.User
import com.ixnetor.common.base.BaseView

interface IUserInformationViewController {
    fun kickUser(respUserInformationCard: RespUserInformationCard)

    fun atUser(user: User)

    var informationCardIsMine: Boolean

    var isSingleChat: Boolean

    fun ext2MenuShow(): Boolean

    val baseView: BaseView

    fun showLiveGagDialog(forbiddenPublicUser: User)
}
