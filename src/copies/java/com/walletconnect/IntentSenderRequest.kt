/*
 * Carries an IntentSender, an optional Intent, a request code and flag values across a Parcel.
 */
package com.walletconnect

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val requestCode: Int,
    val flagValues: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The CREATOR from yb(1) must read these four values back in this same order; intent may
        // be null.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(requestCode)
        dest.writeInt(flagValues)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = yb(1) as Parcelable.Creator<IntentSenderRequest>
    }
}
