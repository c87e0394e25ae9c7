/*
 * An empty marker interface that declares no methods for implementers.
 */
package com.walletconnect;

public interface CallbackMarker {
}
