/*
 * Listener contract with a single onEvent callback that takes a DrawScope3 argument.
 */
package com.walletconnect;

public interface EventListener extends BaseListener {
    void onEvent(DrawScope3 event);
}
