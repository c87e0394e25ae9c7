/*
 * Final class with no fields or methods beyond the default constructor.
 */
package com.walletconnect;

public final class UnusedMarker {
}
