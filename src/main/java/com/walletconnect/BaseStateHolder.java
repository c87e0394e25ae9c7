/*
 * Abstract subclass of BaseState that adds no members of its own.
 */
package com.walletconnect;

public abstract class BaseStateHolder extends BaseState {
}
