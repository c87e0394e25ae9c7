package com.walletconnect;

/**
 * Abstract base class with no members.
 */
public abstract class EmptyBase {

}
