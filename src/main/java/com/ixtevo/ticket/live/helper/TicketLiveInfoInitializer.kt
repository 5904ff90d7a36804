/*
 * Builds an InitMutableLiveData seeded with a default RespTicketLiveInfo, so its value starts
 * non-null.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.kelin.mvvmlight.InitMutableLiveData

internal object TicketLiveInfoInitializer : () -> InitMutableLiveData<RespTicketLiveInfo> {
    override fun invoke(): InitMutableLiveData<RespTicketLiveInfo> {
        return InitMutableLiveData(RespTicketLiveInfo())
    }

}
