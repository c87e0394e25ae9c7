package com.walletconnect;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public final IBinder remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
