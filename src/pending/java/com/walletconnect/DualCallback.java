/*
 * Combines Listener and Callback into one type and adds no methods of its own.
 */
package com.walletconnect;

public interface DualCallback extends Listener, Callback {
}
