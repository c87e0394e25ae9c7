package com.walletconnect;

/**
 * Empty interface with no methods.
 */
public interface Marker7 {
}
