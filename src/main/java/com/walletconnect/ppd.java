/*
 * Empty abstract class with no members. It can only be subclassed.
 */
package com.walletconnect;

public abstract class ppd {}
