/*
 * Looks up a label, an enabled flag and a string by integer index.
 */
package com.walletconnect;

public interface NameResolver {
    String getLabel(int index);
    boolean isEnabled(int index);
    String getString(int index);
}
