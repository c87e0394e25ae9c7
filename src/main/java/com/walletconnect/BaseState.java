/*
 * Empty abstract base type; it holds no state fields despite its name.
 */
package com.walletconnect;

public abstract class BaseState {
}
