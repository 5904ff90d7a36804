/*
 * Shows a user's information card in a full-screen dialog. setContentView always fills a
 * UserInformationCardView with the manager level, call mode, presenter and the presenter's room
 * id. If the user's isHide is 1, the card is wrapped in a UserInformationCardHideView that uses it
 * as its controller. Otherwise the card is shown directly.
 */
package com.live.naicha.ui.biz.live.widget

import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.live.naicha.R
import com.live.naicha.entity.net.room.RespUserInformationCard
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.ixnetor.common.base.BaseView

class RoomUserInformationCarDialog(
    private val userInfo: RespUserInformationCard,
    private val baseView: BaseView,
    private val present: BaseLiveContract.BaseLivePresent<*,*>?,
    private val managerLevel: Int,
    private val isSingleCall: Boolean
) :BaseFireflyDialog(baseView.context, R.style.transparent_dialog) {

    private val userInformationCardView = UserInformationCardView(context)

    override fun setContentView() {
        // With no presenter, both the presenter and the room id are passed as null.
        userInformationCardView.setData(managerLevel,baseView, userInfo, isSingleCall, present,present?.roomId)
        if (userInfo.user.isHide == 1) {
            val view = UserInformationCardHideView(context)
            view.setData(userInfo,userInformationCardView)
            setContentView(view)
        } else {
            setContentView(userInformationCardView)
        }
    }

    override fun fullScreenDialog(): Boolean {
        return true
    }

}
