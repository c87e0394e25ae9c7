/*
 * Empty interface with no members; it only marks the types that implement it.
 */
package com.walletconnect;

public interface EmptyMarker3 {
}
