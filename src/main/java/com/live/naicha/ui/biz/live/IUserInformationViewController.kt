package com.live.naicha.ui.biz.live

import com.live.naicha.entity.net.room.RespUserInformationCard
import com.live.naicha.entity.net.room.User
import com.ixnetor.common.base.BaseView

/**
 * Contract for the user information card; the setters pair with the matching getters, so the card
 * flag and the chat mode are kept by the implementer.
 */
interface IUserInformationViewController {
    fun kickUser(respUserInformationCard: RespUserInformationCard)

    fun atUser(user: User)

    fun getInformationCardIsMine(): Boolean

    fun isSingleChat(): Boolean

    fun ext2MenuShow(): Boolean

    fun getBaseView(): BaseView

    fun setInformationCardIsMine(isMine: Boolean)

    fun setSingleChat(singleChat: Boolean)

    fun showLiveGagDialog(forbiddenPublicUser: User)
}
