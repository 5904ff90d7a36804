/*
 * Receives call state changes; phoneNumber is empty when no number is given.
 */
package com.ixtevo.utils

interface PhoneCompatCallback {
    fun onCallStateChanged(state: Int, phoneNumber: String)
}
