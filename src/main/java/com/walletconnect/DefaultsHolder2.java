/*
 * Interface that gives each implementer the constant Default, bound to DefaultsHolder.INSTANCE.
 */
package com.walletconnect;

public interface DefaultsHolder2 {
    DefaultsHolder Default = DefaultsHolder.INSTANCE;
}
