/*
 * Subtype of BaseReducer that declares nothing of its own.
 */
package com.walletconnect;

public interface StateReducer extends BaseReducer {
}
