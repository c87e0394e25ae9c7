package com.walletconnect;

/**
 * Adds nothing to EmojiSpecBase; it serves only as a separate type.
 */
public abstract class WarningEmojiBase extends EmojiSpecBase {
}
