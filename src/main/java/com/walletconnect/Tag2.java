/*
 * Interface with no members, so any class can implement it without adding methods.
 */
package com.walletconnect;

public interface Tag2 {
}
