/*
 * Listens for call state across Android versions by registering a TelephonyCallback or a
 * PhoneStateListener with the TelephonyManager. Both paths forward into onCallStateListenChange,
 * which passes the state to the stored PhoneCompatCallback. unregister removes whichever listener
 * the running version uses, so it belongs after listenPhoneState on the same instance.
 */
package com.ixtevo.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

class PhoneManagerCompat(private val context: Context) {
    private var listener: PhoneCompatCallback? = null
    private var phoneStateListener: PhoneStateListener? = null
    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private var myCallStateListener: MyCallStateListener? = null

    fun listenPhoneState(compatCallback: PhoneCompatCallback) {
        // On Android S and later a TelephonyCallback is registered, which needs READ_PHONE_STATE;
        // older versions use PhoneStateListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without the permission nothing is registered, and the callback silently never fires.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val callback = MyCallStateListener()
                // Kept so unregister can pass the same instance to unregisterTelephonyCallback.
                myCallStateListener = callback
                telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
            }
        } else {
            phoneStateListener = object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    super.onCallStateChanged(state, phoneNumber)
                    // A null number from the legacy listener becomes an empty string, matching the
                    // callback's non-null parameter.
                    onCallStateListenChange(state, phoneNumber ?: "")
                }
            }
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
        // Set after registering, so a state reported while registering does not reach a caller
        // that is still being constructed.
        this.listener = compatCallback
    }

    fun unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            myCallStateListener?.apply {
                telephonyManager.unregisterTelephonyCallback(this)
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * Events arriving before listener is set are dropped by the safe call.
     */
    private fun onCallStateListenChange(state: Int, phoneNumber: String) {
        listener?.onCallStateChanged(state, phoneNumber)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    inner class MyCallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            onCallStateListenChange(state, "")
        }
    }
}
