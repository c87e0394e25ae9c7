/*
 * Holds an activity's result code and optional result Intent. It prints them in readable form and
 * writes them into a Parcel. Android's parceling uses the companion CREATOR to rebuild one.
 */
package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(val data: Intent?, val resultCode: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelableCreator(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Known codes print by name and other codes print as numbers: -1 gives RESULT_OK, 0 gives
        // RESULT_CANCELED and 5 gives "5".
        return ("ActivityResult{"
                + "resultCode="
                + (if (resultCode == Activity.RESULT_OK) "RESULT_OK" else (if (resultCode == Activity.RESULT_CANCELED) "RESULT_CANCELED" else resultCode.toString()))
                + ", data="
                + data
                + '}')
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resultCode)
        // The 0/1 flag tells the reader whether Intent bytes follow, so reading must keep the
        // order code, flag, Intent.
        out.writeInt(if (data == null) 0 else 1)
        if (data != null) {
            data.writeToParcel(out, flags)
        }
    }
}
