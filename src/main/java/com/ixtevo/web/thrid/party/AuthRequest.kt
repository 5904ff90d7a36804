/*
 * Parcelable holder for a web auth request: its type, the URL to open, and whether login happens
 * inside a WebView or in an external browser.
 */
package com.ixtevo.web.thrid.party

import android.os.Parcel
import android.os.Parcelable

data class AuthRequest(val authType: Int, val authUrl: String, val loginOnWebView: Boolean): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; the boolean travels as one
     * byte, any non-zero value meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authType)
        parcel.writeString(authUrl)
        parcel.writeByte(if (loginOnWebView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthRequest> {
        override fun createFromParcel(parcel: Parcel): AuthRequest {
            return AuthRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}
