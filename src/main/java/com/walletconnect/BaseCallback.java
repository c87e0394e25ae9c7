/*
 * An empty interface; it declares no methods for implementers to provide.
 */
package com.walletconnect;

public interface BaseCallback {
}
