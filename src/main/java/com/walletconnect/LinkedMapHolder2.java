/*
 * Holds one LinkedHashMap, created with the holder, that keeps its entries in insertion order.
 */
package com.walletconnect;

import java.util.LinkedHashMap;

public final class LinkedMapHolder2 {
    public final LinkedHashMap map = new LinkedHashMap();
}
