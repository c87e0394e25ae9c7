/*
 * Abstract Android Binder that is also an IInterface, exposing DEFAULT_CODE as 0.
 */
package com.walletconnect;

import android.os.Binder;

public abstract class TransactionBinder extends Binder implements android.os.IInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
