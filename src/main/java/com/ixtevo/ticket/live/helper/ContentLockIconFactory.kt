/*
 * Supplies a new MutableLiveData holding -1 each time it is invoked.
 */
package com.ixtevo.ticket.live.helper

import androidx.lifecycle.MutableLiveData

internal object ContentLockIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(-1)
    }
}
