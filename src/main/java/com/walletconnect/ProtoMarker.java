/*
 * Adds no members beyond MarkerBase and only narrows the type.
 */
package com.walletconnect;

public interface ProtoMarker extends MarkerBase {
}
