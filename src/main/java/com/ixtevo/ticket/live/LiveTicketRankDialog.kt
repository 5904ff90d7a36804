/*
 * Shows the ticket ranking list and acts as the binding target for its rows. genTicketViewBinder
 * hands each row its item and this dialog, so row layouts can call goZone and the rank icon
 * getters. getEmptyIv supplies the mipmap resource id for the empty image.
 */
package com.ixtevo.ticket.live

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogLiveTicketBinding
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.util.ResourceUtils

class LiveTicketRankDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogLiveTicketBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_live_ticket
        }
    override val dialogId: Int
        get() {
            return DialogID.TICKET_RANK
        }

    /**
     * Each bound row gets its item as bean and this dialog as view, whatever the item's type.
     */
    fun genTicketViewBinder(): RecyclerViewBindingAdapter.ViewBinder {
        return object : RecyclerViewBindingAdapter.ViewBinder {
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                binding.setVariable(BR.bean, item)
                binding.setVariable(BR.view, this@LiveTicketRankDialog)
            }
        }
    }

    /**
     * Opens the user's zone page only when isHide is 0, and any other value does nothing.
     */
    fun goZone(uid: String, isHide: Int) {
        if (isHide == 0) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
                .goZonePage(baseView, uid)
        }
    }

    /**
     * Ranks 1, 2 and 3 each get the same orange circle shape, while rank 0, 4 or any other value
     * gets null.
     */
    fun getRankIconDrawable(rank: Int): Drawable? {
        return if (rank == 1) {
            ResourceUtils.getDrawable(R.drawable.shape_orange_circle)
        } else if (rank == 2) {
            ResourceUtils.getDrawable(R.drawable.shape_orange_circle)
        } else if (rank == 3) {
            ResourceUtils.getDrawable(R.drawable.shape_orange_circle)
        } else {
            null
        }
    }

    fun getEmptyIv(): Int {
        return R.mipmap.icon_noting_ticket
    }

    /**
     * Picks the mipmap icon for ranks 1 to 3, so rank 2 gives icon_ticket_rank_2, and every other
     * rank returns null.
     */
    fun getRankNumberDrawableIcon(rank: Int): Drawable? {
        return if (rank == 1) {
            ResourceUtils.getDrawable(R.mipmap.icon_ticket_rank_1)
        } else if (rank == 2) {
            ResourceUtils.getDrawable(R.mipmap.icon_ticket_rank_2)
        } else if (rank == 3) {
            ResourceUtils.getDrawable(R.mipmap.icon_ticket_rank_3)
        } else {
            null
        }
    }

}
