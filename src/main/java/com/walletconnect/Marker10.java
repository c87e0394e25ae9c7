/*
 * Empty marker interface with no methods to implement.
 */
package com.walletconnect;

public interface Marker10 {
}
