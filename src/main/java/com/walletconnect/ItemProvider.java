/*
 * Two-way lookup between items and positions: the item at an index, and an item's index.
 */
package com.walletconnect;

public interface ItemProvider {
    Object getItem(int i);

    int indexOf(Object obj);
}
