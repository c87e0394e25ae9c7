package com.walletconnect;

/**
 * Empty marker interface with no methods.
 */
public interface Tagged {
}
