/*
 * Listener interface for dismissal and for updates that carry an sl2 value.
 */
package com.walletconnect;

public interface dl3 extends x63 {

    public void onDismiss();
    void onUpdate(sl2 scope);
}
