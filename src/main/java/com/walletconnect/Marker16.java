/*
 * Empty interface with no members; a type marks itself by implementing it.
 */
package com.walletconnect;

public interface Marker16 {
}
