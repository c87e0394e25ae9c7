/*
 * Marker subtype of UiAction that adds no members of its own.
 */
package com.walletconnect;

public interface BaseMarker extends UiAction {
}
