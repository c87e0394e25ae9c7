package com.walletconnect;

/**
 * Adds a single on/off query to ComposeStateHolder.
 */
public interface Switchable extends ComposeStateHolder {
    boolean isOn();
}
