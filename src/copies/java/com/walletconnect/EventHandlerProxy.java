/*
 * Binder stub that unpacks incoming transactions and forwards event callbacks to a listener.
 * Transaction 1 reads two strings, a Bundle and a timestamp, then calls logEvent, which hands them
 * to the handler. Transaction 2 replies with getVersion. Any other code returns false, meaning it
 * was not handled here.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseBinder implements EventHandlerProxyInterface {
    public final EventListener handler;

    public EventHandlerProxy(EventListenerAdapter listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = listener;
    }

    @Override
    public final void logEvent(long timestamp, Bundle bundle, String origin, String name) {
        this.handler.onEvent(timestamp, bundle, origin, name);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Fields are read in their written order: origin, name, bundle, timestamp. Reading
            // them in another order would misread the parcel.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ParcelUtils.enforceNoDataAvail(parcel);
            logEvent(readLong, bundle, readString, readString2);
            parcel2.writeNoException();
        } else if (i != 2) {
            return false;
        } else {
            int version = getVersion();
            parcel2.writeNoException();
            parcel2.writeInt(version);
        }
        return true;
    }

    @Override
    public final int getVersion() {
        // The value is the handler's identity hash, so it differs per listener object and is not a
        // fixed number.
        return System.identityHashCode(this.handler);
    }
}
