/*
 * Wraps one insertion-ordered LinkedHashMap, created empty with each holder.
 */
package com.walletconnect;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
