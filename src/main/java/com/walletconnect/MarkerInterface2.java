/*
 * Marker interface that declares no members.
 */
package com.walletconnect;

public interface MarkerInterface2 {
}
