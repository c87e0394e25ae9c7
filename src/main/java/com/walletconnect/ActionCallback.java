/*
 * A single no-argument callback method, onAction, with no result.
 */
package com.walletconnect;

public interface ActionCallback {
    void onAction();
}
