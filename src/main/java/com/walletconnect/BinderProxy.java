/*
 * Wraps an IBinder so it satisfies IInterface, and asBinder returns that same binder.
 */
package com.walletconnect;

import android.os.IInterface;
import android.os.IBinder;

public final class BinderProxy implements IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
