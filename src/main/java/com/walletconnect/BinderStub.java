/*
 * Abstract binder base for a remote service interface, with transactionOffset fixed at zero.
 */
package com.walletconnect;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteServiceInterface, IInterface {
    public static final int transactionOffset;

    static {
        transactionOffset = 0;
    }
}
