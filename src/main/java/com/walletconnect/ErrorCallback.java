/*
 * A callback that receives the Exception from a failed operation.
 */
package com.walletconnect;

public interface ErrorCallback {
    void onFailure(Exception exception);
}
