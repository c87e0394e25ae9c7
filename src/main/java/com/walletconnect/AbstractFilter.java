/*
 * An abstract class with no members, holding no state or behaviour.
 */
package com.walletconnect;

public abstract class AbstractFilter {
}
