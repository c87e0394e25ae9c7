package com.walletconnect;

import java.util.LinkedHashMap;

/**
 * Pairs a LinkedHashMap, which keeps insertion order, with a dedicated lock object.
 */
public final class LockedCache {

  public final Object lock = new Object();

  public final LinkedHashMap entries = new LinkedHashMap<>();
}
