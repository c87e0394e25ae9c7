/*
 * Random-access List whose slice(int) returns another SliceableList, so slices can be sliced
 * again.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
    SliceableList slice(int i);
}
