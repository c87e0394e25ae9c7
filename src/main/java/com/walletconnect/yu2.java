/*
 * Declares yu2, an empty interface that declares no methods.
 */
package com.walletconnect;

public interface yu2 {}
