/*
 * An empty abstract base type that declares no fields or methods of its own.
 */
package com.walletconnect;

public abstract class ConnectionPopup {
}
