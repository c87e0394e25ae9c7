/*
 * Empty marker interface with no methods for types to implement.
 */
package com.walletconnect;

public interface Marker22 {}
