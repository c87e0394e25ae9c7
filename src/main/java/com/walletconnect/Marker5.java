/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.walletconnect;

public interface Marker5 {
}
