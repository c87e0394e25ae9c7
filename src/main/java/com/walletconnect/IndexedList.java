/*
 * Random-access list type whose drop returns another IndexedList.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList drop(int i);
}
