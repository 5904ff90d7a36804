/*
 * Supplies a new MutableLiveData preset with an empty RespLiveTicketRank, so its first value is
 * not null.
 */
package com.ixtevo.ticket.live.helper

import androidx.lifecycle.MutableLiveData

import com.ixtevo.entity.ticket.RespLiveTicketRank

internal object RespLiveTicketRankFactory : () -> MutableLiveData<RespLiveTicketRank> {
    override fun invoke(): MutableLiveData<RespLiveTicketRank> {
        return MutableLiveData<RespLiveTicketRank>(RespLiveTicketRank())
    }

}
