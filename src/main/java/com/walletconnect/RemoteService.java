/*
 * Binder interface type that extends Android's IInterface without adding methods.
 */
package com.walletconnect;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
