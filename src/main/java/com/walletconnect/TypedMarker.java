/*
 * Sub-interface of BaseMarker that declares no members of its own.
 */
package com.walletconnect;

public interface TypedMarker extends BaseMarker {
}
