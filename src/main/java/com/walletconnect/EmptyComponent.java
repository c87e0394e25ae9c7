/*
 * BaseComponent subclass that adds no fields or behaviour of its own.
 */
package com.walletconnect;

public final class EmptyComponent extends BaseComponent {
}
