/*
 * Tests one int index against a filter, returning true to accept it.
 */
package com.walletconnect;

public interface IndexFilter {
    boolean accepts(int i);
}
