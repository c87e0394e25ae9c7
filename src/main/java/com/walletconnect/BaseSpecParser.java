/*
 * An empty abstract class that adds no parsing behaviour or state.
 */
package com.walletconnect;

public abstract class BaseSpecParser {
}
