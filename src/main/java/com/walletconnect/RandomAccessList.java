/*
 * List that also carries the RandomAccess marker for fast indexed access.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}
