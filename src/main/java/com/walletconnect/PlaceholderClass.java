/*
 * Empty final class with no state or behavior.
 */
package com.walletconnect;

public final class PlaceholderClass {}
