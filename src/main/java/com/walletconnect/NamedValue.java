/*
 * Abstract base whose only requirement on subclasses is to supply a name string.
 */
package com.walletconnect;

public abstract class NamedValue {
    public abstract String getName();
}
