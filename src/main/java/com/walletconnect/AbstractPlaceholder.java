/*
 * Declares an abstract class with no fields or methods of its own.
 */
package com.walletconnect;

public abstract class AbstractPlaceholder {

}
