/*
 * Marker interface with no members. Implementing it adds no behavior.
 */
package com.walletconnect;

public interface pr5 {}
