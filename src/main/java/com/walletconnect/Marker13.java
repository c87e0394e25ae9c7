/*
 * Transformer subtype that declares no methods of its own.
 */
package com.walletconnect;

public interface Marker13 extends Transformer {
}
