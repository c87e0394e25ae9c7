/*
 * Abstract subtype of BaseElement that adds no members of its own.
 */
package com.walletconnect;

public abstract class BaseAction extends BaseElement {
}
