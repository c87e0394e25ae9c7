/*
 * Abstract base whose subclasses supply the current ObservableState from getValue.
 */
package com.walletconnect;

public abstract class ValueSource {
    public abstract ObservableState getValue();
}
