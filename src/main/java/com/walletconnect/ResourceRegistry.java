/*
 * Holds a map and a lock object shared by all instances, plus a table and an index created for
 * each instance.
 */
package com.walletconnect;

import java.util.LinkedHashMap;

public final class ResourceRegistry {

    public static final LinkedHashMap registry = new LinkedHashMap();
    public static final Object lock = new Object();
    public final ResourceTable table = new ResourceTable();
    public final ResourceIndex index = new ResourceIndex();
}
