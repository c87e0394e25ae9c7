/*
 * Empty interface with no methods, usable as a marker type.
 */
package com.walletconnect;

public interface Marker8 {
}
