/*
 * Holds one static insertion-ordered map, shared by everything that reads this class.
 */
package com.walletconnect;

import java.util.LinkedHashMap;

public abstract class RegistryHolder {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
