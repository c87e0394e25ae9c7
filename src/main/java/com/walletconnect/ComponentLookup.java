/*
 * Contract for checking whether a class is supported and fetching its ComponentInfo.
 */
package com.walletconnect;

public interface ComponentLookup {
    ComponentInfo infoFor(Class type);

    boolean supports(Class type);
}
