/*
 * Declares an abstract class with no members of its own that extends qt6.
 */
package com.walletconnect;

public abstract class AbstractSessionBase extends qt6 {}
