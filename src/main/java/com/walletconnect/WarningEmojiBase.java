package com.walletconnect;

/**
 * Adds nothing to AbstractEmojiHolder; it serves only as a separate type.
 */
public abstract class WarningEmojiBase extends AbstractEmojiHolder {
}
