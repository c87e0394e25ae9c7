/*
 * Marker interface with no members, used only to group the types that implement it.
 */
package com.walletconnect;

public interface Capability {
}
