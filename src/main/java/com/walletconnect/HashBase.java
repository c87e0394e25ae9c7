/*
 * Declares an abstract class that adds no fields or methods.
 */
package com.walletconnect;

public abstract class HashBase {
}
