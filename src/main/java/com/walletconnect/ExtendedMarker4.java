/*
 * Extends StateChange with the same type parameter, adding no members.
 */
package com.walletconnect;

public interface ExtendedMarker4<S> extends StateChange<S> {

}
