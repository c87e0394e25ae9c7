/*
 * Combines RootMarker and ReceiveReducer into one type without adding members.
 */
package com.walletconnect;

public interface ExtendedMarker extends RootMarker, ReceiveReducer {
}
