package com.walletconnect

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

// Types of libraries that are not served here (Crashlytics, play-services-measurement), which their
// first-commit copies name and no file holds; written from those copies (ExceptionRecord, BundleReceiverProxy).

/** A crash report's exception, the base that ExceptionRecord extends and compares against. */
abstract class yr2

/** The stack frames of a crash report's exception (ExceptionRecord.frames). */
class jo5

/** The measurement service's receiver of result bundles; BundleReceiverProxy forwards it over a binder. */
interface BundleReceiver {
    fun receiveBundle(bundle: Bundle?)
}

/** Writes a parcelable into a binder call's parcel as the receiving side reads it: 0 for none, else 1 and the value. */
object ParcelWriter {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
