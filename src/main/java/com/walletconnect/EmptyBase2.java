/*
 * Abstract class with no members, usable only as a base type.
 */
package com.walletconnect;

public abstract class EmptyBase2 {
}
