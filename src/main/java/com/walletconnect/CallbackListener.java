/*
 * Listener contract with four hooks: events, enabled-state changes, int values and errors.
 */
package com.walletconnect;

public interface CallbackListener {
    void onEvent(CallbackEvent event);

    void onStateChanged(boolean enabled);

    void onValue(int value);

    void onError(Throwable error);
}
