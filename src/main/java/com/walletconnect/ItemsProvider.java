/*
 * Base type whose subclasses supply their list of items.
 */
package com.walletconnect;

import java.util.List;

public abstract class ItemsProvider {
    public abstract List getItems();
}
