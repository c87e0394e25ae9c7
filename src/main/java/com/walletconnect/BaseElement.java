/*
 * Empty abstract base class; subclasses inherit no fields or methods from it.
 */
package com.walletconnect;

public abstract class BaseElement {
}
