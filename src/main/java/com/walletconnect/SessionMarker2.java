/*
 * Marker interface that adds no members to BaseMarker.
 */
package com.walletconnect;

public interface SessionMarker2 extends BaseMarker {
}
