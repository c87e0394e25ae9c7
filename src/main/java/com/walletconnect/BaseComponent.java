/*
 * An empty abstract class, usable only as a supertype, declaring nothing.
 */
package com.walletconnect;

public abstract class BaseComponent {
}
