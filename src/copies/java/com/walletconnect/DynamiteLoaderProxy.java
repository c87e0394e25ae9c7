/*
 * Binder client proxy for a remote loader interface: each method writes two binder-wrapped
 * objects, a string and an int into a parcel, sends it under its own transaction code, and turns
 * the returned strong binder back into a RemoteObject.
 */
package com.walletconnect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final RemoteObject createModuleContext(WrapperStub wrapper, String str, int i, WrapperStub wrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, wrapper2);
        // Code 3 selects this remote method; loadModule sends the identical layout under code 2.
        Parcel reply = transact(3, data);
        RemoteObject result = WrapperStub.asInterface(reply.readStrongBinder());
        // The binder is read before recycling, since a recycled parcel must not be read.
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModule(WrapperStub wrapper, String str, int i, WrapperStub wrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, wrapper2);
        Parcel reply = transact(2, data);
        RemoteObject result = WrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
