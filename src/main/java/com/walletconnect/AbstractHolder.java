/*
 * An abstract class with no members that serves only as a common supertype.
 */
package com.walletconnect;

public abstract class AbstractHolder {
}
