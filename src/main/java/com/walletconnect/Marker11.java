/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package com.walletconnect;

public interface Marker11 {
}
