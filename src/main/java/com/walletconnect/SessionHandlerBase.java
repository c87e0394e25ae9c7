/*
 * An abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package com.walletconnect;

public abstract class SessionHandlerBase {
}
