/*
 * Lets a viewer send live tickets, either one or enough to fill the remaining progress, paying
 * from the backpack count first and from gems for the rest. Each cost getter derives from
 * howManyWeNeed and the helper's current ticketLiveInfo, which must be non-null or the !! throws.
 * itemClick records the chosen option in buyCount, and sendTicket buys that many.
 */
package com.ixtevo.ticket.live

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.ixtevo.constants.DialogID
import com.ixtevo.ext.stripTrailingZeros
import com.ixtevo.ticket.live.databinding.DialogSendTicketBinding
import com.ixnetor.common.base.BaseView
import kotlin.math.max
import kotlin.math.min

class SendLiveTicketDialog constructor(baseView: BaseView, val backpack: Int) :
    BaseTicketLiveDialog<DialogSendTicketBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_send_ticket
        }
    override val dialogId: Int
        get() {
            return DialogID.SEND_LIVE_TICKET_DIALOG
        }

    /**
     * Number of tickets to buy for the selected option, set in onCreate and itemClick.
     */
    var buyCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects the first child as the default, passed as the single-ticket option, so buyCount
        // starts at 1.
        val firstView = binding.bottomLayout.getChildAt(0)
        itemClick(firstView, false)
    }

    /**
     * Clears selection on all children before marking v, so exactly one option shows as selected.
     */
    fun itemClick(v: View, allItem: Boolean) {
        binding.bottomLayout.children.forEach {
            it.isSelected = false
        }
        v.isSelected = true
        buyCount = howManyWeNeed(allItem)
    }

    fun showCostBackpackIcon(buyAll: Boolean): Boolean {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        return backpack > 0
    }

    fun showCostGemIcon(buyAll: Boolean): Boolean {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        return howManyWeNeed(buyAll) > backpack
    }

    fun getBackpackNumCost(buyAll: Boolean): Int {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        return min(backpack, howManyWeNeed(buyAll))
    }

    /**
     * With target 10, succ 4 and backpack 2, buying all needs 6: 2 come from the backpack and 4
     * times tollPrice come from gems. A single ticket needs 1, all taken from the backpack, so
     * gems cost 0.
     */
    fun getGemNumCost(buyAll: Boolean): String {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        return max(0, howManyWeNeed(buyAll) - backpack).times(liveInfo.tollconfig.tollPrice)
            .stripTrailingZeros()
    }

    fun howManyWeNeed(buyAll: Boolean): Int {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        return if (buyAll) {
            liveInfo.progressBar.target - liveInfo.progressBar.succ
        } else {
            1
        }
    }

    fun showAllItem(): Boolean {
        val liveInfo = helper?.ticketLiveInfo?.value!!
        // Offers buy-all only while succ is below target and state is not 3, since at succ >=
        // target howManyWeNeed(true) would be zero or negative.
        return liveInfo.progressBar.succ < liveInfo.progressBar.target && liveInfo.progressBar.state != 3
    }

    fun sendTicket() {
        // The dialog closes only when the purchase reports success, and on failure it stays open.
        helper?.tryBuyTicket(buyCount, { aBoolean, _ ->
            if (aBoolean) {
                helper?.cancelDialog(dialogId)
            }
        })
    }
}
