/*
 * Combines BaseMarker and DialogsReducer into one type without adding members.
 */
package com.walletconnect;

public interface ExtendedMarker2 extends BaseMarker, DialogsReducer {
}
