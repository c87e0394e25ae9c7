/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package com.walletconnect;

public interface Marker15 {
}
