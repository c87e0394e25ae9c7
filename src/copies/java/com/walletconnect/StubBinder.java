/*
 * Android Binder base that registers itself as the local interface for a descriptor and routes
 * incoming transactions to the subclass's dispatchTransact.
 */
package com.walletconnect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBinder extends Binder implements IInterface {
    public StubBinder(String str) {
        super();
        this.attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2);

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF lie outside the user call range and get Binder's own handling
        // first; user codes must carry a matching interface token, checked by enforceInterface,
        // before dispatch.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransact(i, parcel, parcel2, i2);
    }
}
