/*
 * Empty final class with no fields or methods beyond its implicit constructor.
 */
package com.walletconnect;

public final class Placeholder2 {
}
