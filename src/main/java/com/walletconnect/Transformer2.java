/*
 * Single-method interface mapping one Object to another, so a lambda can implement it.
 */
package com.walletconnect;

public interface Transformer2 {
    Object apply(Object obj);
}
