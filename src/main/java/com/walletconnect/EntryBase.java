/*
 * Base for map entries whose key and value are both fixed at null and can never change.
 */
package com.walletconnect;

import java.util.AbstractMap;

public abstract class EntryBase extends AbstractMap.SimpleImmutableEntry {
    protected EntryBase() {
        super(null, null);
    }
}
