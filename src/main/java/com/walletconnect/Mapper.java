/*
 * Single-method interface that maps one object to another through apply.
 */
package com.walletconnect;

public interface Mapper {
    Object apply(Object obj);
}
