/*
 * Marker interface with no members, used only as a type tag.
 */
package com.walletconnect;

public interface Marker23 {
}
