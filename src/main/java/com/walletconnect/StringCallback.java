/*
 * Binder interface whose single call delivers a string array and may fail with RemoteException.
 */
package com.walletconnect;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringCallback extends IInterface {

    void handleStrings(String[] data) throws RemoteException;
}
