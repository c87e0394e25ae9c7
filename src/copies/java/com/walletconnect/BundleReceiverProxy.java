/*
 * Client-side binder proxy for a bundle receiver: receiveBundle writes the bundle into a parcel
 * obtained from the base class and sends it on the wrapped IBinder as transaction code 1.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends ServiceProxyBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 0);
    }

    @Override
    public final void receiveBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, bundle);
        transact(1, parcel);
    }
}
