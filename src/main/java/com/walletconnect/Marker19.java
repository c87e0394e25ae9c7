/*
 * Marker interface that extends ListenerMarker and adds no members of its own.
 */
package com.walletconnect;

public interface Marker19 extends ListenerMarker {
}
