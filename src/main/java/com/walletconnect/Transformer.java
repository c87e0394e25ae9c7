/*
 * Maps one SendFinalSource to another SendFinalSource through transform.
 */
package com.walletconnect;

public interface Transformer {
    SendFinalSource transform(SendFinalSource sendFinalSource);
}
