/*
 * A marker type that extends MarkerBase and declares no members of its own.
 */
package com.walletconnect;

public interface LookupMarker extends MarkerBase {
}
