/*
 * Declares an abstract base with no members, never instantiated directly.
 */
package com.walletconnect;

public abstract class PayloadWrapper {
}
