/*
 * An abstract class with no fields or methods.
 */
package com.walletconnect;

public abstract class AbstractEmojiHolder {
}
