/*
 * Single-method callback that receives each StateUpdate, so a lambda can implement it.
 */
package com.walletconnect;

public interface StateListener {
    void onUpdate(StateUpdate update);
}
