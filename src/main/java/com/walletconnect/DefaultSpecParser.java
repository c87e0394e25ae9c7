/*
 * Final subclass with no members of its own, so BaseSpecParser can be instantiated as is.
 */
package com.walletconnect;

public final class DefaultSpecParser extends BaseSpecParser {
}
