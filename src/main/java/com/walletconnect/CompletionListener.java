/*
 * Callback interface with a single no-argument completion notification.
 */
package com.walletconnect;

public interface CompletionListener {
    void onComplete();
}
