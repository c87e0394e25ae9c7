/*
 * Binder interface extending IInterface with no methods of its own.
 */
package com.walletconnect;

import android.os.IInterface;

public interface BundleBinderInterface extends IInterface {
}
