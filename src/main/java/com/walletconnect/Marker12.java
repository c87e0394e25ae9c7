/*
 * An empty interface with no members; types mark themselves by implementing it.
 */
package com.walletconnect;

public interface Marker12 {
}
