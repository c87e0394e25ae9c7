package com.walletconnect;

/**
 * Callback that receives a DrawScope3 each time a change is reported.
 */
public interface ChangeListener {
    void onChange(DrawScope3 drawScope3);
}
