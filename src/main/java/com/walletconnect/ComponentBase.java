/*
 * An abstract base class with no members or behaviour of its own.
 */
package com.walletconnect;

public abstract class ComponentBase {
}
