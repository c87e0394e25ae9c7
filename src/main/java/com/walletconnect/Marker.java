/*
 * Empty interface with no members; implementing it only tags a type as a Marker.
 */
package com.walletconnect;

public interface Marker {
}
