/*
 * Empty marker interface that declares no methods and holds no state.
 */
package com.walletconnect;

public interface EmojiMarker {
}
