/*
 * Supplies a new MutableLiveData that starts at false each time it is invoked.
 */
package com.ixtevo.ticket.live.helper

import androidx.lifecycle.MutableLiveData

internal object AnchorReadyLiveFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>(false)
    }

}
