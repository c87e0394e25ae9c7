/*
 * Binder interface with a dispatch call that takes a time, a Bundle, an origin and a name, plus a
 * version query.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMeasurementService extends IInterface {
    void dispatch(long time, Bundle bundle, String origin, String name);

    int getVersion() throws RemoteException;
}
