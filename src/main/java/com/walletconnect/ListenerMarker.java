/*
 * An empty interface: it adds a type but asks no methods of implementers.
 */
package com.walletconnect;

public interface ListenerMarker {
}
