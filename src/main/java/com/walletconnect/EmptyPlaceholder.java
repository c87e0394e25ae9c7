/*
 * Empty final class with no fields or methods beyond the implicit constructor.
 */
package com.walletconnect;

public final class EmptyPlaceholder {
}
