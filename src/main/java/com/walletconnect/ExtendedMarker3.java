/*
 * Marker interface that adds no members of its own to IndexedList.
 */
package com.walletconnect;

public interface ExtendedMarker3 extends IndexedList {}
