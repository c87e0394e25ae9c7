/*
 * Marker interface that adds no members to BaseMarker.
 */
package com.walletconnect;

public interface ScreenMarker extends BaseMarker {
}
