/*
 * Declares no members and only ties its implementers to ListenerMarker.
 */
package com.walletconnect;

public interface ListenerMarkerInterface extends ListenerMarker {
}
