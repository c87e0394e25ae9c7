/*
 * Compose State that also offers its current value as a boolean through isOn.
 */
package com.walletconnect;

public interface Switchable extends androidx.compose.runtime.State {
    boolean isOn();
}
