/*
 * Abstract selector with a list of items that decides, for each SelectorItem, whether to accept or
 * reject it, and can produce a copy of itself.
 */
package com.walletconnect;

import java.util.ArrayList;

public abstract class BaseSelector {
    public ArrayList items;

    public abstract boolean accept(SelectorItem putBlockPayload);

    public abstract BaseSelector copy();

    public abstract boolean reject(SelectorItem putBlockPayload);
}
